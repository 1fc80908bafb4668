/*
 * Value that holds a scale factor, a packed transform origin and an animation spec. Equality,
 * hashing and text form each cover all three.
 */
package unnamed;

public final class ScaleSpec {

    public final float scale;

    public final long transformOrigin;

    public final AnimSpec animationSpec;

    public ScaleSpec(float f, long j, AnimSpec spec) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = spec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec scale = (ScaleSpec) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.scale, scale.scale) != 0) {
            return false;
        }
        return OriginCodec.same(this.transformOrigin, scale.transformOrigin) && Checks.equal(this.animationSpec, scale.animationSpec);
    }

    public final int hashCode() {
        // The scale hash and the origin are folded through HashMix, then the spec's hash is added;
        // animationSpec must be non-null here.
        return this.animationSpec.hashCode() + HashMix.mix(Float.hashCode(this.scale) * 31, 31, this.transformOrigin);
    }

    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + OriginCodec.describe(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
