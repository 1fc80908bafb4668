// Compile-only stand-in: a constant that merged copies of Compose's TextRange helpers read.
package unnamed;

public class s12 {
    public static final int c = 0;
}
