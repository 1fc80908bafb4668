/*
 * Packs thirteen three-argument lambda bodies into one class: invoke switches on variant and casts
 * captured and the three arguments to the types that body expects. Variants 0, 5, 9 and 10 are
 * composable bodies that take a scope, a Composer and a changed bitmask, and emit text or layout.
 * Variants 2, 7, 11 and the default open a replace group, keep state in composer slots and return
 * a Modifier. Variants 1, 6 and 8 react to a Throwable, 4 records a pointer position, and 3
 * updates a text selection and returns a Boolean.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda implements Function3 {
    // Selects which of the bundled lambda bodies runs in invoke.
    public final byte variant;
    /**
     * Each variant casts this to its own type, so it must match the variant chosen at construction
     * or invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Fixes variant 6, so invoke will run the body that clears and releases the given owner.
     */
    public ComposeLambda(Owner owner, LockOwner lockOwner) {
        this.variant = 6;
        this.captured = owner;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte variant = this.variant;
        // Shared locals used by several cases: some bodies build their result on this empty
        // modifier instead of an argument.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Stays null in variant 2 when a non-null indication is consumed, so no DispatcherHolder
        // is remembered in that case.
        DispatcherHolder holder = null;
        int notChanged = 2;
        // Each rememberedValue() result below is compared with this value; on a match a new object
        // is built and stored with updateRememberedValue.
        Object empty = dq.a;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        boolean disabled = false;
        Object captured = this.captured;
        switch (variant) {
            case 0: {
                VpnState state = (VpnState) captured;
                String label = (String) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                label.getClass();
                // When neither of bits 2 and 4 is set, asks the composer whether label changed and
                // sets 4 if it did or 2 if not; e.g. changed 0 with an unchanged label becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(label) ? 4 : notChanged;
                }
                // The body is skipped only when changed & 0x13 equals 18; with changed 2 from
                // above, 2 & 0x13 is 2, so the text is emitted.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : handled)) {
                    // Text colour depends on the captured state: ACCENT while status is on,
                    // SECONDARY otherwise; the low bits of changed are passed on to the text call.
                    Texts.text(label, ComposeUtils.padding(Modifiers.ROOT, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                            state.status == VpnStatus.on ? Palette.ACCENT : Palette.SECONDARY, ComposeHelpers.sp(15),
                            Weights.MEDIUM, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                            changed & 0xe | 0x186030, 0, 261032);
                } else {
                    // Reuses the output of the last composition when the inputs are reported
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Forwards only the Throwable to onError; the second and third arguments are not
                // read.
                ActionLambda action = (ActionLambda) captured;
                Throwable error = (Throwable) arg0;
                CoroutineContext context = (CoroutineContext) arg2;
                action.onError(error);
                return unit;
            }
            case 2: {
                Function0 onClick = (Function0) captured;
                Modifier base = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Every startReplaceGroup below is paired with an end(false), the inner one for
                // the indication branch and the outer one before returning.
                composer.startReplaceGroup(-756081143);
                Indication indication = (Indication) composer.consume(ModifierUtils.DefaultSpec);
                // With an indication the group stays empty; without one a DispatcherHolder is
                // remembered in the slot so the same instance survives recomposition.
                if (indication != null) {
                    composer.startReplaceGroup(-1604682242);
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DispatcherHolder();
                        composer.updateRememberedValue(remembered);
                    }
                    holder = (DispatcherHolder) remembered;
                }
                composer.end(false);
                // Enabled is passed as true, and holder is null whenever the indication branch was
                // taken.
                Modifier clickable = AppComposables.indicatedClickable(modifier, holder, indication, true, onClick);
                composer.end(false);
                return clickable;
            }
            case 3: {
                Rect rect = (Rect) captured;
                int intValue2 = (Integer) arg0;
                int intValue3 = (Integer) arg1;
                boolean booleanValue = (Boolean) arg2;
                // The two positions are recorded only when the flag argument is false.
                if (!booleanValue) {
                    rect.tracker.record(intValue2);
                }
                if (!booleanValue) {
                    rect.tracker.record(intValue3);
                }
                // Returns false unless the rect is active and the requested range differs from the
                // current one and lies inside the text.
                if (rect.active) {
                    long range = rect.value.selection;
                    int emptyRange = TextRanges.EMPTY;
                    // The current selection is packed into a long with the start in the high 32
                    // bits and the end in the low 32 bits; e.g. start 3 and end 7 give (3 << 32) |
                    // 7, so arguments (3, 7) fall through to false.
                    if (intValue2 != (int) (range >> 32) || intValue3 != (int) (range & 0xffffffffL)) {
                        int min = Math.min(intValue2, intValue3);
                        HandleState none = HandleState.None;
                        // Both ends must lie in [0, text length]; e.g. with a five-character text,
                        // (2, 9) fails this check, the selection is hidden and false is returned.
                        if (min >= 0 && Math.max(intValue2, intValue3) <= rect.value.annotatedText.text.length()) {
                            // A non-empty range with the flag false enters selection mode; an
                            // empty range or a true flag hides the selection and clears the
                            // handle.
                            if (!booleanValue && intValue2 != intValue3) {
                                rect.selectionManager.enter(true);
                            } else {
                                SelectionManager manager = rect.selectionManager;
                                manager.setVisible(false);
                                manager.setHandle(none);
                            }
                            // Pushes a new text value carrying the same annotated text and the
                            // requested range packed by RangeUtils.pack.
                            rect.owner.input.update(new TextValue(rect.value.annotatedText,
                                    RangeUtils.pack(intValue2, intValue3), null));
                        } else {
                            SelectionManager manager = rect.selectionManager;
                            manager.setVisible(false);
                            manager.setHandle(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                // Only the current change's position is used; the previous change and the drag
                // delta are ignored.
                PointerTracker tracker = (PointerTracker) captured;
                PointerChange previous = (PointerChange) arg0;
                PointerChange current = (PointerChange) arg1;
                DragDelta delta = (DragDelta) arg2;
                long position = current.position;
                // Each call adds one sample, tagged as a move, to the tracker's velocity data.
                tracker.velocity.add(position, Marker.MOVE);
                return unit;
            }
            case 5: {
                SubscriptionVpnViewModel vpnStateHolder = (SubscriptionVpnViewModel) captured;
                RowContext row = (RowContext) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                row.getClass();
                // Runs the body unless changed & 0x11 equals 16; disabled is always false, so it
                // is only the fallback value of that test.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : disabled)) {
                    VerticalAlignment alignment = ComposeDefaults.CENTER_VERTICALLY;
                    MeasurePolicy policy = RowPolicies.rowPolicy(Arrangements.START, alignment, composer, 48);
                    // The compound key hash, the current locals, the measure policy and the
                    // materialized modifier are all stored on the layout node below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = Composables.materialize(composer, modifier);
                    NodeFactory.INSTANCE.getClass();
                    // A node is created while the composer is inserting and reused otherwise;
                    // end(true) at the close of this block ends that node group.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and hash are applied before finishUpdate, and the
                    // modifier is set after it.
                    ComposeHelpers.update(ComposeDefaults.SET_MEASURE_POLICY, composer, policy);
                    ComposeHelpers.update(ComposeDefaults.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    ComposeHelpers.update(ComposeDefaults.SET_HASH, composer, hash);
                    ComposeHelpers.finishUpdate(composer);
                    ComposeHelpers.update(ComposeDefaults.SET_MODIFIER, composer, materialized);
                    // Each line is an arrow prefix plus the formatted speed; download and upload
                    // use the same colour, 13 sp size and flags.
                    String download = "↓ ".concat(
                            DiffKt.formatSpeed(((Number) vpnStateHolder.downloadSpeedState.getValue()).doubleValue()));
                    long color = Palette.SECONDARY;
                    Texts.text(download, null, color, ComposeHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262122);
                    Texts.text("↑ ".concat(
                            DiffKt.formatSpeed(((Number) vpnStateHolder.uploadSpeedState.getValue()).doubleValue())), null,
                            color, ComposeHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Owner owner = (Owner) captured;
                Throwable error = (Throwable) arg0;
                Unit value = (Unit) arg1;
                CoroutineContext context = (CoroutineContext) arg2;
                // The owner's updater field is cleared before release is called.
                Owner.OWNER_UPDATER.set(owner, null);
                owner.release(null);
                return unit;
            }
            case 7: {
                GestureState gestureState = (GestureState) captured;
                Modifier base = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Three slots are read in a fixed order (offset, start lambda, drag lambda), and
                // each call to rememberedValue reads the next slot, so that order must not change
                // between compositions.
                composer.startReplaceGroup(-1914520728);
                Density density = (Density) composer.consume(Locals.DENSITY);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The offset state starts at a packed offset of zero and is shared by the
                    // start and drag lambdas.
                    remembered = StateFactory.mutableStateOf(new PackedOffset(0L));
                    composer.updateRememberedValue(remembered);
                }
                MutableStateValue offset = (MutableStateValue) remembered;
                boolean stateChanged = composer.changedInstance(gestureState);
                Object rememberedStart = composer.rememberedValue();
                // The start lambda is rebuilt when a different gestureState instance is passed in;
                // the drag lambda is rebuilt only when density changes.
                if (stateChanged || rememberedStart == empty) {
                    rememberedStart = new StateLambda(gestureState, offset, (byte) 28);
                    composer.updateRememberedValue(rememberedStart);
                }
                Function0 onStart = (Function0) rememberedStart;
                boolean densityChanged = composer.changed(density);
                Object rememberedDrag = composer.rememberedValue();
                if (densityChanged || rememberedDrag == empty) {
                    rememberedDrag = new DragLambda(density, offset, (byte) 0);
                    composer.updateRememberedValue(rememberedDrag);
                }
                Function1 onDrag = (Function1) rememberedDrag;
                GestureConfig config = Gestures.DEFAULT;
                // Unlike variants 2 and 11, this attaches to the incoming base modifier.
                Modifier result = Composables.attach(base, new GestureModifier(onStart, onDrag, (byte) 2));
                composer.end(false);
                return result;
            }
            case 8: {
                Session session = (Session) captured;
                Throwable error = (Throwable) arg0;
                Unit value = (Unit) arg1;
                CoroutineContext context = (CoroutineContext) arg2;
                // Closes the captured session no matter which Throwable, if any, is passed.
                session.close();
                return unit;
            }
            case 9: {
                StateValue input = (MutableStateValue) captured;
                ContentScope scope = (ContentScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // The label turns PRIMARY once the captured input holds non-blank text and is
                // DISABLED while it is blank.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : disabled)) {
                    Texts.text("Добавить", null,
                            !StringUtils.isBlank((String) input.getValue()) ? Palette.PRIMARY : Palette.DISABLED, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                List list = (List) captured;
                ItemScope item = (ItemScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                // The same skip test as variants 5 and 9, with the literal true instead of the
                // constant.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The section title is built from the list size and two literal pieces, and
                    // its content is a composable lambda keyed 499023918 that receives the same
                    // list.
                    Composables.section(Strings.concat(list.size(), "Встроенные (", ")"), null,
                            ComposeUtils.composableLambda(499023918, new ListLambda(list, (byte) 0), composer),
                            composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                GestureCallback callback = (GestureCallback) captured;
                Modifier base = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                composer.startReplaceGroup(-102778667);
                // Remembers, in slot order, a coroutine scope, a pressed state that starts as
                // null, the latest callback, an effect lambda and the pointer handler.
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = ExceptionUtils.createScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableStateValue pressed = (MutableStateValue) rememberedState;
                // The handler reads the callback through this state, so a new callback passed in
                // on recomposition is used without rebuilding the scope.
                MutableStateValue latestCallback = StateFactory.rememberUpdated(callback, composer);
                boolean nullChanged = composer.changed(null);
                Object rememberedEffect = composer.rememberedValue();
                if (nullChanged || rememberedEffect == empty) {
                    rememberedEffect = new EffectLambda(pressed, (byte) 9);
                    composer.updateRememberedValue(rememberedEffect);
                }
                ExceptionUtils.disposableEffect(null, (Function1) rememberedEffect, composer);
                // The non-short-circuit | makes each changed call run, so each key's slot is read
                // on every composition.
                boolean inputsChanged = composer.changedInstance(scope) | composer.changed(null)
                        | composer.changed(latestCallback);
                Object rememberedHandler = composer.rememberedValue();
                if (inputsChanged || rememberedHandler == empty) {
                    rememberedHandler = new PointerInputHandler(scope, pressed, latestCallback);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // The pointer input is keyed on null and added to the empty modifier local rather
                // than to base.
                Modifier result = PointerInputs.pointerInput(modifier, null,
                        (PointerInputEventHandler) rememberedHandler);
                composer.end(false);
                return result;
            }
            default: {
                // Same structure as variant 7, but the start lambda is keyed on the selection
                // manager instance and the lambdas use their own variant bytes.
                SelectionManager manager = (SelectionManager) captured;
                Modifier base = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(Locals.DENSITY);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = StateFactory.mutableStateOf(new PackedOffset(0L));
                    composer.updateRememberedValue(remembered);
                }
                MutableStateValue offset = (MutableStateValue) remembered;
                boolean managerChanged = composer.changedInstance(manager);
                Object rememberedStart = composer.rememberedValue();
                if (managerChanged || rememberedStart == empty) {
                    rememberedStart = new SelectionLambda(manager, offset, (byte) 5);
                    composer.updateRememberedValue(rememberedStart);
                }
                Function0 onStart = (Function0) rememberedStart;
                boolean densityChanged = composer.changed(density);
                Object rememberedDrag = composer.rememberedValue();
                if (densityChanged || rememberedDrag == empty) {
                    rememberedDrag = new DragLambda(density, offset, (byte) 2);
                    composer.updateRememberedValue(rememberedDrag);
                }
                Function1 onDrag = (Function1) rememberedDrag;
                GestureConfig config = Gestures.DEFAULT;
                Modifier result = Composables.attach(base, new GestureModifier(onStart, onDrag, (byte) 2));
                composer.end(false);
                return result;
            }
        }
    }

    /**
     * General constructor: pairs any captured object with the body index it will be cast for.
     */
    public ComposeLambda(Object captured, byte variant) {
        this.variant = variant;
        this.captured = captured;
    }
}
