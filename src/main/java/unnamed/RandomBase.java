/*
 * Draws bits and ints from one shared source chosen at class load, and derives bounded ints from
 * them.
 */
package unnamed;

public abstract class RandomBase {
    public static final RandomSource defaultRandomSource;

    public RandomBase() {
    }

    public int nextBits(final int bitCount) {
        return RandomBase.defaultRandomSource.nextBits(bitCount);
    }

    public int nextInt() {
        return RandomBase.defaultRandomSource.nextInt();
    }

    public int nextIntInRange(int from, final int until) {
        if (until > from) {
            final int range = until - from;
            if (range > 0 || range == Integer.MIN_VALUE) {
                // A power-of-two range needs exactly log2 of it in bits. For from 10 and until 18,
                // range 8 takes 3 bits and gives 10 to 17.
                if ((-range & range) == range) {
                    final int bitCount = 31 - Integer.numberOfLeadingZeros(range);
                    return from + this.nextBits(bitCount);
                }
                int bits;
                int value;
                // Rejection sampling so every value in the range is equally likely.
                do {
                    bits = (this.nextInt() >>> 1);
                    value = bits % range;
                } while (range - 1 + (bits - value) < 0);
                return from + value;
            }
            // The range overflowed an int, so draw until a value falls inside it.
            int value;
            do {
                value = this.nextInt();
            } while (from > value || value >= until);
            return value;
        }
        // An empty range, where from is at least until, fails with both bounds in the message.
        Preconditions3.failRange("Random range is empty: [", from, ", ", until, ").");
        return 0;
    }

    public RandomBase(int unused) {
    }

    static {
        final Integer sdkInt = VersionHolder.SDK_INT;
        // A known SDK level below 34 selects PlatformRandom; an unknown level, or 34 and above,
        // selects FallbackRandom.
        defaultRandomSource = ((sdkInt != null && sdkInt < 34) ? new PlatformRandom() : new FallbackRandom());
    }
}
