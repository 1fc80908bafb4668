package unnamed;

public abstract class PackedBits {
	/**
	 * Because the index term is min(0, 1023) = 0, packedDefault equals 2^50 - 1.
	 */
	public static final int baseIndex;
	public static final long packedDefault;

	static {
		baseIndex = 0;
		// Index (capped at 1023) in the bits above 50, all lower 50 bits set
		packedDefault = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
	}
}
