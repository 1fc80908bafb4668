package unnamed;

public final class Errors {
    public static final EmptyNodesError EMPTY_SUBSCRIPTION = ParseErrors.GENERIC;
}
