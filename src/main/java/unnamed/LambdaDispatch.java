/*
 * Runs one of several small callbacks chosen by kind, reading its two captured inputs from state
 * and extra, which the creator must assign before invoke. Kinds 0, 1, 2 and 7 emit UI content
 * through a Composer and return Unit. Kind 6 computes a pager settle target from three Float
 * arguments, and kind 9 attaches a font span and returns Unit. Kind 8 and the default branch build
 * remembered objects and return a Modifier. Composable branches cache objects with rememberedValue
 * and updateValue, treating EmptySlot.instance as nothing stored yet, so their order of reads must
 * stay fixed from one pass to the next.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

/**
 * Packs several lambdas into one class: kind picks the body, and state and extra carry the two
 * captured values, which each body casts to its own types.
 * Kinds 3, 4 and 5 stand in MenuRowContents.
 */
public final class LambdaDispatch implements ChoiceAction {

    /**
     * First captured value, whose type differs per kind: a String title for kind 0, a
     * PagerScrollState for kind 6, a Spannable for kind 9. Every branch reads it, so it must be
     * set before invoke.
     */
    public Object state;

    /**
     * Second captured value, cast per kind: the displayed value String for kind 0, a
     * LayoutDirection for kind 6, the font loader for kind 9.
     */
    public Object extra;

    /**
     * Branch selector; any value other than 0, 1, 2, 6, 7, 8 and 9 falls to the default branch.
     */
    public final byte kind;

    /**
     * Only the kind is fixed here; state and extra are filled in afterwards by the creator.
     */
    public LambdaDispatch(byte kind) {
        this.kind = kind;
    }

