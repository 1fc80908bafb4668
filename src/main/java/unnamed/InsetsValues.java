/*
 * Immutable set of four integer insets that is compared field by field.
 */
package unnamed;

public final class InsetsValues {

    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsValues(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsValues)) {
            return false;
        }
        final InsetsValues insetsValues = (InsetsValues) o;
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31. For 1, 2, 3, 4 this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.builderOf("InsetsValues(left=", this.left, ", top=", this.top, ", right=")
                .append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
