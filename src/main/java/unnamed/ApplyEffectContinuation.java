/*
 * Holds the arguments for one text-render call and replays them when invoked with a composer
 * handle and an integer. The constructor narrows flags to a byte and elevation to a short, so
 * large values wrap: flags 300 becomes 44 and elevation 70000 becomes 4464, while any nonzero
 * satelliteName becomes true.
 */
package unnamed;

import kotlin.Unit;

public final class ApplyEffectContinuation implements Function2 {
    public final String label;
    public final TextFormat format;
    public final TextStyle style;
    public final byte flags;
    public final boolean arePropsSet;
    public final int padding;
    public final boolean satelliteName;
    public final int satelliteId;
    public final short elevation;

    public ApplyEffectContinuation(String label, TextFormat format, TextStyle style, int flags, boolean arePropsSet, int padding, int satelliteName, int satelliteId, int elevation) {
        this.label = label;
        this.format = format;
        this.style = style;
        this.flags = (byte) flags;
        this.arePropsSet = arePropsSet;
        this.padding = padding;
        this.satelliteName = satelliteName != 0;
        this.satelliteId = satelliteId;
        this.elevation = (short) elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle stateValue = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only checked for null and otherwise ignored; the stored
        // satelliteId, with its lowest bit forced on, goes through updateChangedFlags instead.
        CoroutineRunner.renderText(label, format, style, flags, arePropsSet, padding, satelliteName ? 1 : 0, stateValue, FileUtils.updateChangedFlags(satelliteId | 1), elevation);
        return Unit.INSTANCE;
    }
}
