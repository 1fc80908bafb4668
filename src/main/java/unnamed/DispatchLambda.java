/*
 * Function reference bound to a receiver, whose invoke chooses an action by $tag. Tag 0 renders a
 * ContentBlock, with the second argument as an int index and the first as the composer. Any other
 * tag starts an OffsetTask on the ScrollModel owner's scope with the packed point: task tag 2 for
 * tag 1, and 3 otherwise. Every path returns the unit value.
 */
package unnamed;

public final class DispatchLambda extends FunctionRef implements Action2 {

    public final byte $tag;

    public DispatchLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.$tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$tag;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.receiver;
        switch (b) {
            case 0:
                ((ContentBlock) obj3).render(((Number) obj2).intValue(), (UiComposer) obj);
                break;
            case 1:
                CoroutineRunner.start(((ScrollModel) obj3).owner.scope(), null, null, new OffsetTask((ScrollModel) obj3, ((PackedPoint) obj).packed, null, (byte) 2), 3);
                break;
            default:
                CoroutineRunner.start(((ScrollModel) obj3).owner.scope(), null, null, new OffsetTask((ScrollModel) obj3, ((PackedPoint) obj).packed, null, (byte) 3), 3);
                break;
        }
        return unit;
    }
}
