/*
 * Wraps a single InnerNode as a HolderElement.
 */
package unnamed;

public final class ItemHolder implements HolderElement {

    public final InnerNode inner;

    public ItemHolder(InnerNode node) {
        this.inner = node;
    }
}
