/*
 * Extends FlagBase with one boolean fixed at construction in a public field.
 */
package unnamed;

public final class FlagState extends FlagBase {
    public final boolean flag;

    public FlagState(boolean flag) {
        this.flag = flag;
    }
}
