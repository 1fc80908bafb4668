// Compile-only stand-in: merged library code in VpnHelper that the app does not run names it.
package unnamed;

public interface SqlDatabase {
    String[] CONFLICT_CLAUSES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    void execSql(String sql);

    SqlStatement compileStatement(String sql);
}
