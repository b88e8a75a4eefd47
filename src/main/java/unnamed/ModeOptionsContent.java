package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Two composable bodies chosen by type. 0 renders a settings page with insets spacer, titled
 * column and card (in SettingsScreen). Any other value renders a checklist of mode options.
 * settings, context and content hold different types in each case.
 */
public final class ModeOptionsContent implements ChoiceAction {

    public Object settings;
    public Object context;
    public kotlin.Function content;
    public final byte type;

    public ModeOptionsContent(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                throw new IllegalStateException("type 0 is in SettingsScreen");
            default:
                {
                    NodeSetter setModifier = PolicyKind.setModifier;
                    NodeSetter setKeyHash = PolicyKind.setKeyHash;
                    NodeSetter setLocals = PolicyKind.setLocals;
                    NodeSetter setMeasurePolicy = PolicyKind.setMeasurePolicy;
                    List commands = (List) this.settings;
                    Set selected = (Set) this.context;
                    Action onSelect = (Action) content;
                    ContentState columnScope = (ContentState) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Runs unless the bits show the column scope unchanged and the composer allows
                    // skipping.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A header item with title and subtitle strings comes before the
                        // checklist.
                        NodeUtils.listItem(null, ComposeVectorUtils.stringResource(2131361807, composer), null,
                                ComposeVectorUtils.stringResource(2131361806, composer), null, null, null, null, null,
                                null, null, false, false, null, composer, 0, 0, 32757);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Full-width list padded 8 horizontally and 4 vertically, with rows spaced
                        // 2 apart.
                        Modifier listModifier = ComposeComponents.paddingSymmetric(ColorHelper.fillMaxWidth(modifier, 1.0F), 8.0F, 4.0F);
                        Brush columnPolicy = BrushFactory.columnPolicy(ComposeHelpers2.spacedBy(2.0F), PolicyKind.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        Modifier materializedList = ValueEquality.materialize(composer, listModifier);
                        DefaultsHolder.DEFAULTS.getClass();
                        // Same node setup as in the settings page, for the list column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, composer, columnPolicy);
                        ComposeVectorUtils.updateRememberedValue(setLocals, composer, locals);
                        ComposeVectorUtils.updateRememberedValue(setKeyHash, composer, keyHash);
                        ComposeVectorUtils.provideDefaultHolder(composer);
                        ComposeVectorUtils.updateRememberedValue(setModifier, composer, materializedList);
                        // The loop sits in its own replace group, so the number of rows can change
                        // between compositions.
                        composer.startReplaceGroup(-577461865);
                        // Each entry pairs a NoiseMode with its display label (a ModeOption).
                        ListIterator iterator = commands.listIterator(0);
                        while (true) {
                            ListIterator items = iterator;
                            if (!items.hasNext()) {
                                break;
                            }
                            Pair entry = (Pair) items.next();
                            NoiseMode option = (NoiseMode) entry.getFirst();
                            String label = (String) entry.getSecond();
                            boolean contains = selected.contains(option);
                            Modifier rowBase = ColorHelper.fillMaxWidth(modifier, 1.0F);
                            // The row handler is rebuilt when the checked state, the set, the
                            // option's ordinal or the callback changes. It is also rebuilt when
                            // the slot is still EMPTY on first composition.
                            boolean selectionChanged = composer.changedBoolean(contains) | composer.changed(selected);
                            boolean rowChanged = composer.changedInt(option.ordinal()) | selectionChanged | composer.changedInstance(onSelect);
                            Object rowClick = composer.rememberedValue();
                            EmptyMarker empty = EmptySlot.EMPTY;
                            if (rowChanged || rowClick == empty) {
                                // Toggle type 0 serves the row click and type 1 the checkbox; both
                                // capture the same four values.
                                SelectionToggle toggle = new SelectionToggle((byte) 0);
                                rowClick = toggle;
                                toggle.selected = contains;
                                toggle.selection = selected;
                                toggle.option = option;
                                toggle.onChange = onSelect;
                                // Publishes the toggle's fields before it is remembered.
                                VarHandle.storeStoreFence();
                                composer.storeRememberedValue(rowClick);
                            }
                            // The whole row is clickable with padding 8 on every side, so tapping
                            // the label toggles the option too.
                            Modifier rowModifier = ComposeComponents.paddingSymmetric(
                                    ComposeHelpers.clickable(rowBase, null, null, true, (Producer) rowClick, 0), 8.0F, 8.0F);
                            VerticalAlign centerVertically = PolicyKind.alignCenter;
                            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(ComposeHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentLocalMap();
                            Modifier materializedRow = ValueEquality.materialize(composer, rowModifier);
                            DefaultsHolder.DEFAULTS.getClass();
                            // Same node setup for each row, with children centered vertically.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, composer, rowPolicy);
                            ComposeVectorUtils.updateRememberedValue(setLocals, composer, rowLocals);
                            ComposeVectorUtils.updateRememberedValue(setKeyHash, composer, rowKeyHash);
                            ComposeVectorUtils.provideDefaultHolder(composer);
                            ComposeVectorUtils.updateRememberedValue(setModifier, composer, materializedRow);
                            // The label takes the remaining width through weight 1, which pushes
                            // the checkbox to the row's end.
                            Invalidator.text(label, new WeightModifier(1.0F, true), 0L, ComposeVectorUtils.fontSize(14), null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
                            SwitchState state = StateFactory.toggleableState(contains);
                            // The checkbox keeps its own remembered handler, keyed on the same
                            // four inputs as the row.
                            boolean checkboxChanged = composer.changedBoolean(contains) | composer.changed(selected)
                                    | composer.changedInt(option.ordinal()) | composer.changedInstance(onSelect);
                            Object checkboxClick = composer.rememberedValue();
                            if (checkboxChanged || checkboxClick == empty) {
                                SelectionToggle toggle = new SelectionToggle((byte) 1);
                                checkboxClick = toggle;
                                toggle.selected = contains;
                                toggle.selection = selected;
                                toggle.option = option;
                                toggle.onChange = onSelect;
                                VarHandle.storeStoreFence();
                                composer.storeRememberedValue(checkboxClick);
                            }
                            NodeUtils.checkbox(state, (Producer) checkboxClick, null, null, false, composer, 0);
                            // Closes this row's node before the next entry.
                            composer.end(true);
                        }
                        // Ends the replace group that wraps the loop.
                        composer.end(false);
                        // Hint shown while fewer than two options are selected
                        if (selected.size() < 2) {
                            // Both branches open a replace group with its own key, so slots stay
                            // aligned when the hint appears or disappears.
                            composer.startReplaceGroup(-720443485);
                            Invalidator.text(ComposeVectorUtils.stringResource(2131361814, composer),
                                    ComposeComponents.paddingSymmetric(modifier, 8.0F, 4.0F),
                                    ((ColorPalette) composer.consume(ColorPaletteLocal.provider)).secondaryTextColor(),
                                    ComposeVectorUtils.fontSize(12), null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 24624, 0, 262120);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-720153263);
                            composer.end(false);
                        }
                        // Closes the list column.
                        composer.end(true);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }

}
