/*
 * Value key that pairs a NetworkUtils argument with an int index. Two keys are equal only when
 * both keyArgs and varargIndex match, and its setActive and setHighlighted overrides do nothing.
 */
package unnamed;

public final class IndexedKey extends NetworkUtils {
    public final NetworkUtils keyArgs;
    public final int varargIndex;

    public IndexedKey(NetworkUtils tVarargs, int currentIndex) {
        this.keyArgs = tVarargs;
        this.varargIndex = currentIndex;
    }

    public final boolean equals(Object other) {
        if (other instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) other;
            return indexedKey.keyArgs.equals(this.keyArgs) && indexedKey.varargIndex == this.varargIndex;
        }
        return false;
    }

    public final int hashCode() {
        // Reads the same two fields as equals, so equal keys hash alike; a keyArgs hash of 10 with
        // index 2 gives 72.
        return this.keyArgs.hashCode() + (this.varargIndex * 31);
    }

    // NetworkUtils is another class under the shrinker's name; a key is neither active nor highlighted.
    @Override
    public void setActive(boolean value) {
    }

    @Override
    public void setHighlighted(boolean value) {
    }
}
