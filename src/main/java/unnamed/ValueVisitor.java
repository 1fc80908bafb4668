/*
 * accept hands the parent and this visitor to the block; evaluateBoolean unboxes the context's
 * result, which must be a non-null Boolean.
 */
package unnamed;

public interface ValueVisitor extends TextFormat {
    @Override
    default Object accept(FoldOperation block, Object parent) {
        return block.invoke(parent, this);
    }

    @Override
    default boolean evaluateBoolean(SettingsUpdate context) {
        return ((Boolean) context.evaluate(this)).booleanValue();
    }
}
