package unnamed;

/**
 * Node element carrying one content lambda, set at construction.
 */
public final class ContentWrapper extends NodeElement implements ValueVisitor {

    public final Action3 content;

    public ContentWrapper(Action3 action) {
        this.content = action;
    }
}
