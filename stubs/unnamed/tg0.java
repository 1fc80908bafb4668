// Stand-in under the shrinker's name: Compose's throwIllegalArgumentException.
package unnamed;

public class tg0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
