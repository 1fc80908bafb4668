// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public class SqlProgram extends SqlStatement {
    public final android.database.sqlite.SQLiteProgram program = null;

    /**
     * Empty, unlike SQLiteProgram, which binds the value at the index.
     */
    public void bindNull(int index) {
    }

    public void bindDouble(int index, double value) {
    }

    public void bindLong(int index, long value) {
    }
}
