/*
 * Composable lambda that draws two texts at 15 sp. The first is the tag, in the primary color with
 * a brush scaled by the factory. The second is the label of the item whose first component equals
 * selectedKey, in the secondary color.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LabelRenderer implements Action3 {

    public final String tag;

    public final List items;

    public final Object selectedKey;

    public LabelRenderer(String str, List list, Object obj) {
        this.tag = str;
        this.items = list;
        this.selectedKey = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ZeroOffsetFactory zeroOffsetFactory = (ZeroOffsetFactory) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        zeroOffsetFactory.getClass();
        // When the low two bits of the flags are clear, the change state is computed here: 4 if
        // the composer reports the factory as changed, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(zeroOffsetFactory) ? 4 : 2;
        }
        // The second argument is false only when, among bits 0, 1 and 4, exactly bits 1 and 4 are
        // set; for example, flags 18 gives 18 & 19 = 18, so it is false, while flags 4 gives 0, so
        // it is true.
        if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
            TextComposable.text(this.tag, ZeroOffsetFactory.createScaledBrush(zeroOffsetFactory), ThemeColors.primary, Units.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            // Linear search for the first item whose first component equals selectedKey; found
            // stays null when nothing matches, including when the list is empty.
            Iterator it = this.items.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                TrafficSnapshot trafficSnapshot = (TrafficSnapshot) found;
                if (Checks.equal(trafficSnapshot.first, this.selectedKey)) {
                    break;
                }
            }
            TrafficSnapshot trafficSnapshot2 = (TrafficSnapshot) found;
            String label;
            // No match and a null second component both fall back to "", so the second text always
            // receives a non-null string.
            if (trafficSnapshot2 == null || (label = (String) trafficSnapshot2.second) == null) {
                label = "";
            }
            TextComposable.text(label, null, ThemeColors.secondary, Units.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        } else {
            composer.skip();
        }
        return UnitValue.INSTANCE;
    }
}
