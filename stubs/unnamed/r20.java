// Stand-in under the shrinker's name: an API level's EdgeToEdgeImpl (see o20).
package unnamed;

public class r20 extends o20 {
}
