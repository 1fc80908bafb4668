/*
 * Holds no fields, so every instance equals every other and the hash is a constant built from
 * Long.MAX_VALUE and 0. toString renders a SharingStarted.WhileSubscribed description.
 */
package unnamed;

public final class WhileSubscribedStrategy {
    public final boolean equals(Object obj) {
        if (obj instanceof WhileSubscribedStrategy) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0L) * 31);
    }

    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + CollectionUtils.joinToString(Lists.build(new Arguments(2)), null, null, null, null, 63) + ')';
    }
}
