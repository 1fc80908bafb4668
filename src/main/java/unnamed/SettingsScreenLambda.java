/*
 * One Func2 class renders several unrelated pieces of the settings screen, choosing the body by
 * the tag byte fixed at construction. Each branch casts part through part4 to the types it needs,
 * so a tag must be paired with the right captured values or invoke fails with ClassCastException.
 * invoke takes a composer and an Integer of changed flags and always returns the unit result. Most
 * branches cache their click callbacks with rememberedValue and rebuild them only when a captured
 * instance they use has changed. The String-and-List constructor sets tag 6, which reaches the
 * default branch; the other constructors take the tag from the caller.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.CompositionLocalMap;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.SubscriptionMessage;
import com.fenrorio.app.data.GeoState;
import com.fenrorio.app.data.SubscriptionLinks;

import java.util.List;

// Composable lambdas of the settings screen, selected by tag.
public final class SettingsScreenLambda implements Func2 {
	public final byte tag;
	public final Object part;
	public final Object part2;
	public final Object part3;
	public final Object part4;

	/**
	 * Sets tag 6 for this shape, so it reaches only the default branch.
	 */
	public SettingsScreenLambda(String param1, List param2, Object param3, Func1 param4, int flags) {
		this.tag = 6;
		this.part = param1;
		this.part2 = param2;
		this.part3 = param3;
		this.part4 = param4;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte tag = this.tag;
		String bypassBadge = null;
		// fallback is set only in the tag 3 branch, so in the tag 4 branch it is always null.
		Object fallback = null;
		// EMPTY marks a remembered slot that has never been filled; every lazy callback below
		// compares against it.
		Object empty = ComposerSlots.EMPTY;
		Object part3 = this.part3;
		UnitResult unitValue = UnitResult.INSTANCE;
		Object part4 = this.part4;
		Object part2 = this.part2;
		Object part = this.part;
		switch (tag) {
			case 0:
				{
					UiModifier modifier = (UiModifier) part;
					MutableHolder state = (MutableHolder) part2;
					ComposableBlock content = (ComposableBlock) part3;
					SlotContent slot = (SlotContent) part4;
					UiComposer composer = (UiComposer) composerArg;
					int changed = (Integer) changedArg;
					// When the composer reports nothing to do, the branch calls skipToGroupEnd
					// instead of emitting anything.
					if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
						Object layoutCallback = composer.rememberedValue();
						// Created once and never rebuilt, because no change check is made on
						// state.
						if (layoutCallback == empty) {
							layoutCallback = new StateUpdateLambda(state, (byte) 1);
							composer.updateRememberedValue(layoutCallback);
						}
						UiModifier observed = ComposeHelpers.observeLayout(modifier, (Func1) layoutCallback);
						LayoutPolicy policy = BoxPolicies.policyFor(LayoutConstants.defaultAlignment, true);
						int hashCode = Long.hashCode(composer.compoundKeyHash);
						CompositionLocalMap locals = composer.currentLocals();
						UiModifier materialized = UiHelpers.materialize(composer, observed);
						UiNodeFactory.instance.getClass();
						// Emits a layout node inline: start the node, create it on first insertion
						// or reuse it, then apply policy, locals, key hash and modifier in that
						// order. endGroup(true) closes it after the children.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode();
						} else {
							composer.useNode();
						}
						NodeHelpers.apply(LayoutConstants.setPolicy, composer, policy);
						NodeHelpers.apply(LayoutConstants.setLocals, composer, locals);
						Integer keyHash = hashCode;
						NodeHelpers.apply(LayoutConstants.setKeyHash, composer, keyHash);
						NodeHelpers.applyKeyHash(composer);
						NodeHelpers.apply(LayoutConstants.setModifier, composer, materialized);
						// Children are the content block followed by the slot, both inside this
						// node.
						content.render(composer, 0);
						Object onAction = composer.rememberedValue();
						if (onAction == empty) {
							onAction = new StateActionLambda(state, (byte) 1);
							composer.updateRememberedValue(onAction);
						}
						// The slot's action is remembered once and bound to the same state as the
						// layout callback.
						slot.renderSlot((Func0) onAction, composer, 6);
						composer.endGroup(true);
					} else {
						composer.skipToGroupEnd();
					}
					return unitValue;
				}
			case 1:
				{
					PanelState panelState = (PanelState) part2;
					UiModifier modifier = (UiModifier) part;
					PanelSpec spec = (PanelSpec) part3;
					PanelContent content = (PanelContent) part4;
					UiComposer composer = (UiComposer) composerArg;
					((Integer) changedArg).getClass();
					// The flags passed on are the fixed value 441 run through updateChangedFlags,
					// not the incoming changedArg.
					ComposeFlags.renderPanel(panelState, modifier, spec, content, composer, ComposeFlags.updateChangedFlags(441));
					return unitValue;
				}
			case 2:
				{
					Func0 onClick = (Func0) part2;
					UiModifier modifier = (UiModifier) part;
					RowStyle style = (RowStyle) part3;
					RowContent content = (RowContent) part4;
					UiComposer composer = (UiComposer) composerArg;
					((Integer) changedArg).getClass();
					// The row is rendered with fixed flags from updateChangedFlags(1).
					NodeHelpers.renderRow(onClick, modifier, style, content, composer, ComposeFlags.updateChangedFlags(1));
					return unitValue;
				}
			case 3:
				{
					AppSettings settings = (AppSettings) part;
					Func0 onBypassClick = (Func0) part2;
					SubscriptionVpnViewModel viewModel = (SubscriptionVpnViewModel) part3;
					Func1 onCategoryClick = (Func1) part4;
					UiComposer composer = (UiComposer) composerArg;
					int changed = (Integer) changedArg;
					if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
						// The category rows sit in their own replace group, closed before the
						// fixed rows that follow.
						composer.startReplaceGroup(1515424358);
						for (ProtectionCategory category : (Iterable<ProtectionCategory>) ProtectionCategory.entries) {
							String title = category.title;
							// The badge is the number of custom rules for that category as text,
							// e.g. 3 gives "3", and null when there are none.
							int size = UiHelpers.entriesFor(settings.customRules, category).size();
							Integer count = size;
							if (size <= 0) {
								count = null;
							}
							String badge = count != null ? String.valueOf(count.intValue()) : null;
							// The click lambda is rebuilt when the callback or the category
							// ordinal differs from what this slot saw before.
							boolean invalid = composer.changed(onCategoryClick) | composer.changedInt(category.ordinal());
							Object onClick = composer.rememberedValue();
							if (invalid || onClick == empty) {
								onClick = new CategoryClickLambda(onCategoryClick, category, (byte) 1);
								composer.updateRememberedValue(onClick);
							}
							UiHelpers.navRow(title, badge, 0L, (Func0) onClick, composer, 0, 4);
							UiHelpers.divider(0, composer);
						}
						composer.endGroup(false);
						// The bypass badge follows the same rule, counting settings.bypassApps.
						int size = settings.bypassApps.size();
						Integer count = size;
						if (size <= 0) {
							count = null;
						}
						if (count != null) {
							bypassBadge = String.valueOf(count.intValue());
							fallback = bypassBadge;
						}
						UiHelpers.navRow("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043c\u0438\u043c\u043e \u0437\u0430\u0449\u0438\u0442\u044b",
								bypassBadge, 0L, onBypassClick, composer, 6, 4);
						UiHelpers.divider(0, composer);
						boolean blockTorrents = settings.blockTorrents;
						// Each viewModel-bound callback has its own remembered slot and is rebuilt
						// when the viewModel instance changes; the tag byte selects which setting
						// it changes.
						boolean viewModelChanged = composer.changedInstance(viewModel);
						Object onTorrentsToggle = composer.rememberedValue();
						if (viewModelChanged || onTorrentsToggle == empty) {
							onTorrentsToggle = new SettingsChangeLambda(viewModel, (byte) 0);
							composer.updateRememberedValue(onTorrentsToggle);
						}
						UiHelpers.switchRow("\u0411\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u044b",
								blockTorrents, null, (Func1) onTorrentsToggle, composer, 6, 4);
						UiHelpers.divider(0, composer);
						// Two options pair a routing source with a label, and
						// settings.routingSource is the one shown as selected.
						LabeledOption[] options = new LabeledOption[2];
						RoutingSource serverIfAvailable = RoutingSource.serverIfAvailable;
						options[0] = new LabeledOption(serverIfAvailable, "\u041e\u0442 \u0441\u0435\u0440\u0432\u0438\u0441\u0430");
						RoutingSource builtIn = RoutingSource.builtIn;
						options[1] = new LabeledOption(builtIn, "\u0412\u0441\u0442\u0440\u043e\u0435\u043d\u043d\u044b\u0435");
						List list = ArrayHelpers.toList(options);
						RoutingSource rulesSource = settings.routingSource;
						boolean viewModelChanged2 = composer.changedInstance(viewModel);
						Object onRulesSelect = composer.rememberedValue();
						if (viewModelChanged2 || onRulesSelect == empty) {
							onRulesSelect = new SettingsChangeLambda(viewModel, (byte) 1);
							composer.updateRememberedValue(onRulesSelect);
						}
						UiHelpers.choiceRow("\u041f\u0440\u0430\u0432\u0438\u043b\u0430", list, rulesSource, (Func1) onRulesSelect, composer, 54);
						UiHelpers.divider(0, composer);
						SnapshotValue geoUpdating = viewModel.geoUpdating;
						SnapshotValue geoState = viewModel.geoState;
						// The state value is unboxed, so it must hold a non-null Boolean.
						boolean updating = (Boolean) geoUpdating.getValue();
						boolean viewModelChanged3 = composer.changedInstance(viewModel);
						Object onUpdateGeo = composer.rememberedValue();
						if (viewModelChanged3 || onUpdateGeo == empty) {
							onUpdateGeo = new SettingsActionLambda(viewModel, (byte) 2);
							composer.updateRememberedValue(onUpdateGeo);
						}
						UiHelpers.actionRow("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0431\u0430\u0437\u044b \u0430\u0434\u0440\u0435\u0441\u043e\u0432",
								0L, updating, (Func0) onUpdateGeo, composer, 6, 2);
						Number updatedAt = ((GeoState) geoState.getValue()).updatedAt;
						String dateText;
						// Without an update time a fixed label replaces the formatted date.
						if (updatedAt != null) {
							long longValue = updatedAt.longValue();
							dateText = DateFormats.formatDate(longValue);
						} else {
							dateText = "\u0432\u0441\u0442\u0440\u043e\u0435\u043d\u043d\u0430\u044f \u043a\u043e\u043f\u0438\u044f";
						}
						String details = ((GeoState) geoState.getValue()).lastError;
						// The caption joins the prefix, the date text and, only when lastError is
						// set, a newline and the error.
						UiHelpers.caption(StringHelpers.concat("\u0411\u0430\u0437\u044b: ", dateText, details != null ? "\n".concat(details) : ""), Palette.muted, composer, 0, 0);
					} else {
						composer.skipToGroupEnd();
					}
					return unitValue;
				}
			case 4:
				{
					SubscriptionVpnViewModel viewModel = (SubscriptionVpnViewModel) part;
					TaskScope scope = (TaskScope) part3;
					MutableHolder backupLink = (MutableHolder) part2;
					MutableHolder confirmDelete = (MutableHolder) part4;
					UiComposer composer = (UiComposer) composerArg;
					int changed = (Integer) changedArg;
					if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
						SubscriptionLinks links = viewModel.subscriptionLinks();
						// The two group keys tell the composer whether the link row was present,
						// keeping later slots aligned when links appear or vanish.
						if (links == null) {
							composer.startReplaceGroup(-90174756);
						} else {
							composer.startReplaceGroup(-90174755);
							String primary = links.primary;
							Object hostResult;
							// Only the host of the primary link is shown, followed by a slash and
							// an ellipsis; a parse exception is captured as a FailureResult.
							try {
								String host = Uri.parse(primary).getHost();
								if (host != null) {
									hostResult = host.concat("/\u2026");
								} else {
									hostResult = null;
								}
							} catch (Throwable error) {
								hostResult = new FailureResult(error);
							}
							// A failure maps to fallback, which is null here, so a missing host
							// and a failure both show the ellipsis placeholder.
							String shortLink = (String) (!(hostResult instanceof FailureResult) ? hostResult : fallback);
							UiHelpers.infoRow("\u0421\u0441\u044b\u043b\u043a\u0430", shortLink == null ? "\u2026" : shortLink, composer, 6);
						}
						composer.endGroup(false);
						UiHelpers.divider(0, composer);
						UiModifier padded = PaddingModifiers.padding(ModifierRoot.EMPTY, 12.0F, 8.0F);
						LayoutPolicy policy = BoxPolicies.policyFor(LayoutConstants.defaultAlignment, false);
						int hashCode = Long.hashCode(composer.compoundKeyHash);
						CompositionLocalMap locals = composer.currentLocals();
						UiModifier materialized = UiHelpers.materialize(composer, padded);
						UiNodeFactory.instance.getClass();
						// Same node emission as in the tag 0 branch, around a padded box that
						// holds the backup link field.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode();
						} else {
							composer.useNode();
						}
						NodeHelpers.apply(LayoutConstants.setPolicy, composer, policy);
						NodeHelpers.apply(LayoutConstants.setLocals, composer, locals);
						Integer keyHash = hashCode;
						NodeHelpers.apply(LayoutConstants.setKeyHash, composer, keyHash);
						NodeHelpers.applyKeyHash(composer);
						NodeHelpers.apply(LayoutConstants.setModifier, composer, materialized);
						String value = (String) backupLink.getValue();
						Object onValueChange = composer.rememberedValue();
						if (onValueChange == empty) {
							// Created once and not rebuilt, since backupLink is never checked for
							// change.
							onValueChange = new StateUpdateLambda(backupLink, (byte) 8);
							composer.updateRememberedValue(onValueChange);
						}
						Func1 onChange = (Func1) onValueChange;
						boolean viewModelChanged = composer.changedInstance(viewModel);
						Object onSubmit = composer.rememberedValue();
						if (viewModelChanged || onSubmit == empty) {
							// Submit is rebuilt when the viewModel changes and reads the backup
							// link from the same holder.
							onSubmit = new LinkSubmitLambda(viewModel, backupLink, (byte) 1);
							composer.updateRememberedValue(onSubmit);
						}
						InputFields.textField(value, onChange,
								"\u0420\u0435\u0437\u0435\u0440\u0432\u043d\u0430\u044f \u0441\u0441\u044b\u043b\u043a\u0430 (\u043d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e)",
								null, null, (Func0) onSubmit, 46.0F, composer, 1573296, 24);
						composer.endGroup(true);
						UiHelpers.divider(0, composer);
						boolean refreshing = (Boolean) viewModel.refreshing.getValue();
						// Refresh uses both scope and viewModel, so a change to either rebuilds
						// it.
						boolean invalid = composer.changedInstance(scope) | composer.changedInstance(viewModel);
						Object onRefresh = composer.rememberedValue();
						if (invalid || onRefresh == empty) {
							onRefresh = new RefreshLambda(scope, viewModel, (byte) 2);
							composer.updateRememberedValue(onRefresh);
						}
						UiHelpers.actionRow("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u0443\u0437\u043b\u043e\u0432",
								0L, refreshing, (Func0) onRefresh, composer, 6, 2);
						String errorText = (String) viewModel.errorText.getValue();
						// The error and message captions each use a replace group with separate
						// keys for present and absent, and both use the danger color.
						if (errorText == null) {
							composer.startReplaceGroup(-89642579);
						} else {
							composer.startReplaceGroup(-89642578);
							UiHelpers.caption(errorText, Palette.danger, composer, 0, 0);
						}
						composer.endGroup(false);
						SubscriptionMessage message = (SubscriptionMessage) viewModel.message.getValue();
						if (message == null) {
							composer.startReplaceGroup(-89573976);
						} else {
							composer.startReplaceGroup(-89573975);
							UiHelpers.caption(message.text, Palette.danger, composer, 0, 0);
						}
						composer.endGroup(false);
						UiHelpers.divider(0, composer);
						long danger = Palette.danger;
						Object onDelete = composer.rememberedValue();
						if (onDelete == empty) {
							// Delete goes through StateActionLambda on confirmDelete, not through
							// the viewModel.
							onDelete = new StateActionLambda(confirmDelete, (byte) 20);
							composer.updateRememberedValue(onDelete);
						}
						UiHelpers.actionRow("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0441\u0435\u0440\u0432\u0435\u0440", danger,
								false, (Func0) onDelete, composer, 3078, 4);
					} else {
						composer.skipToGroupEnd();
					}
					return unitValue;
				}
			case 5:
				{
					ClipboardHandle clipboard = (ClipboardHandle) part;
					SubscriptionVpnViewModel viewModel = (SubscriptionVpnViewModel) part3;
					ValueHolder copied = (MutableHolder) part2;
					MutableHolder confirmClear = (MutableHolder) part4;
					UiComposer composer = (UiComposer) composerArg;
					int changed = (Integer) changedArg;
					if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
						// The label depends on the copied flag, which must hold a non-null
						// Boolean.
						String label = ((Boolean) copied.getValue()).booleanValue()
								? "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u043e"
								: "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043e\u0442\u0447\u0451\u0442 \u0434\u043b\u044f \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438";
						boolean invalid = composer.changedInstance(clipboard) | composer.changedInstance(viewModel);
						Object onCopy = composer.rememberedValue();
						if (invalid || onCopy == empty) {
							// The copy task captures clipboard, viewModel and copied, and is
							// rebuilt when clipboard or viewModel changes.
							onCopy = new ActionTask(clipboard, viewModel, copied, (byte) 13);
							composer.updateRememberedValue(onCopy);
						}
						UiHelpers.actionRow(label, 0L, false, (Func0) onCopy, composer, 0, 6);
						UiHelpers.divider(0, composer);
						long danger = Palette.danger;
						Object onClear = composer.rememberedValue();
						if (onClear == empty) {
							// Clear goes through confirmClear in the same way delete does in the
							// tag 4 branch.
							onClear = new StateActionLambda(confirmClear, (byte) 21);
							composer.updateRememberedValue(onClear);
						}
						UiHelpers.actionRow("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0436\u0443\u0440\u043d\u0430\u043b",
								danger, false, (Func0) onClear, composer, 3078, 4);
					} else {
						composer.skipToGroupEnd();
					}
					return unitValue;
				}
			default:
				{
					// Reached by tag 6 and any unmatched tag: a choice row whose selected value is
					// part3 exactly as captured, with fixed flags from 55.
					String title = (String) part;
					List list = (List) part2;
					Func1 onSelect = (Func1) part4;
					UiComposer composer = (UiComposer) composerArg;
					((Integer) changedArg).getClass();
					int flags = ComposeFlags.updateChangedFlags(55);
					UiHelpers.choiceRow(title, list, this.part3, onSelect, composer, flags);
					return unitValue;
				}
		}
	}

	/**
	 * The argument order differs from the field order: the second argument goes to part3 and the
	 * third to part2.
	 */
	public SettingsScreenLambda(Object param1, Object param3, MutableHolder param2, MutableHolder param4, byte tag) {
		this.tag = tag;
		this.part = param1;
		this.part3 = param3;
		this.part2 = param2;
		this.part4 = param4;
	}

	public SettingsScreenLambda(Object param1, Object param2, Object param3, Object param4, byte tag) {
		this.tag = tag;
		this.part = param1;
		this.part2 = param2;
		this.part3 = param3;
		this.part4 = param4;
	}

	/**
	 * The modifier goes into part and the first argument into part2, matching the tag 1 and 2
	 * branches, which read the modifier from part.
	 */
	public SettingsScreenLambda(Object param2, UiModifier modifier, Object param3, Object param4, int flags, byte tag) {
		this.tag = tag;
		this.part2 = param2;
		this.part = modifier;
		this.part3 = param3;
		this.part4 = param4;
	}
}
