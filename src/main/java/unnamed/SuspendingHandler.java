/*
 * Handler contract that takes a channel, a selection handle and a continuation and returns an
 * untyped result.
 */
package unnamed;

public interface SuspendingHandler extends HandlerBase {
    Object handle(ChannelHandle channel, SelectionHandle selectInstance, Continuation2 continuation);
}
