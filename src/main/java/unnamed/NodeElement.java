/*
 * Factory that creates a BlockNode for a stored function. On update it writes the current function
 * into an existing node instead of creating a new one. Equality compares the function by identity,
 * while hashCode uses the function's own hashCode.
 */
package unnamed;

final class NodeElement extends NodeFactory {
    public final ZeroArgFunction block;

    public NodeElement(ZeroArgFunction block) {
        this.block = block;
    }

    @Override
    public final UiNode create() {
        return new BlockNode(this.block);
    }

    /**
     * The node must be a BlockNode, as produced by create; any other node type throws
     * ClassCastException.
     */
    @Override
    public final void update(UiNode node) {
        ((BlockNode) node).block = this.block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        return this.block == ((NodeElement) obj).block;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
