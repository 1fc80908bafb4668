/*
 * One EmptyNodesError, made at class load and shared by all uses.
 */
package unnamed;

public final class ParseErrors {
    public static final EmptyNodesError GENERIC = new EmptyNodesError();
}
