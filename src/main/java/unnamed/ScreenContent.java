/*
 * Composable body that lays out a text field. It builds a modifier chain from height limits,
 * optional line-count limits, a scroll layout chosen by orientation, the caller's formats and the
 * text style. It then passes that chain, wrapped with the decoration handle, to LayoutHost.layout
 * together with a content lambda. The scroll target follows the selection edge that changed,
 * tracked in the ScrollerPosition, which each pass both reads and updates. When the composer says
 * no work is needed, the group is skipped.
 */
package unnamed;

public final class ScreenContent implements TwoArgFunction {

    public final boolean clipEnabled;
    public final TransitionSpec transition;
    public final CallbackSet callbacks;
    public final boolean reversed;
    public final ContentSpec contentStyle;
    public final EditorValue constraints;
    public final FieldMetrics scrollState;
    public final int maxLines;
    public final ScrollerPosition listState;
    public final VisualTransform textMeasurer;
    public final DecorationSpec handler;
    public final boolean expandable;
    public final ShapeSpec shape;
    public final StateProvider stateProvider;
    public final TextFormat textFormat;
    public final TextFormat textFormat2;
    public final TextFormat textFormat3;
    public final TextFormat textFormat4;
    public final TextStyleSpec style;
    public final SettingsUpdate colorScheme;

    public ScreenContent(
            TextStyleSpec textStyle, FieldMetrics scrollState, int reversed, int maxLines,
            boolean clipEnabled, ScrollerPosition listState, EditorValue constraints, VisualTransform textMeasurer,
            TextFormat textFormat, TextFormat textFormat2, TextFormat textFormat3, TextFormat textFormat4,
            DecorationSpec handler, ContentSpec contentStyle, boolean expandable, ShapeSpec shape,
            StateProvider stateProvider, SettingsUpdate colorScheme,
            TransitionSpec transition, CallbackSet callbacks) {
        this.style = textStyle;
        this.scrollState = scrollState;
        // Any nonzero int counts as true; the flag later selects a minimum line count of 1 instead
        // of 0.
        this.reversed = reversed != 0;
        this.maxLines = maxLines;
        this.clipEnabled = clipEnabled;
        this.listState = listState;
        this.constraints = constraints;
        this.textMeasurer = textMeasurer;
        this.textFormat = textFormat;
        this.textFormat2 = textFormat2;
        this.textFormat3 = textFormat3;
        this.textFormat4 = textFormat4;
        this.handler = handler;
        this.contentStyle = contentStyle;
        this.expandable = expandable;
        this.shape = shape;
        this.stateProvider = stateProvider;
        this.colorScheme = colorScheme;
        this.transition = transition;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditorValue value = this.constraints;
        long selection = value.selection;
        UiComposer composer = (UiComposer) obj;
        int changedFlags = (Integer) obj2;
        // The composer decides from the low two bits of changedFlags whether this body has to run;
        // the else branch calls skipToGroupEnd so the group structure stays balanced.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            FieldMetrics metrics = this.scrollState;
            float minHeight = ((DpValue) metrics.minHeightState.getValue()).value;
            // A zero min height leaves the max unbounded as NaN; otherwise the max equals the min
            // and pins the height, e.g. 56dp gives heightIn(56, 56).
            float maxHeight = DpValue.isEqual(minHeight, 0.0F) ? Float.NaN : minHeight;
            TextFormat modifier = SizeModifiers.heightIn(BaseModifier.INSTANCE, minHeight, maxHeight);
            int minLineCount = this.reversed ? 1 : 0;
            int maxLineCount = this.maxLines;
            LineLimits.validate(minLineCount, maxLineCount);
            TextStyleSpec textStyle = this.style;
            // Line limits are added only when clipping is on and the limits differ from the
            // default 1..Integer.MAX_VALUE.
            if ((minLineCount != 1 || maxLineCount != Integer.MAX_VALUE) && this.clipEnabled) {
                modifier = modifier.then(new LineHeightModifier(textStyle, minLineCount, maxLineCount));
            }
            boolean changed = composer.changed(metrics);
            Object remembered = composer.rememberedValue();
            // The interceptor lambda is rebuilt only when metrics changed or nothing is remembered
            // yet; otherwise each recomposition reuses the remembered instance.
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new ProviderLambda(metrics, (byte) 13);
                composer.updateRememberedValue(remembered);
            }
            ZeroArgFunction interceptor = (ZeroArgFunction) remembered;
            ScrollerPosition position = this.listState;
            ScrollOrientation orientation = (ScrollOrientation) position.orientationState.getValue();
            int rangeDefault = TextRanges.DEFAULT;
            // Follow the selection edge that moved since the last pass, else the selection minimum.
            int offset = (int) (selection >> 32);
            // The selection packs one edge in the upper 32 bits and the other in the lower 32.
            // Example: previous (3,3) and current (3,8) give offset 8; a repeat of (3,3) changes
            // neither edge and falls back to the minimum, 3.
            long previousSelection = position.previousSelection;
            if (offset == (int) (previousSelection >> 32)) {
                offset = (int) (selection & 0xffffffffL);
                if (offset == (int) (0xffffffffL & previousSelection)) {
                    offset = TextRanges.min(selection);
                }
            }
            // Stored before the layout is built, so the next pass compares against this selection.
            position.previousSelection = selection;
            RichText text = value.text;
            TransformedValue textDelegate = CoroutineRunner.filterText(textMeasurer, text);
            int ordinal = orientation.ordinal();
            TextFormat scrollModifier;
            // Ordinal 0 picks vertical scrolling and 1 picks horizontal; any other orientation
            // throws through throwUnmatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Preconditions3.throwUnmatched();
                    return null;
                }
                scrollModifier = new HorizontalScrollLayout(position, offset, textDelegate, interceptor);
            } else {
                scrollModifier = new VerticalScrollLayout(position, offset, textDelegate, interceptor);
            }
            TextFormat chain = CoroutineRunner.decorate(ModifierSteps.applyTo(modifier)).then(scrollModifier).then(textFormat)
                    .then(textFormat2).then(new TextStyleModifier(textStyle)).then(this.textFormat3).then(textFormat4);
            DecorationSpec decoration = this.handler;
            // The content lambda gets the editor value, metrics, callbacks, decoration and
            // maxLineCount to build the inner field inside the decorated chain.
            LayoutHost.layout(CoroutineRunner.withHandle(chain, decoration), ComposableLambdas.create(1412697320, new ContentLambda(contentStyle, metrics, this.expandable, shape, stateProvider, this.colorScheme, value, transition, callbacks, decoration, maxLineCount), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the unit value whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
