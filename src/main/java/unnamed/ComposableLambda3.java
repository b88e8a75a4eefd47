/*
 * Renders one of two composable bodies chosen by lambdaKind when a composer calls invoke with a
 * scope, itself and an Integer of change flags. Kind 0 shows a nested ComposableLambda2 in a
 * horizontally padded container only while selected. Kind 1 builds a padded box from a
 * HeadsetStateSnapshot and DetailActions; the box holds a title and status row, a row of previous,
 * play/pause and next buttons, and an optional volume control. Each branch copies the fields into
 * locals first, and any other kind leaves the composer untouched and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.Set;

/**
 * Each instance renders one of three layouts chosen by lambdaKind. The public fields must be set
 * before invoke runs, and what item and state hold differs per kind. The default kind is in
 * ToggleRowLambda.
 */
public final class ComposableLambda3 implements ChoiceAction {

    public ComposableLambda3(byte lambdaKind) {
        this.lambdaKind = lambdaKind;
    }

    /**
     * Holds the DetailActions for both kinds; it is cast without a check, so a value of another
     * type fails with ClassCastException inside invoke.
     */
    public Object state;
    /**
     * Kind 0 shows its content only when true; kind 1 hides the status text and shows the snapshot
     * summary in place of a spacer when true.
     */
    public boolean selected;
    /**
     * Kind 0 hands it to the nested lambda; kind 1 uses it as the isDark flag of the play/pause
     * icon content.
     */
    public boolean enabled;
    /**
     * Cast to MultipointState by kind 0 and to HeadsetStateSnapshot by kind 1.
     */
    public Object item;
    public final byte lambdaKind;

