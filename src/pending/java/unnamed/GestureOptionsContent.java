/*
 * Composes a gesture operation's settings when kind is 0; other kinds return unit and compose
 * nothing. If the operation key has options, a label is resolved for each option's ordinal, the
 * selected option's index is found and a remembered select callback is passed to SegmentedButtons.
 * With no options, only the preset label is shown. Non-empty sub items then follow in a padded
 * column node. Every beginGroup on a completed path is matched by a finishGroup, and the two sides
 * of each branch open groups with distinct keys.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * ListItemsContent's kind 0, moved out: a gesture operation's option selector and its sub items, in
 * another version's model (a key's options, sub items and selection, the 28 presets of ListHelpers),
 * which this tree's GestureOperationKey does not have. It waits for that model.
 */
public final class GestureOptionsContent implements ChoiceAction {
    /**
     * Must be set before render; kind 0 reads its options, sub items, type, key and selected
     * option.
     */
    public GestureOperationKey operationKey;
    public DetailActions actions;
    /**
     * Only 0 composes anything.
     */
    public final byte kind;

    public GestureOptionsContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        zu2 unit = zu2.a;
        switch (kind) {
            case 0:
                GestureOperationKey gestureOperationKey = this.operationKey;
                DetailActions detailActions = this.actions;
                ah0 composer = (ah0) obj2;
                int changed = ((Number) obj3).intValue();
                // The second argument is false only when bits 0 and 4 of changed are exactly 16;
                // for example changed = 16 gives false, changed = 17 gives true. When shouldRun is
                // false, the whole body is skipped via skipRest.
                if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
                    ArrayList options = gestureOperationKey.options;
                    ArrayList subItems = gestureOperationKey.subItems;
                    AssignableMode gestureType = gestureOperationKey.type;
                    GestureKey gestureKey = gestureOperationKey.key;
                    // The non-empty branch opens a group that is closed just after
                    // SegmentedButtons, and the empty branch opens its own differently keyed
                    // group.
                    if (!options.isEmpty()) {
                        composer.beginGroup(810833032);
                        String presetLabel = NoiseControlUtils.getPresetLabel(gestureKey, gestureType, composer);
                        composer.beginGroup(1965822309);
                        // Labels are added in options order, so label i belongs to options.get(i),
                        // which keeps the index passed to SegmentedButtons consistent with
                        // options.indexOf.
                        ArrayList labels = new ArrayList<>(CollectionUtils2.sizeOrDefault(options, 10));
                        Iterator it = options.iterator();
                        // Each option's label is resolved inside its own group
                        while (it.hasNext()) {
                            int groupKey;
                            int labelRes;
                            // Each of ordinals 0 through 27 selects its own composition group key
                            // and string resource.
                            switch (((ListHelpers) it.next()).ordinal()) {
                                case 0:
                                    groupKey = -420798470;
                                    labelRes = 2131361807;
                                    break;
                                case 1:
                                    groupKey = -420795586;
                                    labelRes = 2131362256;
                                    break;
                                case 2:
                                    groupKey = -420792512;
                                    labelRes = 2131362250;
                                    break;
                                case 3:
                                    groupKey = -420789475;
                                    labelRes = 2131362253;
                                    break;
                                case 4:
                                    groupKey = -420785564;
                                    labelRes = 2131362251;
                                    break;
                                case 5:
                                    groupKey = -420782271;
                                    labelRes = 2131362255;
                                    break;
                                case 6:
                                    groupKey = -420779204;
                                    labelRes = 2131361957;
                                    break;
                                case 7:
                                    groupKey = -420776335;
                                    labelRes = 2131361948;
                                    break;
                                case 8:
                                    groupKey = -420773701;
                                    labelRes = 2131361990;
                                    break;
                                case 9:
                                    groupKey = -420771179;
                                    labelRes = 2131361961;
                                    break;
                                case 10:
                                    groupKey = -420767808;
                                    labelRes = 2131362244;
                                    break;
                                case 11:
                                    groupKey = -420764810;
                                    labelRes = 2131362260;
                                    break;
                                case 12:
                                    groupKey = -420761828;
                                    labelRes = 2131362258;
                                    break;
                                case 13:
                                    groupKey = -420759183;
                                    labelRes = 2131361988;
                                    break;
                                case 14:
                                    groupKey = -420756007;
                                    labelRes = 2131362248;
                                    break;
                                case 15:
                                    groupKey = -420752712;
                                    labelRes = 2131362242;
                                    break;
                                case 16:
                                    groupKey = -420749350;
                                    labelRes = 2131362257;
                                    break;
                                case 17:
                                    groupKey = -420746017;
                                    labelRes = 2131362252;
                                    break;
                                case 18:
                                    groupKey = -420741831;
                                    labelRes = 2131362243;
                                    break;
                                case 19:
                                    groupKey = -420738241;
                                    labelRes = 2131362259;
                                    break;
                                case 20:
                                    groupKey = -420734853;
                                    labelRes = 2131362246;
                                    break;
                                case 21:
                                    groupKey = -420731524;
                                    labelRes = 2131362249;
                                    break;
                                case 22:
                                    groupKey = -420727871;
                                    labelRes = 2131362245;
                                    break;
                                case 23:
                                    groupKey = -420724968;
                                    labelRes = 2131362247;
                                    break;
                                case 24:
                                    groupKey = -420722383;
                                    labelRes = 2131361871;
                                    break;
                                case 25:
                                    groupKey = -420720015;
                                    labelRes = 2131361872;
                                    break;
                                case 26:
                                    groupKey = -420717519;
                                    labelRes = 2131361976;
                                    break;
                                case 27:
                                    groupKey = -420714985;
                                    labelRes = 2131362254;
                                    break;
                                // An ordinal past 27 opens and closes one empty group, calls
                                // Branches.unmatched and returns null instead of unit.
                                default:
                                    composer.beginGroup(-420798032);
                                    composer.finishGroup(false);
                                    Branches.unmatched();
                                    return null;
                            }
                            // The label is resolved by ua0.resolveString inside the group keyed by
                            // groupKey.
                            labels.add(ua0.resolveString(composer, groupKey, labelRes, composer, false));
                        }
                        // Closes the group opened around the label loop.
                        composer.finishGroup(false);
                        // indexOf gives -1 when the selected option is not in the list, and this
                        // is clamped to 0. For example, with options [A, B, C], selected B gives 1
                        // and selected D gives 0, so the first segment is highlighted.
                        int selectedIndex = options.indexOf(gestureOperationKey.selected);
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        // The non-short-circuit | makes both hasChanged calls run on every pass,
                        // even when the first already reports a change.
                        boolean inputsChanged = composer.hasChanged(gestureOperationKey) | composer.hasChanged(detailActions);
                        Object onSelect = composer.readRemembered();
                        // The callback is rebuilt only when the key or the actions changed or
                        // nothing was remembered yet; otherwise the remembered instance is passed
                        // again.
                        if (inputsChanged || onSelect == RememberMarkers.EMPTY) {
                            // Kind 15 of IndexedCallback captures the operation key and the
                            // actions, and the fence orders those field stores before the callback
                            // is stored as remembered.
                            IndexedCallback callback = new IndexedCallback((byte) 15);
                            onSelect = callback;
                            callback.target = gestureOperationKey;
                            callback.actions = detailActions;
                            VarHandle.storeStoreFence();
                            composer.storeRemembered(onSelect);
                        }
                        // Receives the labels, the clamped index, the preset label and the
                        // remembered callback; the other slots are null or false.
                        ComposeHelpers.SegmentedButtons(labels, selectedIndex, presetLabel, null, null, null, null, null, null, false, false, false, (Action) onSelect, composer, 0, 0, 65528);
                        composer.finishGroup(false);
                    } else {
                        composer.beginGroup(811336844);
                        // With no options, only the preset label is shown, through LabelText.
                        NodeUtils.LabelText(null, NoiseControlUtils.getPresetLabel(gestureKey, gestureType, composer), null, null, null, null, null, null, null, null, null, false, false, null, composer, 0, 0, 32765);
                        composer.finishGroup(false);
                    }
                    if (!subItems.isEmpty()) {
                        composer.beginGroup(811647805);
                        // Full width, with padding arguments 16 and 4 applied to the no-op base
                        // modifier.
                        jc1 modifier = PaddingModifiers.padding(ColorHelper.fillWidth(NoopModifier.INSTANCE, 1.0f), 16.0f, 4.0f);
                        fq measurePolicy = BrushFactory.columnPolicy(ComposeHelpers2.rememberScrollFlingBehavior(2.0f), PolicyKind.start, composer, 6);
                        int keyHash = Long.hashCode(composer.groupKeyHash);
                        it1 locals = composer.currentLocals();
                        jc1 materializedModifier = ValueEquality.materialize(composer, modifier);
                        // The node is created while the composer is inserting and reused
                        // otherwise; only after that are its measure policy, locals, key hash and
                        // modifier updated on it.
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.reuseNode();
                        }
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setMeasurePolicy, composer, measurePolicy);
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setKeyHash, composer, keyHashValue);
                        ComposeVectorUtils.removeItem(composer);
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setModifier, composer, materializedModifier);
                        composer.beginGroup(-1787387322);
                        // Each sub item is composed in list order by SubOperationItem.
                        for (GestureOperationAction gestureOperationAction : (ArrayList<GestureOperationAction>) subItems) {
                            NoiseControlUtils.SubOperationItem(gestureOperationAction, composer, 8);
                        }
                        composer.finishGroup(false);
                        // The true argument closes the node begun above; the next call closes the
                        // sub-items group.
                        composer.finishGroup(true);
                        composer.finishGroup(false);
                    } else {
                        // An empty group with its own key keeps this branch's structure distinct
                        // from the sub-items branch.
                        composer.beginGroup(812014907);
                        composer.finishGroup(false);
                    }
                } else {
                    composer.skipRest();
                }
                return unit;
        }
        // Reached only for kinds other than 0.
        return unit;
    }
}
