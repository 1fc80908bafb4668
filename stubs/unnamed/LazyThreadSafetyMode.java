// Stand-in under the real name in this package: kotlin.LazyThreadSafetyMode's constants.
package unnamed;

public final class LazyThreadSafetyMode {
    public static final wp0 SYNCHRONIZED = wp0.SYNCHRONIZED;
    public static final wp0 PUBLICATION = wp0.PUBLICATION;
    public static final wp0 NONE = wp0.NONE;
}
