/*
 * An empty subclass: everything it has comes from MainCompanion.
 */
package unnamed;

public final class MainActivityCompanion extends MainCompanion {
}
