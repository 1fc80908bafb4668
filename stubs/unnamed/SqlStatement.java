// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public class SqlStatement {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public int executeUpdateDelete() {
            throw new UnsupportedOperationException();
        }
    }
}
