/*
 * Computes a float from the owner's scroll list state, with the formula chosen by $tag.
 */
package unnamed;

public final class SizeSupplier implements Producer {
    public final byte $tag;
    public final ListController owner;

    public SizeSupplier(ListController controller, byte b) {
        this.$tag = b;
        this.owner = controller;
    }

    @Override
    public final Object compute() {
        switch (this.$tag) {
            case 0:
                ListController controller = this.owner;
                ScrollListState state = controller.scroll.state;
                // Tag 0 gives index * 500 + offset; for example, index 3 and offset 40 give 1540.
                return Float.valueOf((float) (((IntCell) state.position.index).get() * 500 + ((IntCell) state.position.offset).get()));
            case 1:
                ListController controller2 = this.owner;
                ScrollListState state2 = controller2.scroll.state;
                int g = ((IntCell) state2.position.index).get();
                int g2 = ((IntCell) state2.position.offset).get();
                boolean c = state2.canScrollForward();
                int i = g * 500;
                // Tag 1 adds another 100 when the list can still scroll forward; for example,
                // index 3 and offset 40 give 1640, or 1540 otherwise.
                return Float.valueOf(c ? (i + g2) + 100.0f : i + g2);
            default:
                ListController controller3 = this.owner;
                ScrollListState state3 = controller3.scroll.state;
                // Other tags take the viewport length along the list's axis: the low 32 bits of
                // the packed size when vertical, the high 32 bits otherwise.
                int i2 = (int) (state3.layoutInfo().orientation == Axis.Vertical ? state3.layoutInfo().viewportSize() & 4294967295L : state3.layoutInfo().viewportSize() >> 32);
                ListController controller4 = this.owner;
                ScrollListState state4 = controller4.scroll.state;
                // afterPadding minus beforePadding is then subtracted; for example, viewport 800
                // with before 16 and after 24 gives 800 - 8 = 792.
                return Float.valueOf(i2 - (-state4.layoutInfo().beforePadding + state4.layoutInfo().afterPadding));
        }
    }
}
