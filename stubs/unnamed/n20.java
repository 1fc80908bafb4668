// Stand-in under the shrinker's name: androidx.activity's cached EdgeToEdgeImpl.
package unnamed;

public class n20 {
    public static o20 a;
}
