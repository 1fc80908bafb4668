// Stand-in under the shrinker's name: Compose's Size.width of a packed size.
package unnamed;

public final class tr1 {
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
