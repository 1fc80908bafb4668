package unnamed;

/**
 * Modifier node that returns itself for any requested key.
 */
public final class DelegatingNode extends ModifierNodeBase implements SelfProvider {
    /**
     * asSelf never reads this field.
     */
    public NodeAttachment attachment;

    @Override
    public final Object asSelf(Object key) {
        return this;
    }
}
