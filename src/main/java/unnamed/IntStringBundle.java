/*
 * Concrete IntStringBase built from one int and two strings, all passed straight to the superclass
 * constructor.
 */
package unnamed;

public final class IntStringBundle extends IntStringBase {
    public IntStringBundle(int firstValue, String firstName, String lastName) {
        super(firstValue, firstName, lastName);
    }
}
