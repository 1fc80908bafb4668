// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public class SqlStatement {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public int executeUpdateDelete() {
            // Throws, whereas SQLiteStatement's executeUpdateDelete runs the statement and returns
            // the number of rows changed.
            throw new UnsupportedOperationException();
        }
    }

    // Compile-only: SQLiteStatement's stepping as merged Room code (TypeConverter) calls it.
    public boolean step() {
        throw new UnsupportedOperationException("merged library code");
    }

    public String getText(int index) {
        throw new UnsupportedOperationException("merged library code");
    }

    public long getLong(int index) {
        throw new UnsupportedOperationException("merged library code");
    }

    public void close() {
        throw new UnsupportedOperationException("merged library code");
    }
}
