/*
 * One callback class serving two jobs chosen by the constructor used: mode 0 places measured
 * children inside a layout, mode 1 fills a list scope with two composable items. The six Object
 * fields are shared by both modes, so their meaning and real type depend on mode, and invoke casts
 * them back to match.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ComposeLayoutLambda implements SettingsUpdate {
    public final byte mode;
    public final Object context;
    public final Object layoutDirectionProvider;
    public final Object leftPadding;
    public final Object rightPadding;
    public final Object alignment;
    public final List params;

    /**
     * Mode 0 constructor: context holds the placeables and params the matching measurables, paired
     * by index when placing.
     */
    public ComposeLayoutLambda(MeasureResult[] context, List params, MeasureScopeNode layoutDirectionProvider, IntHolder leftPadding, IntHolder rightPadding, AlignmentHolder alignment) {
        this.mode = 0;
        this.context = context;
        this.params = params;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.alignment = alignment;
    }

    /**
     * Mode 1 constructor: layoutDirectionProvider holds a ScreenState and alignment holds a List,
     * not the types the field names suggest.
     */
    public ComposeLayoutLambda(SubscriptionVpnViewModel context, MutableStateHolder leftPadding, MutableStateHolder rightPadding, ScreenState layoutDirectionProvider, List params, List alignment) {
        this.mode = 1;
        this.params = params;
        this.context = context;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object itemTag) {
        byte mode = this.mode;
        Unit ret = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                MeasureResult[] placeables = (MeasureResult[]) this.context;
                MeasureScopeNode layoutScope = (MeasureScopeNode) this.layoutDirectionProvider;
                IntHolder left = (IntHolder) this.leftPadding;
                IntHolder right = (IntHolder) this.rightPadding;
                AlignmentHolder align = (AlignmentHolder) this.alignment;
                PlacementScope scope = (PlacementScope) itemTag;
                int index = 0;

                // Placeable i is placed with params.get(i), so params must have at least as many
                // entries as the placeables array or List.get throws; layout direction and padding
                // values are read afresh for each child.
                for (MeasureResult placeable : placeables) {
                    placeable.getClass();
                    BoxPlacement.placeChild(scope, placeable, (IntrinsicMeasurable) params.get(index), layoutScope.getLayoutDirection(), left.value, right.value, align.alignment);
                    ++index;
                }

                return ret;
            }
            default: {
                SubscriptionVpnViewModel viewModel = (SubscriptionVpnViewModel) this.context;
                ScreenState screenState = (ScreenState) this.layoutDirectionProvider;
                MutableStateHolder firstState = (MutableStateHolder) this.leftPadding;
                MutableStateHolder secondState = (MutableStateHolder) this.rightPadding;
                List list = (List) this.alignment;
                ListScope scope = (ListScope) itemTag;

                scope.getClass();

                // The first item is built from params, the view model, the screen state and both
                // state holders; the second only from the list stored in alignment.
                ListScope.addItem(scope, new ComposableBlock(-262056833, true, new ServerListItems(params, viewModel, screenState, firstState, secondState)));
                ListScope.addItem(scope, new ComposableBlock(967958326, true, new ComposeLambda(list, (byte) 10)));

                return ret;
            }
        }
    }
}
