package unnamed;

public final class FloatTransformer {
    public final byte mode;
    public final Function2 transform;

    public FloatTransformer(Function2 transform, byte mode) {
        this.mode = mode;
        this.transform = transform;
    }

    // Packs a half-size coordinate and the given value into an offset, maps it between coordinate spaces
    // and returns the matching axis of the result.
    public final float transform(float value, Coordinates source, Coordinates target) {
        switch (this.mode) {
            case 0: {
                // Mode 0 takes the width from the high 32 bits of the packed size. Half the width
                // becomes x and value becomes y, and the mapped y is returned.
                long halfWidthBits = Float.floatToRawIntBits((int) (source.getSize() >> 32) / 2.0F);
                return Float.intBitsToFloat((int) (target.localPositionOf(source, Float.floatToRawIntBits(value) & 0xFFFFFFFFL | halfWidthBits << 32)
                        & 0xFFFFFFFFL));
            }
            default: {
                // Other modes take the height from the low 32 bits. Value becomes x and half the
                // height becomes y, and the mapped x is returned. A 200x100 source with value 5
                // maps (5, 50).
                float halfHeight = (int) (source.getSize() & 0xFFFFFFFFL) / 2.0F;
                long valueBits = Float.floatToRawIntBits(value);
                return Float.intBitsToFloat((int) (target.localPositionOf(source, Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL | valueBits << 32)
                        >> 32));
            }
        }
    }
}
