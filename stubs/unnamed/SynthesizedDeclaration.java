// Stand-in under a descriptive name: the serialization plugin's mark on generated serializers.
package unnamed;

public @interface SynthesizedDeclaration {
}