    /**
     * Argument roles depend on kind. Composable branches take the Composer in second and change
     * flags in third, and ignore first. Kind 6 takes the velocity and two bounds as Floats. Kind 9
     * takes a FontRequest and the span's start and end.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet, which is how each branch spots first composition.
        EmptyMarker empty = EmptySlot.instance;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    String title = (String) state;
                    String value = (String) extra;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // Decides whether to run the body or keep the last output; the second argument
                    // is false only when bit 4 is set and bit 0 is clear. Example: flags 16 gives
                    // (0, false), flags 17 gives (1, true), flags 0 gives (0, true).
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A column that fills the available size with 14 padding, holding the
                        // title above the value.
                        Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, 14.0F);
                        HorizontalAlignment alignment = PolicyKind.horizontalAlignment;
                        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.verticalArrangement, alignment, composer, 54);
                        // The 64-bit compound key is folded to an int before it is stored on the
                        // node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // A node is created on an inserting pass and the existing node is reused
                        // otherwise; either way its properties are written just below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, local map, key hash and modifier onto the
                        // current node, with commitKeyHash coming after the key-hash write.
                        UiHelpers.updateNode(PolicyKind.setMeasurePolicy, composer, policy);
                        UiHelpers.updateNode(PolicyKind.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        UiHelpers.updateNode(PolicyKind.setCompositeKeyHash, composer, boxedKeyHash);
                        UiHelpers.commitKeyHash(composer);
                        UiHelpers.updateNode(PolicyKind.setModifier, composer, materialized);
                        // Title line: 13 sp in the theme's secondary text colour, read through
                        // composer.consume from the colours local.
                        long labelSize = UiHelpers.sp(13);
                        FontWeightValue labelWeight = FontWeightValue.labelWeight;
                        LocalProvider colorsKey = ThemeLocals.localColors;
                        TextViews.text(title, null, ((ColorPalette) composer.consume(colorsKey)).secondaryTextColor(), labelSize,
                                labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // Value line: 24 sp in the primary text colour, with a small padding
                        // modifier setting it apart from the title.
                        long valueSize = UiHelpers.sp(24);
                        FontWeightValue valueWeight = FontWeightValue.headlineWeight;
                        long valueColor = ((ColorPalette) composer.consume(colorsKey)).primaryTextColor();
                        TextViews.text(value, PaddingModifiers.paddingDefaults(NoopModifier.instance, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                                valueColor, valueSize, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1597488, 0, 262056);
                        // Closes the column node opened by startReusableNode, so both texts become
                        // its children.
                        composer.endNode(true);
                    } else {
                        // Nothing is emitted; the composer keeps what this group produced last
                        // time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 fills the size with a box, runs the tab's current content lambda
                    // inside it, then launches an effect keyed on the tab's visibility holder.
                    TabItem picker = (TabItem) state;
                    MenuItems items = (MenuItems) extra;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        BoxPolicy policy = BoxLayout.measurePolicy(PolicyKind.contentAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateNode(PolicyKind.setMeasurePolicy, composer, policy);
                        UiHelpers.updateNode(PolicyKind.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        UiHelpers.updateNode(PolicyKind.setCompositeKeyHash, composer, boxedKeyHash);
                        UiHelpers.commitKeyHash(composer);
                        UiHelpers.updateNode(PolicyKind.setModifier, composer, materialized);
                        ((BiAction) picker.contentState.getValue()).invoke(composer, 0);
                        composer.endNode(true);
                        // The visibility holder is the key object handed to launchedEffect below.
                        MutableStateHolder owner = picker.visibleState;
                        // Bitwise | rather than || so both changed() checks run on every pass,
                        // keeping the composer's sequence of reads the same whether or not the
                        // first check reports a change.
                        boolean changed = composer.changed(picker) | composer.changed(items);
                        Object remembered = composer.rememberedValue();
                        // The effect lambda is rebuilt when the tab or the items changed, or on
                        // first composition, so it does not keep stale inputs.
                        if (changed || remembered == empty) {
                            EffectLambda effect = new EffectLambda((byte) 28);
                            remembered = effect;
                            effect.state = picker;
                            effect.extra = items;
                            // Orders the field writes before the store in updateValue, so a thread
                            // that sees the lambda also sees its state and extra.
                            VarHandle.storeStoreFence();
                            composer.updateValue(remembered);
                        }
                        BlendModeUtils.launchedEffect(owner, (Action) remembered, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Same layout and effect wiring as kind 1, but for a popup colour set, and
                    // with effect kind 29 instead of 28.
                    PopupColorSet colorSet = (PopupColorSet) state;
                    MenuItems items = (MenuItems) extra;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        BoxPolicy policy = BoxLayout.measurePolicy(PolicyKind.contentAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateNode(PolicyKind.setMeasurePolicy, composer, policy);
                        UiHelpers.updateNode(PolicyKind.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        UiHelpers.updateNode(PolicyKind.setCompositeKeyHash, composer, boxedKeyHash);
                        UiHelpers.commitKeyHash(composer);
                        UiHelpers.updateNode(PolicyKind.setModifier, composer, materialized);
                        ((BiAction) colorSet.contentState.getValue()).invoke(composer, 0);
                        composer.endNode(true);
                        MutableStateHolder shape = colorSet.visibleState;
                        boolean changed = composer.changed(colorSet) | composer.changed(items);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            EffectLambda effect = new EffectLambda((byte) 29);
                            remembered = effect;
                            effect.state = colorSet;
                            effect.extra = items;
                            VarHandle.storeStoreFence();
                            composer.updateValue(remembered);
                        }
                        // Keyed on the colour set's visibility holder, like the effect in kind 1.
                        BlendModeUtils.launchedEffect(shape, (Action) remembered, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Chooses the settle target from the fling velocity and the current page offset
                    PagerScrollState scrollState = (PagerScrollState) state;
                    // Needed because a horizontal pager scrolls the other way in a non-LTR layout.
                    LayoutDirection layoutDirection = (LayoutDirection) extra;
                    // velocity is compared against a pixel threshold below; lowerBound and
                    // upperBound are the two candidate results, and one of them is returned.
                    float velocity = (Float) first;
                    float lowerBound = (Float) second;
                    float upperBound = (Float) third;
                    boolean forward = PagerMath.isForward(scrollState, velocity);
                    // For a horizontal pager in a non-LTR layout the sense of forward is flipped,
                    // because pixel order and page order run opposite.
                    if (scrollState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                        forward = !forward;
                    }
                    // A zero extent would divide by zero, so the offset is taken as 0 in that
                    // case.
                    int pageExtent = scrollState.layoutInfo().pageExtent;
                    float pageOffset;
                    if (pageExtent == 0) {
                        pageOffset = 0.0F;
                    } else {
                        // Offset measured in pages, e.g. 270 px over a 100 px extent gives 2.7.
                        pageOffset = PagerMath.currentOffset(scrollState) / pageExtent;
                    }
                    // Fractional part with its sign kept, because the int cast truncates toward
                    // zero: 2.7 gives 0.7 and -1.3 gives -0.3.
                    float fraction = pageOffset - (int) pageOffset;
                    DensityProvider density = scrollState.density;
                    // 0: slow fling, 1: fast positive fling, 2: fast negative fling
                    int direction = 0;
                    // Fast when |velocity| is at least 400 dp in pixels. Because it is written as
                    // !(x < y), a NaN velocity also counts as fast and, not being > 0, goes to
                    // direction 2.
                    if (!(Math.abs(velocity) < density.dpToPx(400.0F))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // Slow fling past the middle of a page: forward picks upperBound,
                        // otherwise lowerBound is kept.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            // Under the middle, the threshold is min(56 dp, half a page) as a
                            // fraction of a page, compared with the whole page offset rather than
                            // the fraction. Example: a 1000 px page with 56 dp = 112 px gives
                            // 0.112. An offset of 0.2 passes it, so upperBound is chosen only when
                            // not forward. An offset of 0.05 takes the bound with the smaller
                            // magnitude, and upperBound on a tie.
                            float absOffset = Math.abs(pageOffset);
                            DensityProvider currentDensity = scrollState.density;
                            if (absOffset >= Math.abs(Math.min(currentDensity.dpToPx(56.0F), scrollState.pageSize() / 2.0F) / scrollState.pageSize()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (direction != 1) {
                        if (direction != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // A fast positive fling always settles on upperBound; a fast negative one
                        // keeps lowerBound.
                        lowerBound = upperBound;
                    }
                    // Returned as a boxed Float through the Object result.
                    return lowerBound;
                }
            case 7:
                {
                    // Kind 7 shows a list item with a label from a string resource, leading
                    // content showing the preset's text, and a click handler that captures the
                    // detail actions.
                    DetailActions actions = (DetailActions) state;
                    EqPreset preset = (EqPreset) extra;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String label = UiHelpers.stringResource(2131362306, composer);
                        TitleContent icon = new TitleContent((byte) 12);
                        // String.valueOf turns a null preset into the text "null" rather than
                        // throwing.
                        icon.title = String.valueOf(preset);
                        VarHandle.storeStoreFence();
                        // Wraps the title content in a composable lambda under a fixed group key
                        // so it is tracked across passes.
                        ComposableLambdaImpl leading = ColorConversions.composableLambda(-1192356435, icon, composer);
                        // Only a change of actions rebuilds the click handler, which is the only
                        // value that handler captures.
                        boolean actionsChanged = composer.changedValue(actions);
                        Object remembered = composer.rememberedValue();
                        if (actionsChanged || remembered == empty) {
                            BooleanFieldSetter click = new BooleanFieldSetter((byte) 9);
                            remembered = click;
                            click.target = actions;
                            VarHandle.storeStoreFence();
                            composer.updateValue(remembered);
                        }
                        NodeUtils.listItem(null, label, null, null, null, null, leading, null, null, (Producer) remembered, null,
                                false, false, null, composer, 1572864, 0, 32189);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 remembers, in this order, a state view of producer, an Animatable
                    // seeded from it, a suspend block given both, and a Producer over the
                    // Animatable's velocityProvider. It then asks modifierFactory for a Modifier
                    // built from that Producer.
                    Producer producer = (Producer) state;
                    Action modifierFactory = (Action) extra;
                    Composer composer = (Composer) second;
                    // Each rememberedValue call below reads the next slot in this group, so
                    // reordering or skipping one would hand a later call the wrong stored object.
                    composer.startReplaceableGroup(759876635);
                    Object rememberedState = composer.rememberedValue();
                    // The state view is created once and not rebuilt, even if a different producer
                    // is captured later.
                    if (rememberedState == empty) {
                        rememberedState = StateBuilder.asState(producer);
                        composer.updateValue(rememberedState);
                    }
                    ReadableState offsetState = (ReadableState) rememberedState;
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        // The start value is a copy of the current offset, taken through its
                        // packed long.
                        Offset2 initial = Offset2.of(((Offset2) offsetState.getValue()).packedValue);
                        ValueConverterPair spring = Thresholds.defaultSpring;
                        Offset2 threshold = Offset2.of(Thresholds.zeroThreshold);
                        rememberedHolder = new Animatable(initial, spring, threshold, 8);
                        composer.updateValue(rememberedHolder);
                    }
                    Animatable holder = (Animatable) rememberedHolder;
                    // The suspend block is rebuilt whenever the remembered Animatable differs from
                    // the one seen on the previous pass.
                    boolean holderChanged = composer.changedValue(holder);
                    Object rememberedEffect = composer.rememberedValue();
                    if (holderChanged || rememberedEffect == empty) {
                        rememberedEffect = new SuspendBlock(offsetState, holder, null, (byte) 18);
                        composer.updateValue(rememberedEffect);
                    }
                    // Unit is passed as the key object, and it is the same object on every pass.
                    BlendModeUtils.produceEffect((SuspendBlock) rememberedEffect, composer, unit);
                    AnimatableValue velocityProvider = holder.velocityProvider;
                    boolean providerChanged = composer.changed(velocityProvider);
                    Object rememberedSupplier = composer.rememberedValue();
                    // The Producer is rebuilt when velocityProvider changes, so it always wraps
                    // the holder's current value object.
                    if (providerChanged || rememberedSupplier == empty) {
                        FloatSupplierLambda supplierLambda = new FloatSupplierLambda((byte) 0);
                        rememberedSupplier = supplierLambda;
                        supplierLambda.supplier = velocityProvider;
                        VarHandle.storeStoreFence();
                        composer.updateValue(rememberedSupplier);
                    }
                    // modifierFactory receives the Producer rather than a number, so the value is
                    // read only when that Producer is invoked.
                    Modifier modifier = (Modifier) modifierFactory.invoke((Producer) rememberedSupplier);
                    composer.endNode(false);
                    return modifier;
                }
            case 9:
                {
                    // Kind 9 resolves a typeface for one font request and attaches it as a span
                    // from start to end of the captured spannable.
                    Spannable spannable = (Spannable) state;
                    FontLoaderLambda loader = (FontLoaderLambda) extra;
                    FontRequest request = (FontRequest) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    FontFamilyRef family = request.family;
                    FontWeightValue weight = request.weight;
                    // A null weight falls back to the default weight, and a null style falls back
                    // to style value 0.
                    FontWeightValue resolvedWeight = weight == null ? FontWeightValue.defaultWeight : weight;
                    FontStyle2 style = request.style;
                    FontStyle2 resolvedStyle = FontStyle2.of(style != null ? style.value : 0);
                    FontSynthesis synthesis = request.synthesis;
                    // A null synthesis falls back to a fixed value; the loader gets all four
                    // resolved attributes.
                    Typeface typeface = (Typeface) loader.load(family, resolvedWeight, resolvedStyle,
                            FontSynthesis.of(synthesis != null ? synthesis.value : 65535));
                    // The span holds the loaded typeface, and the fence orders that write before
                    // the span is handed to setSpan.
                    FontSpan span = new FontSpan((byte) 1);
                    span.value = typeface;
                    VarHandle.storeStoreFence();
                    // Exclusive at both ends, so text inserted at either edge is not covered by the
                    // span.
                    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return unit;
                }
            default:
                {
                    // The default branch, taken by any kind not listed above, remembers a snapshot
                    // state and a holder that starts at null, and derives state from source. It
                    // launches a reset effect keyed on emitter and returns a pointer-input
                    // Modifier whose handler captures all of these.
                    Producer source = (Producer) state;
                    SuspendingEmitter emitter = (SuspendingEmitter) extra;
                    Composer composer = (Composer) second;
                    composer.startReplaceableGroup(-102778667);
                    Object rememberedSnapshot = composer.rememberedValue();
                    if (rememberedSnapshot == empty) {
                        rememberedSnapshot = BlendModeUtils.createSnapshotState(composer);
                        composer.updateValue(rememberedSnapshot);
                    }
                    SnapshotState snapshot = (SnapshotState) rememberedSnapshot;
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        // The holder starts at null and is shared by the reset lambda and the
                        // pointer handler.
                        rememberedHolder = StateFactory.mutableStateOf(null);
                        composer.updateValue(rememberedHolder);
                    }
                    MutableStateHolder holder = (MutableStateHolder) rememberedHolder;
                    // Computed through the composer on each pass; the result is part of the
                    // handler's change check below.
                    MutableStateHolder derived = StateFactory.derivedStateOf(source, composer);
                    boolean emitterChanged = composer.changed(emitter);
                    Object rememberedReset = composer.rememberedValue();
                    // The reset lambda is rebuilt only when the emitter changes, because the
                    // holder is the same remembered object on every pass.
                    if (emitterChanged || rememberedReset == empty) {
                        ResetLambda reset = new ResetLambda((byte) 1);
                        rememberedReset = reset;
                        reset.state = holder;
                        reset.extra = emitter;
                        VarHandle.storeStoreFence();
                        composer.updateValue(rememberedReset);
                    }
                    BlendModeUtils.launchedEffect(emitter, (Action) rememberedReset, composer);
                    // Non-short-circuit | runs all three checks on every pass, and any change
                    // gives a new handler object.
                    boolean changed = composer.changedValue(snapshot) | composer.changed(emitter) | composer.changed(derived);
                    Object rememberedFilter = composer.rememberedValue();
                    if (changed || rememberedFilter == empty) {
                        PointerFilterState filter = new PointerFilterState();
                        rememberedFilter = filter;
                        filter.snapshot = snapshot;
                        filter.state = holder;
                        filter.key = emitter;
                        filter.derived = derived;
                        VarHandle.storeStoreFence();
                        composer.updateValue(rememberedFilter);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedFilter;
                    // Keyed on emitter, and a new handler is passed whenever any of its captured
                    // inputs changed.
                    Modifier modifier = PointerModifier.pointerInput(NoopModifier.instance, emitter, handler);
                    composer.endNode(false);
                    return modifier;
                }
        }
    }
}