    @Override
    public final Object invoke(Object layoutScope, Object columnScopeInstance, Object changed) {
        Unit unit = Unit.INSTANCE;
        final int kind = lambdaKind;
        final ModifierDefaults valid = ModifierDefaults.instance;
        // Kinds other than 0 and 1 match no case and fall straight through to the return.
        switch (kind) {
            case 0 -> {
                boolean z = selected;
                boolean z2 = enabled;
                final MultipointState multipointState = (MultipointState) item;
                final DetailActions detailActions = (DetailActions) state;
                EdgePair edgePair = (EdgePair) layoutScope;
                Composer composer = (Composer) columnScopeInstance;
                int i = (int) changed;
                // Skip check: passes bit 0 of changed and whether bits 0 and 4 differ from bit 4
                // alone, e.g. changed 16 gives (0, false) and changed 17 gives (1, true); when it
                // answers no, skipToGroupEnd keeps what was emitted before.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Both branches open and close a replaceable group under different keys, so
                    // the composer can tell the shown state from the hidden one across
                    // recompositions.
                    if (z) {
                        composer.startReplaceableGroup(653760111);
                        Modifier paddingSymmetric = ComposeComponents.paddingSymmetricWithFlags(valid, 12.0f, 0.0f, 2);
                        final ComposableLambda2 composableLambda = new ComposableLambda2((byte) 1);
                        composableLambda.enabled = z2;
                        composableLambda.state = multipointState;
                        composableLambda.captured = detailActions;
                        // Keeps the three field writes ordered before the store that hands the
                        // lambda object to composableLambda.
                        VarHandle.storeStoreFence();
                        ComposeUtils.container(paddingSymmetric, ComposeUtils.composableLambda(954380104, composableLambda, composer), composer, 24582, 14);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(654497198);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
            case 1 -> {
                final HeadsetStateSnapshot headsetStateSnapshot = (HeadsetStateSnapshot) item;
                final DetailActions detailActions2 = (DetailActions) state;
                boolean z3 = selected;
                boolean z4 = enabled;
                BoxScopeImpl boxScopeImpl = (BoxScopeImpl) layoutScope;
                Composer composer2 = (Composer) columnScopeInstance;
                int i = (int) changed;
                if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Outer box with 16 horizontal and 12 vertical padding. Three startNode calls
                    // follow, and the three endGroup(true) calls close the title row, the controls
                    // row and then this box, in that order.
                    Modifier paddingSymmetric2 = ComposeComponents.paddingSymmetric(valid, 16.0f, 12.0f);
                    Brush brush = BrushFactory.rememberBrush(ComposeHelpers2.defaultBrush, PolicyKind.horizontalStart, composer2, 0);
                    int i2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = ValueEquality.materialize(composer2, paddingSymmetric2);
                    LayoutNode2.getInstance.getClass();
                    // createNode while the composer is inserting new content, useNode when it
                    // walks existing nodes; every node here then sets policy, locals, key hash and
                    // modifier in that same order.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setBrush, composer2, brush);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setLocals, composer2, compositionLocalMap);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setIndex, composer2, Integer.valueOf(i2));
                    DispatchingKeyEvent.finishKeyUpdate(composer2);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setModifier, composer2, materialized);
                    // rowItemShape and centerAlignment build the title row's measure policy, and
                    // the controls row reuses both.
                    Modifier fillWidth = ColorHelper.fillWidth(valid, 1.0f);
                    VerticalAlignment centerAlignment = PolicyKind.alignCenter;
                    Shape rowItemShape = ComposeHelpers2.shape;
                    MeasurePolicy rowPolicy = MeasureHelper.measurePolicy(rowItemShape, centerAlignment, composer2, 48);
                    int i5 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer2.currentCompositionLocalMap();
                    Modifier rowModifier = ValueEquality.materialize(composer2, fillWidth);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setBrush, composer2, rowPolicy);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setLocals, composer2, rowLocals);
                    Bits.setCompositeKeyHash(i5, composer2, PolicyKind.setIndex, composer2);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setModifier, composer2, rowModifier);
                    String str = DispatchingKeyEvent.stringResource(2131362215, composer2);
                    long titleSize = DispatchingKeyEvent.sp(14);
                    SessionListener titleWeight = SessionListener.standard;
                    // The title takes weight 1, so the status text that may follow sits at the
                    // row's end.
                    Invalidator.drawText(str, new WeightModifier(1.0f, true), 0L, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262060);
                    // Status text is only drawn while not selected.
                    if (!z3) {
                        composer2.startReplaceableGroup(-157613537);
                        String statusText = "—";
                        // Ordinals 1 and 2 of playbackStatus each pick one of two string resources
                        // inside their own group; any other ordinal keeps the dash and opens an
                        // empty group so the group structure stays the same.
                        int i6 = headsetStateSnapshot.playbackStatus.ordinal();
                        if (i6 == 1) {
                            statusText = Bits.groupString(composer2, -1390554121, 2131362213, composer2, false);
                        } else if (i6 != 2) {
                            composer2.startReplaceableGroup(-157327133);
                            composer2.endGroup(false);
                        } else {
                            statusText = Bits.groupString(composer2, -1390551082, 2131362211, composer2, false);
                        }
                        long statusSize = DispatchingKeyEvent.sp(13);
                        Invalidator.drawText(statusText, null, ((ColorPalette) composer2.consume(LocalColors.palette)).getColorSlot38(), statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-157144972);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(true);
                    // The controls row spans the full width, and only its second padding value, 8,
                    // is nonzero.
                    Modifier paddingEachWithMask = ComposeComponents.paddingEachWithMask(ColorHelper.fillWidth(valid, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy controlsPolicy = MeasureHelper.measurePolicy(rowItemShape, centerAlignment, composer2, 48);
                    int i7 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap controlsLocals = composer2.currentCompositionLocalMap();
                    Modifier controlsModifier = ValueEquality.materialize(composer2, paddingEachWithMask);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setBrush, composer2, controlsPolicy);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setLocals, composer2, controlsLocals);
                    Bits.setCompositeKeyHash(i7, composer2, PolicyKind.setIndex, composer2);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setModifier, composer2, controlsModifier);
                    // When selected, the snapshot summary takes the free width with 8 in the third
                    // padding position; otherwise a weighted spacer fills the same room, so the
                    // buttons stay at the row's end either way.
                    if (z3) {
                        composer2.startReplaceableGroup(-1657120873);
                        Modifier weight = ComposeComponents.paddingEachWithMask(new WeightModifier(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                        Set stateKeys = HeadsetStateSnapshot.STATE_KEYS;
                        ComposeHelpers2.snapshotSummary(headsetStateSnapshot, weight, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1656922225);
                        BundleUtils.spacer(composer2, new WeightModifier(1.0f, true));
                        composer2.endGroup(false);
                    }
                    // While connectionQualitySwitching is true, all three buttons draw at 0.38
                    // alpha instead of 1.0 and use fallback actions; e.g. switching true puts
                    // previous, play/pause and next on Builder2 kinds 1, 2 and 3.
                    boolean z7 = headsetStateSnapshot.connectionQualitySwitching;
                    // A volume step of 0 or less hides the volume control further down.
                    int i8 = headsetStateSnapshot.playbackMusicVolumeStep;
                    float f3 = 1.0f;
                    if (z7) {
                        f3 = 0.38f;
                    }
                    // While the connection quality is switching, the controls fall back to remembered no-op actions.
                    Producer previousAction = detailActions2.onPlaybackPrevious;
                    if (z7) {
                        previousAction = null;
                    }
                    EmptyMarker empty = EmptySlot.INSTANCE;
                    // The fallback is kept in a composer slot: EmptySlot.INSTANCE means nothing is
                    // stored yet, so a Builder2 is created and stored once, and later
                    // recompositions reuse that same object.
                    if (previousAction == null) {
                        composer2.startReplaceableGroup(-1656499013);
                        Object value = composer2.rememberedValue();
                        if (value == empty) {
                            Builder2 original = new Builder2((byte) 1);
                            composer2.updateValue(original);
                            value = original;
                        }
                        previousAction = (Producer) value;
                    } else {
                        // Its own group key keeps this branch's group apart from the one that
                        // holds the remembered fallback.
                        composer2.startReplaceableGroup(-1023268575);
                    }
                    composer2.endGroup(false);
                    IconUtils.iconButton(previousAction, ComposeHelpers2.alphaModifier(valid, f3), false, false, 0L, 0.0f, 0.0f, 0.0f, ComposeHelpers2.previousIcon, composer2, 100663296, 252);
                    Producer playPauseAction = detailActions2.onPlaybackPlayPause;
                    if (z7) {
                        playPauseAction = null;
                    }
                    if (playPauseAction == null) {
                        composer2.startReplaceableGroup(-1656025829);
                        Object value3 = composer2.rememberedValue();
                        if (value3 == empty) {
                            Builder2 playPauseBuilder = new Builder2((byte) 2);
                            composer2.updateValue(playPauseBuilder);
                            value3 = playPauseBuilder;
                        }
                        playPauseAction = (Producer) value3;
                    } else {
                        composer2.startReplaceableGroup(-1023253342);
                    }
                    composer2.endGroup(false);
                    Modifier modifierA = ComposeHelpers2.alphaModifier(valid, f3);
                    // Play/pause uses composed content instead of a fixed icon: a DarkThemeContent
                    // whose isDark comes from enabled, written before the fence like the kind 0
                    // lambda.
                    DarkThemeContent composableLambda2 = new DarkThemeContent();
                    boolean z9 = z4;
                    composableLambda2.isDark = z9;
                    VarHandle.storeStoreFence();
                    DarkThemeContent darkThemeContent = composableLambda2;
                    IconUtils.iconButton(playPauseAction, modifierA, false, false, 0L, 0.0f, 0.0f, 0.0f, ComposeUtils.composableLambda(1287489308, darkThemeContent, composer2), composer2, 100663296, 252);
                    // Next resolves the other way round: it starts null and takes onPlaybackNext
                    // only when not switching, which gives the same outcome as the two buttons
                    // above.
                    Producer nextAction = null;
                    if (!z7) {
                        nextAction = detailActions2.onPlaybackNext;
                    }
                    if (nextAction == null) {
                        composer2.startReplaceableGroup(-1655530821);
                        Object value5 = composer2.rememberedValue();
                        if (value5 == empty) {
                            Builder2 nextBuilder = new Builder2((byte) 3);
                            composer2.updateValue(nextBuilder);
                            value5 = nextBuilder;
                        }
                        nextAction = (Producer) value5;
                    } else {
                        composer2.startReplaceableGroup(-1023237219);
                    }
                    composer2.endGroup(false);
                    IconUtils.iconButton(nextAction, ComposeHelpers2.alphaModifier(valid, f3), false, false, 0L, 0.0f, 0.0f, 0.0f, ComposeHelpers2.nextIcon, composer2, 100663296, 252);
                    composer2.endGroup(true);
                    // The volume control gets the current music volume, the step count and the
                    // change callback from DetailActions.
                    if (i8 > 0) {
                        composer2.startReplaceableGroup(1587510681);
                        ComposeHelpers2.volumeControl(headsetStateSnapshot.playbackMusicVolume, i8, detailActions2.onPlaybackVolumeChange, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1587755736);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
            }
        }
        return unit;
    }
}
