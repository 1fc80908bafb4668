// Stand-in under a descriptive name: kotlin's EmptyList.
package unnamed;

public final class ImmutableEmptyList {
    public static final s30 INSTANCE = s30.e;
}
