/*
 * Holds one value provided to a scope together with its provider, its default function and its
 * flags; resolve returns the held value only for non-constant entries.
 */
package unnamed;

public final class ProvidedValue {
    public final boolean canOverride;
    public final boolean constant;
    public final Function1 defaultValue;
    public final ScopeHandle scope;
    public final Object value;
    /**
     * Starts as true for every new instance.
     */
    public boolean valid;
    public final ValueRecordFactory provider;

    public ProvidedValue(ValueRecordFactory provider, Object obj, boolean constant, ScopeHandle scope, Function1 defaultValue, boolean canOverride) {
        this.provider = provider;
        this.constant = constant;
        this.scope = scope;
        this.defaultValue = defaultValue;
        this.canOverride = canOverride;
        this.value = obj;
        this.valid = true;
    }

    public final Object resolve() {
        // Non-constant entries must carry a non-null value; null reaches fail and then
        // unreachable, while constant entries always resolve to null.
        if (!this.constant) {
            Object obj = this.value;
            if (obj != null) {
                return obj;
            }
            Errors.fail("Unexpected form of a provided value");
            Failures.unreachable();
            return null;
        }
        return null;
    }
}
