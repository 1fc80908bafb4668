/*
 * Value type whose only state is a mode that is always SecurePolicy.Inherit, so any two instances
 * compare equal. The hash folds that mode together with constant boolean hashes through
 * HashHelpers.mix.
 */
package unnamed;

public final class InheritHolder {
    public final SecurePolicy mode = SecurePolicy.Inherit;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InheritHolder) {
                InheritHolder other = (InheritHolder) obj;
                if (this.mode == other.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashHelpers.mix(Boolean.hashCode(true) * 31, 31, true);
        int hash2 = HashHelpers.mix((this.mode.hashCode() + hash) * 31, 31, true);
        return ((Boolean.hashCode(true) + hash2) * 31 + 2) * 31;
    }
}
