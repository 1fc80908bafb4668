// Compile-only stand-in: a constant that a merged copy of Compose's packing helpers reads.
package unnamed;

public class vl0 {
    public static final int O = 0;
}
