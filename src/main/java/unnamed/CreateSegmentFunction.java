/*
 * Function object that, when invoked with a segment id and a previous SegmentNode, builds a new
 * SegmentNode linked after it on the same channel. The shared CREATE_SEGMENT instance describes
 * its target by owner class, name and signature.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionRef implements BinaryFunction {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelUtils.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String methodName, String signature, int flags) {
        super(arity, owner, methodName, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        long id = ((Number) p0).longValue();
        SegmentNode previous = (SegmentNode) p1;
        SegmentNode empty = ChannelUtils.emptySegment;
        // requireNonNull throws NullPointerException when the previous node has no channel. The
        // new node always gets 0 as its last constructor argument.
        return new SegmentNode(id, previous, Objects.requireNonNull(previous.channel), 0);
    }
}
