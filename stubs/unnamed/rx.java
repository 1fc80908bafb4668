// Stand-in under the shrinker's name: the hidden-deprecation mark that the serialization plugin puts
// on generated serializers.
package unnamed;

public @interface rx {
}
