// Stand-in under a descriptive name: kotlin's EmptyList, the one empty list (see s30).
package unnamed;

public final class EmptyItems extends s30 {
    public static final EmptyItems INSTANCE = new EmptyItems();
}
