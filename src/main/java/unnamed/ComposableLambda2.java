/*
 * Runs one of three composable settings bodies, chosen by the kind byte: a noise-mode selector, a
 * machine-noise toggle row, or a sound-output-quality segmented control. Each branch casts the
 * receiver, composer and changed flags, asks the composer whether it must run, and otherwise skips
 * to the end of its group. Callbacks are kept in the composer's remembered slots and rebuilt only
 * when a keyed input changes or the slot is still empty. The enabled, captured and state fields
 * must be set before invoke, because each of the three branches reads them.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One class serves several composable bodies. The kind passed to the constructor picks the branch,
 * and any kind other than 0..2 takes the default branch, which is in SliderModifierLambda.
 */
public final class ComposableLambda2 implements ChoiceAction {
    /**
     * The runtime types of captured and state depend on kind: kind 0 expects a MutableStateHolder
     * state and a DetailActions capture, kind 1 a MultipointState and a DetailActions, and kind 2
     * a MutableStateHolder and a ConnectionQuality (which may be null).
     */
    public boolean enabled;
    public Object captured;
    public Object state;
    public final byte kind;

    public ComposableLambda2(byte kind) {
        this.kind = kind;
    }

    /**
     * Always returns Unit.INSTANCE. The receiver is cast but never read in any branch, and the
     * changed flags decide only whether the body runs.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        byte currentKind = this.kind;
        // The composer's rememberedValue returns this sentinel when nothing has been stored yet,
        // so each comparison against it detects the first composition.
        EmptyMarker emptyMarker2 = EmptySlot.instance;
        Unit unit = Unit.INSTANCE;
        Object stateObject = this.state;
        Object capturedObject = this.captured;
        boolean isEnabled = this.enabled;
        switch (currentKind) {
            case 0:
                EdgePair edgePair = (EdgePair) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedFlags;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) stateObject;
                DetailActions detailActions = (DetailActions) capturedObject;
                // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16
                // or 18 give false, while 0 or 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Set set = (Set) mutableStateHolder.getValue();
                    // The non-short-circuit | means both changed checks are made on every pass,
                    // even when the first one already reports a change.
                    boolean changed = composer.changed(mutableStateHolder) | composer.changedInstance(detailActions);
                    Object rememberedValue = composer.rememberedValue();
                    // When neither input changed and a handler is already stored, the same handler
                    // instance is reused. Otherwise a new one is bound to the current state and
                    // actions.
                    if (changed || rememberedValue == emptyMarker2) {
                        StateUpdateHandler stateUpdateHandler = new StateUpdateHandler((byte) 0);
                        stateUpdateHandler.owner = detailActions;
                        stateUpdateHandler.state = mutableStateHolder;
                        rememberedValue = stateUpdateHandler;
                        // Orders the handler's field stores before the store that publishes it
                        // into the composer's slot.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    NoiseControlUtils.NoiseModeSelector(set, isEnabled, (Action) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ContentHost contentHost = (ContentHost) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changedFlags;
                MultipointState multipointState = (MultipointState) stateObject;
                DetailActions detailActions2 = (DetailActions) capturedObject;
                if (composer2.shouldExecute(1 & intValue2, (intValue2 & 17) != 16)) {
                    String stringResource = ComposeVectorUtils.stringResource(R.string.reduce_machine_noise_title, composer2);
                    String stringResource2;
                    // When enabled, the subtitle is the "on" label. Otherwise an empty replace
                    // group is still opened and closed, and the subtitle stays null.
                    if (isEnabled) {
                        stringResource2 = Hashing.stringResourceOrNull(composer2, -1963715710, R.string.label_on, composer2, false);
                    } else {
                        composer2.startReplaceGroup(-745583051);
                        composer2.endGroup(false);
                        stringResource2 = null;
                    }
                    // valuesEqual against Boolean.TRUE makes both a null and a false enabledFlag
                    // count as unchecked.
                    boolean valuesEqual = ValueEquality.valuesEqual(multipointState.enabledFlag, Boolean.TRUE);
                    boolean toggleEnabled = !isEnabled;
                    // The toggle action depends on the multipoint state, the enabled flag and the
                    // detail actions, so a change in any of them rebuilds it.
                    boolean changed2 = composer2.changedInstance(multipointState) | composer2.changed(isEnabled);
                    boolean changed3 = composer2.changedInstance(detailActions2) | changed2;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed3 || rememberedValue2 == emptyMarker2) {
                        HookAction hookAction = new HookAction((byte) 5);
                        hookAction.first = multipointState;
                        hookAction.flag = isEnabled;
                        hookAction.second = detailActions2;
                        rememberedValue2 = hookAction;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    StateFactory.ToggleRow(valuesEqual, (Action) rememberedValue2, stringResource, stringResource2, toggleEnabled, composer2, 8152);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ContentHost contentHost2 = (ContentHost) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = (Integer) changedFlags;
                ConnectionQuality qualityPriority = (ConnectionQuality) capturedObject;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) stateObject;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The enabled branch emits a layout node by hand: it starts a reusable node,
                    // creates or reuses it, writes alignment, local scope, composition key and
                    // modifier, then emits children. endGroup(true) closes the node and
                    // endGroup(false) closes the replace group, in that order.
                    if (isEnabled) {
                        composer3.startReplaceGroup(275730220);
                        AlignmentHolder createAlignmentHolder = ResourceHelpers.createAlignmentHolder(PolicyKind.topStart, false);
                        int hashCode = Long.hashCode(composer3.compositionKey);
                        CompositionLocalScope localScope = composer3.getCompositionLocalScope();
                        NoopModifier modifier = NoopModifier.instance;
                        Modifier modifier2 = ValueEquality.resolveModifier(composer3, modifier);
                        DefaultsHolder.DEFAULTS.getClass();
                        composer3.startReusableNode();
                        // A new node is created only while the composer is inserting; on later
                        // passes the existing node is reused.
                        if (composer3.inserting) {
                            composer3.createNode();
                        } else {
                            composer3.useNode();
                        }
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setAlignment, composer3, createAlignmentHolder);
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setLocalScope, composer3, localScope);
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setKey, composer3, Integer.valueOf(hashCode));
                        ComposeVectorUtils.provideDefaultHolder(composer3);
                        ComposeVectorUtils.updateRememberedValue(PolicyKind.setModifier, composer3, modifier2);
                        String stringResource3 = ComposeVectorUtils.stringResource(R.string.label_sound_output_quality, composer3);
                        String stringResource4 = ComposeVectorUtils.stringResource(R.string.label_on, composer3);
                        // Shows a single "auto" option at index 0, dimmed to 38% alpha.
                        List singletonList = Collections.singletonList(ComposeVectorUtils.stringResource(R.string.label_auto, composer3));
                        Modifier dimmedModifier = Border.withAlpha(modifier, 0.38f);
                        Object rememberedValue3 = composer3.rememberedValue();
                        // This click action has no keys, so it is built once on first composition
                        // and reused afterwards.
                        if (rememberedValue3 == emptyMarker2) {
                            rememberedValue3 = new ClickAction((byte) 4);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        ComposeHelpers.SegmentedButtons(singletonList, 0, stringResource3, dimmedModifier, null, stringResource4, null, null, null, false, false, false, (Action) rememberedValue3, composer3, 3120, 1572864, 65488);
                        BoxMeasurePolicy alignmentConfig = new BoxMeasurePolicy(PolicyKind.centerOrigin, true);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (rememberedValue4 == emptyMarker2) {
                            rememberedValue4 = IconUtils.createDefaultIcon();
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        SuspendingEmitter suspendingEmitter = (SuspendingEmitter) rememberedValue4;
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (rememberedValue5 == emptyMarker2) {
                            rememberedValue5 = new PlaceholderFactory((byte) 4);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        // Renders a bordered box with centered alignment, a remembered default
                        // icon and a remembered placeholder producer.
                        ResourceHelpers.render(Border.createBorder(alignmentConfig, suspendingEmitter, null, false, (Producer) rememberedValue5, 28), composer3, 0);
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                    } else {
                        // The disabled branch offers two choices, sound quality first and
                        // connection quality second, so the index of each option matches its
                        // position in pairArr.
                        composer3.startReplaceGroup(276606404);
                        Pair[] pairArr = new Pair[2];
                        ConnectionQuality qualityPriority2 = ConnectionQuality.SOUND_QUALITY_PRIOR;
                        String stringResource5 = ComposeVectorUtils.stringResource(R.string.label_sound_quality, composer3);
                        Pair pair = new Pair(qualityPriority2, stringResource5);
                        pairArr[0] = pair;
                        ConnectionQuality qualityPriority3 = ConnectionQuality.CONNECTION_QUALITY_PRIOR;
                        String stringResource6 = ComposeVectorUtils.stringResource(R.string.label_connection_quality, composer3);
                        Pair pair2 = new Pair(qualityPriority3, stringResource6);
                        pairArr[1] = pair2;
                        List asList = NodeUtils.asList(pairArr);
                        String stringResource7 = ComposeVectorUtils.stringResource(R.string.label_sound_output_quality, composer3);
                        // The list is pre-sized from asList, with 10 as the fallback that
                        // sizeOrDefault may use.
                        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(asList, 10));
                        Iterator it = asList.iterator();
                        while (it.hasNext()) {
                            arrayList.add((String) ((Pair) it.next()).second);
                        }
                        Iterator it2 = asList.iterator();
                        // A linear search for the first pair whose key equals the captured
                        // quality. CONNECTION_QUALITY_PRIOR gives 1; a null or unlisted value runs
                        // off the end and gives -1.
                        int selectedIndex = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                selectedIndex = -1;
                                break;
                            } else if (((Pair) it2.next()).first == qualityPriority) {
                                break;
                            } else {
                                selectedIndex++;
                            }
                        }
                        // A missing quality is shown as the first option: -1 is clamped to 0,
                        // which selects sound quality.
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        // A null quality is keyed as ordinal -1, so the callback is rebuilt when
                        // the value switches between null and a real quality.
                        boolean changed4 = composer3.changed(asList) | composer3.changed(qualityPriority != null ? qualityPriority.ordinal() : -1) | composer3.changed(mutableStateHolder2);
                        Object rememberedValue6 = composer3.rememberedValue();
                        if (changed4 || rememberedValue6 == emptyMarker2) {
                            // The callback receives the tapped index as an Integer and passes it,
                            // together with the option list, the current quality and the state
                            // holder, to pickConnectionQuality.
                            rememberedValue6 = (Action) value -> {
                                DeviceSections.pickConnectionQuality(asList, qualityPriority, mutableStateHolder2, (Integer) value);
                                return unit;
                            };
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(rememberedValue6);
                        }
                        ComposeHelpers.SegmentedButtons(arrayList, selectedIndex, stringResource7, null, null, null, null, null, null, false, false, false, (Action) rememberedValue6, composer3, 0, 0, 65528);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
        // Kinds outside 0..2 reach this line and return Unit without calling the composer.
        return unit;
    }
}
