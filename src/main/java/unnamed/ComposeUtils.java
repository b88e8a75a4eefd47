/*
 * Builds Compose UI pieces for a noise-control settings screen and for a text selection handle,
 * along with a set of Modifier factories and a base decoder for kotlinx.serialization. Every
 * composable here follows one sequence. It opens a restart group, folds each argument's change
 * state into bit flags, and then either emits layout nodes or skips to the group end. Finally it
 * hands the restart scope a block holding the same arguments, so the runtime can call the function
 * again. AncModeSection drives AncOptionButton, SegmentedSelector and BadgeIcon, and
 * SelectionHandle drives HandlePopup. Shared sentinels and provider lambdas are created once in
 * the static initializer.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sun.misc.Unsafe;

/**
 * Subclasses must supply decodeLong, decodeInt, decodeByte and decodeShort, plus createIntent,
 * getSynchronousResult and parseResult. The element readers below delegate to the plain readers.
 * The string, float, double, boolean and char readers throw through unsupportedValue.
 */
public abstract class ComposeUtils implements ValueDecoder, ValueCoder {
    /**
     * Set by the first getArrowRight call and returned by every later call; while it is null, a
     * call builds the vector again.
     */
    public static ImageVector arrowRightCache;
    /**
     * Framework attribute ids in a fixed order. When a styled-attribute lookup is made with one of
     * these arrays, index i of the result holds the attribute at position i, so reordering an
     * array shifts every index read from it.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Same ordering rule as vectorAttrs, for the attributes of a group element.
     */
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * Same ordering rule, for path attributes; fillType is last, so it takes the highest index.
     */
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * Same ordering rule, with only the name and path data.
     */
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    public static final StateTokenA STATE_TOKEN_A = new StateTokenA();
    public static final StateTokenB STATE_TOKEN_B = new StateTokenB();
    public static final ComposableLambdaImpl PROVIDER_LAMBDA_4;
    public static final ComposableLambdaImpl PROVIDER_LAMBDA_3;
    public static final ComposableLambdaImpl PROVIDER_LAMBDA_2;
    public static final ComposableLambdaImpl PROVIDER_LAMBDA_1;
    public static final ComposableLambdaImpl PROVIDER_LAMBDA_7;
    public static final ComposableLambdaImpl PROVIDER_LAMBDA_6;
    public static final ComposableLambdaImpl PROVIDER_LAMBDA_5;
    /**
     * findSegment returns this marker when it finds it in a segment's next link. Callers must
     * compare the result with it by reference before treating the result as a Segment.
     */
    public static final NamedMarker CLOSED_MARKER;
    /**
     * handlerModifier puts this object on every HandlerElement it builds, as the dispatcher.
     */
    public static final DispatchFunction EMPTY_STATE_HOLDER;
    public static final DefaultConfig DEFAULT_CONFIG;
    public static final NamedMarker NULL_MARKER;
    /**
     * Zero-length arrays kept as shared empty values; having no elements, they have no contents
     * that could be changed.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final long[] SEARCH_RANGE_SPEC;
    /**
     * Assigned only after the fence in the static initializer; pointerHandler puts it on each
     * IconElement it builds.
     */
    public static final TimerHolder EMPTY_TIMER;
    /**
     * Five distinct plain Objects whose only meaning is identity: each one compares unequal by
     * reference to the others and to any other object.
     */
    public static final Object MARKER_A;
    public static final Object MARKER_B;
    public static final Object MARKER_C;
    public static final Object MARKER_D;
    public static final Object MARKER_E;
    public static final IntPair UNBOUNDED_BLOCK;

    static {
        // Each provider lambda pairs a fixed integer key with a content object. The content
        // objects differ only by the byte tag passed to their constructor, and false is passed in
        // the second position for all seven.
        PlaceholderContent lambda4Body = new PlaceholderContent((byte) 9);
        PROVIDER_LAMBDA_4 = new ComposableLambdaImpl(-2084452689, false, lambda4Body);
        SharedContent lambda3Body = new SharedContent((byte) 24);
        PROVIDER_LAMBDA_3 = new ComposableLambdaImpl(850027511, false, lambda3Body);
        SharedContent lambda2Body = new SharedContent((byte) 25);
        PROVIDER_LAMBDA_2 = new ComposableLambdaImpl(911761639, false, lambda2Body);
        SharedContent lambda1Body = new SharedContent((byte) 26);
        PROVIDER_LAMBDA_1 = new ComposableLambdaImpl(1622818567, false, lambda1Body);
        SharedContent lambda7Body = new SharedContent((byte) 27);
        PROVIDER_LAMBDA_7 = new ComposableLambdaImpl(2108860378, false, lambda7Body);
        SharedContent lambda6Body = new SharedContent((byte) 28);
        PROVIDER_LAMBDA_6 = new ComposableLambdaImpl(135466248, false, lambda6Body);
        SharedContent lambda5Body = new SharedContent((byte) 29);
        PROVIDER_LAMBDA_5 = new ComposableLambdaImpl(1779875035, false, lambda5Body);
        // CLOSED_MARKER and NULL_MARKER are separate instances of the same type, so an identity
        // check tells them apart even though both are NamedMarkers.
        CLOSED_MARKER = new NamedMarker("CLOSED");
        EMPTY_STATE_HOLDER = new DispatchFunction((byte) 17);
        DEFAULT_CONFIG = new DefaultConfig((byte) 1);
        NULL_MARKER = new NamedMarker("NULL");
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        SEARCH_RANGE_SPEC = new long[0];
        TimerHolder timerHolder = new TimerHolder();
        // The fence orders the writes made while building the TimerHolder before the store that
        // publishes it, so a thread that reads EMPTY_TIMER sees a fully built object. The same
        // fill-fence-publish order recurs below wherever an object is filled in field by field
        // before it is handed on.
        VarHandle.storeStoreFence();
        EMPTY_TIMER = timerHolder;
        MARKER_A = new Object();
        MARKER_B = new Object();
        MARKER_C = new Object();
        MARKER_D = new Object();
        MARKER_E = new Object();
        UNBOUNDED_BLOCK = new IntPair(0, 0);
    }

    /**
     * Draws a column holding a row (title text plus current number) above a slider over 1..20. The
     * dragging flag and the slider's FloatState are remembered across passes. A launched effect
     * keyed on the clamped value and enabled gets both states, and the slider's finished callback
     * carries onValueChange. Title and number use the disabled color when enabled is false.
     */
    public static final void BadgeIcon(Integer value, Action onValueChange, boolean enabled, float horizontalPadding,
            Composer composer, int changed) {
        composer.startRestartGroup(-380119981);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1; the caller check looks
        // at the slot's low two bits (6, 0x30, 0x180, 0xc00, 0x6000). When a slot is zero, the
        // composer compares the argument itself and writes 4 for changed or 2 for same. Otherwise
        // the caller's bits are kept. Example: a new value with everything else the same gives 4 |
        // 16 | 128 | 1024 | 8192.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // changedInstance compares by identity, so a freshly created lambda counts as changed
            // even if it behaves the same.
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The fourth slot tracks the constant false instead of an argument.
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        // The fifth slot, horizontalPadding, is folded in the same way. The result goes straight
        // into flags, which every later check reads.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedFloat(horizontalPadding) ? 16384 : 8192) : dirty;
        // 9362 is 0x2492, which is 2 in each of the five slots (2 + 16 + 128 + 1024 + 8192) with
        // bit 0 clear. The second argument is therefore false only when every slot reports "same",
        // and then the body is skipped unless the first argument, bit 0, asks otherwise.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // Slider range is 1..20, missing values fall back to 20
            int clamped = CommonWidgets.coerceIn(value != null ? value.intValue() : 20, 1, 20);
            // The composer returns remembered slots in call order, so the rememberedValue calls in
            // this body must run in the same order on every pass; EMPTY means the slot is new.
            // This first slot holds the dragging flag, created once as false.
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (remembered == empty) {
                remembered = HelperUtils.createState(Boolean.FALSE);
                composer.updateValue(remembered);
            }
            MutableStateHolder dragging = (MutableStateHolder) remembered;
            // The slider state starts at the clamped value and is kept across passes; later
            // changes to value do not rebuild it here. The ChangeHandler built below receives this
            // state together with the new clamped value.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                FloatState created = new FloatState(clamped);
                composer.updateValue(created);
                rememberedState = created;
            }
            FloatState sliderState = (FloatState) rememberedState;
            Integer clampedKey = clamped;
            Boolean enabledKey = enabled;
            // (flags & 0x380) == 256 means the enabled slot holds 4, changed. The handler is
            // rebuilt when enabled or the clamped value changes, so it always holds the current
            // pair. The non-short-circuit | makes changedInt run on every pass, even when enabled
            // already changed.
            boolean effectInvalid = (flags & 0x380) == 256 | composer.changedInt(clamped);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new ChangeHandler(enabled, clamped, dragging, sliderState, null);
                composer.updateValue(effect);
            }
            // The effect is launched with the clamped value and enabled as its keys, the same two
            // values the handler was built from.
            CompositionUtilsKt.LaunchedEffectAsync(clampedKey, enabledKey, (SuspendFunction2) effect, composer);
            BaseModifier base = BaseModifier.INSTANCE;
            // Full width first, then a 16 padding through paddingSides, then horizontalPadding
            // through paddingSymmetric.
            Modifier columnModifier = LayoutKt.paddingSymmetric(
                    LayoutKt.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13),
                    horizontalPadding, 0.0F, 2);
            Brush columnPolicy = BrushFactory.create(ComposeHelpers.TOP, PolicyKind.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeComposablesKt.materialize(composer, columnModifier);
            composer.endGroup();
            // Emits a layout node by hand. The measure policy, local map, key hash and
            // materialized modifier are gathered first. A node is then inserted when the composer
            // is building new content and reused otherwise. The setNode calls that follow write
            // into that node, so they must stay after this branch. Every node built by hand in
            // this class uses this same sequence.
            if (composer.inserting) {
                composer.insertNode();
            } else {
                composer.reuseNode();
            }
            DispatchFunction setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
            ComposeSupport.setNode(setMeasurePolicy, composer, columnPolicy);
            DispatchFunction setLocals = PolicyKind.SET_LOCALS;
            ComposeSupport.setNode(setLocals, composer, columnLocals);
            Integer columnHashKey = columnKeyHash;
            DispatchFunction setKeyHash = PolicyKind.SET_KEY_HASH;
            ComposeSupport.setNode(setKeyHash, composer, columnHashKey);
            ComposeSupport.applyKeyHash(composer);
            DispatchFunction setModifier = PolicyKind.SET_MODIFIER;
            ComposeSupport.setNode(setModifier, composer, columnMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign centerVertically = PolicyKind.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicyFactory.create(ComposeHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeComposablesKt.materialize(composer, rowModifier);
            composer.endGroup();
            if (composer.inserting) {
                composer.insertNode();
            } else {
                composer.reuseNode();
            }
            ComposeSupport.setNode(setMeasurePolicy, composer, rowPolicy);
            ComposeSupport.setNode(setLocals, composer, rowLocals);
            UpdaterSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setNode(setModifier, composer, rowMaterialized);
            // Each branch opens its own replace-group key, so the slots read while enabled and
            // while disabled stay apart. Both branches read the color scheme from
            // ColorLocals.COLORS: primary when enabled, the disabled color otherwise.
            String title = ComposeSupport.stringResource(2131361802, composer);
            long titleSize = ComposeSupport.toSp(14);
            TextWeight titleWeight = TextWeight.TITLE;
            CompositionLocal colorsKey;
            long titleColor;
            if (enabled) {
                composer.startReplaceGroup(1062190730);
                colorsKey = ColorLocals.COLORS;
                titleColor = ((ColorScheme) composer.consume(colorsKey)).getPrimary();
                composer.end(false);
            } else {
                composer.startReplaceGroup(1062271423);
                colorsKey = ColorLocals.COLORS;
                titleColor = ((ColorScheme) composer.consume(colorsKey)).getDisabled();
                composer.end(false);
            }
            TextKt.Text(title, new WeightModifier(1.0F, true), titleColor, titleSize, titleWeight, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 1572864, 0, 262056);
            // The number follows the slider's live float cast to int, so it truncates: 7.9 shows
            // as 7.
            String valueText = String.valueOf((int) sliderState.getFloatValue());
            long valueSize = ComposeSupport.toSp(14);
            long valueColor;
            // colorsKey was assigned in whichever title branch ran, so it holds ColorLocals.COLORS
            // on both paths.
            if (enabled) {
                composer.startReplaceGroup(1062588367);
                valueColor = ((ColorScheme) composer.consume(colorsKey)).getAccent();
                composer.end(false);
            } else {
                composer.startReplaceGroup(1062664255);
                valueColor = ((ColorScheme) composer.consume(colorsKey)).getDisabled();
                composer.end(false);
            }
            TextKt.Text(valueText, null, valueColor, valueSize, TextWeight.VALUE, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1572864, 0, 262058);
            // Closes the row node that holds the title and number; the slider below is a direct
            // child of the column.
            composer.end(true);
            float current = sliderState.getFloatValue();
            // The range matches the 1..20 clamp, so the starting value always lies inside the
            // slider's bounds.
            kotlin.ranges.ClosedFloatingPointRange range = CommonWidgets.floatRange(1.0F, 20.0F);
            Modifier sliderModifier = LayoutKt.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F,
                    0.0F, 13);
            // The change lambda is built only on the first pass. It captures the remembered
            // dragging flag and slider state, which are themselves kept across passes, so nothing
            // ever calls for a rebuild.
            Object rememberedChange = composer.rememberedValue();
            if (rememberedChange == empty) {
                SliderChangeLambda changeLambda = new SliderChangeLambda((byte) 0);
                rememberedChange = changeLambda;
                changeLambda.dragging = dragging;
                changeLambda.sliderState = sliderState;
                VarHandle.storeStoreFence();
                composer.updateValue(rememberedChange);
            }
            Action onChange = (Action) rememberedChange;
            // The finished lambda captures clamped as initialValue, along with onValueChange. It
            // is rebuilt when the clamped value changes or when the onValueChange slot reads 4
            // ((flags & 0x70) == 32), so both captures stay current.
            boolean finishedInvalid = composer.changedInt(clamped) | (flags & 0x70) == 32;
            Object rememberedFinished = composer.rememberedValue();
            if (finishedInvalid || rememberedFinished == empty) {
                SliderFinishedLambda finishedLambda = new SliderFinishedLambda((byte) 0);
                rememberedFinished = finishedLambda;
                finishedLambda.initialValue = clamped;
                finishedLambda.onValueChange = onValueChange;
                finishedLambda.dragging = dragging;
                finishedLambda.sliderState = sliderState;
                VarHandle.storeStoreFence();
                composer.updateValue(rememberedFinished);
            }
            // flags << 3 & 0x1c00 moves enabled's slot (third, 0x380) into Slider's fourth slot,
            // where Slider's enabled argument sits. 0x1b0 sets the low bits of the second and
            // third slots, so Slider's caller checks see them as already decided and do not
            // compare them.
            SliderKt.Slider(current, onChange, sliderModifier, enabled, range, 0, (Producer) rememberedFinished, 0.0F,
                    null, null, false, null, 0.0F, composer, flags << 3 & 0x1c00 | 0x1b0, 16288);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The restart block stores
        // every argument plus the caller's changed bits, so the runtime can call BadgeIcon again
        // with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            BadgeIconRestart restart = new BadgeIconRestart();
            restart.value = value;
            restart.onValueChange = onValueChange;
            restart.enabled = enabled;
            restart.padding = horizontalPadding;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Draws one option as a clickable column. It holds a 60-by-60 centred box whose icon content
     * AnimatedContent swaps when selected flips, then a 4-high spacer, then the label. The label's
     * color animates over 300 ms between the accent color when selected and the primary color
     * otherwise.
     */
    public static final void AncOptionButton(int iconRes, int altIconRes, String label, boolean selected,
            Producer onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1754472992);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(altIconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The seventh slot tracks the constant false. Callers such as AncModeSection set its bits
        // (1572864 = 0x180000), so the comparison is skipped.
        int flags = (changed & 0x180000) == 0 ? dirty | (composer.changedBoolean(false) ? 1048576 : 524288) : dirty;
        // 599186 is 0x92492, which is 2 in each of the seven slots; the body runs unless every
        // slot reports "same".
        if (composer.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            // Created once and shared by indication and clickable below, so the press feedback and
            // the click handling see the same interactions.
            Object remembered = composer.rememberedValue();
            if (remembered == Remembered.EMPTY) {
                remembered = InteractionSources.create();
                composer.updateValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            long targetColor;
            // Each branch opens its own replace-group key, and the single end(false) after the
            // branch closes whichever one was opened.
            if (selected) {
                composer.startReplaceGroup(-1873588793);
                targetColor = ((ColorScheme) composer.consume(ColorLocals.COLORS)).getAccent();
            } else {
                composer.startReplaceGroup(-1873587636);
                targetColor = ((ColorScheme) composer.consume(ColorLocals.COLORS)).getPrimary();
            }
            composer.end(false);
            // The animation target is passed on every pass, and the returned state's value is read
            // later for the label color; 432 and 8 are passed as its flag arguments.
            AnimatedState labelColor = ColorAnimations.animate(targetColor, ComposeHelpers.tween(300, null, 6),
                    composer, 432, 8);
            HorizontalAlign centerHorizontally = PolicyKind.CENTER_HORIZONTALLY;
            // indication is called with defaults 28 = 4 | 8 | 16. Bit 4 forces enabled to true,
            // overriding the false passed in, and bit 0x10 sets the press delay to 150.
            Modifier columnModifier = ComposeHelpers.clickable(
                    indication(modifier, interactionSource, new DefaultIndication(), false, 28), interactionSource,
                    null, false, onClick, 28);
            // The column centres its children horizontally and stacks them from the top.
            Brush columnPolicy = BrushFactory.create(ComposeHelpers.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeComposablesKt.materialize(composer, columnModifier);
            composer.endGroup();
            if (composer.inserting) {
                composer.insertNode();
            } else {
                composer.reuseNode();
            }
            DispatchFunction setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
            ComposeSupport.setNode(setMeasurePolicy, composer, columnPolicy);
            DispatchFunction setLocals = PolicyKind.SET_LOCALS;
            ComposeSupport.setNode(setLocals, composer, columnLocals);
            Integer columnHashKey = columnKeyHash;
            DispatchFunction setKeyHash = PolicyKind.SET_KEY_HASH;
            ComposeSupport.setNode(setKeyHash, composer, columnHashKey);
            ComposeSupport.applyKeyHash(composer);
            DispatchFunction setModifier = PolicyKind.SET_MODIFIER;
            ComposeSupport.setNode(setModifier, composer, columnMaterialized);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier iconModifier = SizeModifiers.size(base, 60.0F);
            BoxPolicy boxPolicy = BoxPolicies.create(PolicyKind.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeComposablesKt.materialize(composer, iconModifier);
            composer.endGroup();
            if (composer.inserting) {
                composer.insertNode();
            } else {
                composer.reuseNode();
            }
            ComposeSupport.setNode(setMeasurePolicy, composer, boxPolicy);
            ComposeSupport.setNode(setLocals, composer, boxLocals);
            UpdaterSupport.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setNode(setModifier, composer, boxMaterialized);
            // Selected is the AnimatedContent target. The content object captures both icon ids,
            // the label and size 60, so it can draw whichever state it is given.
            Boolean target = selected;
            TweenSpec transition = ComposeHelpers.tween(300, null, 6);
            AncIconContent iconContent = new AncIconContent();
            iconContent.size = 60.0F;
            iconContent.altIconRes = altIconRes;
            iconContent.iconRes = iconRes;
            iconContent.label = label;
            VarHandle.storeStoreFence();
            // flags >> 9 & 0xe moves selected's slot (fourth, 0x1c00) down to slot 0, where
            // AnimatedContent's target sits; 0x6d80 fixes the bits of its other slots.
            UiHelpers.AnimatedContent(target, null, transition, "anc_icon",
                    GraphicsSupport.composableLambda(-2099427173, iconContent, composer), composer,
                    flags >> 9 & 0xe | 0x6d80);
            composer.end(true);
            // A 4-high gap between the icon box and the label.
            SpacerKt.Spacer(composer, SizeModifiers.height(base, 4.0F));
            long labelSize = ComposeSupport.toSp(14);
            TextWeight labelWeight = TextWeight.TITLE;
            // flags >> 6 & 0xe moves label's slot (third, 0x380) to slot 0, which matches Text's
            // first argument.
            TextKt.Text(label, null, ((PackedColor) labelColor.getValue()).value, labelSize, labelWeight, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0xe & flags >> 6 | 0x180000, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            AncOptionRestart restart = new AncOptionRestart();
            restart.iconRes = iconRes;
            restart.altIconRes = altIconRes;
            restart.label = label;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Draws a row of three AncOptionButtons (ambient sound, noise cancelling, off) and then extras
     * for the selected mode. Noise cancelling adds a two-choice selector. Ambient sound adds a
     * two-choice selector, a toggle row with an optional three-level selector, and a BadgeIcon
     * strength slider that is disabled while the toggle is on. level must be non-null because its
     * ordinal is read.
     */
    public static final void AncModeSection(AncMode mode, Action onModeChange, Integer ambientStrength,
            Action onAmbientStrengthChange, boolean ambientOptionEnabled, Action onAmbientOptionChange,
            boolean ncSupported, boolean ncAvailable, boolean ncOptionEnabled, Action onNcOptionChange,
            boolean toggleSupported, boolean toggleEnabled, Action onToggleChange, AmbientLevel level,
            Action onLevelChange, Composer composer, int changed) {
        composer.startRestartGroup(776114632);
        // Unlike the other composables, this one ignores the caller's slot bits and compares every
        // argument itself. A null mode is compared as -1, so switching between null and any mode
        // counts as a change.
        int flags = changed | (composer.changedInt(mode == null ? -1 : mode.ordinal()) ? 4 : 2);
        flags |= composer.changedInstance(onModeChange) ? 32 : 16;
        flags |= composer.changed(ambientStrength) ? 256 : 128;
        flags |= composer.changedInstance(onAmbientStrengthChange) ? 2048 : 1024;
        flags = flags | (composer.changedBoolean(ambientOptionEnabled) ? 16384 : 8192)
                | (composer.changedInstance(onAmbientOptionChange) ? 131072 : 65536)
                | (composer.changedBoolean(ncSupported) ? 1048576 : 524288)
                | (composer.changedBoolean(ncAvailable) ? 8388608 : 4194304)
                | (composer.changedBoolean(ncOptionEnabled) ? 67108864 : 33554432)
                | (composer.changedInstance(onNcOptionChange) ? 536870912 : 268435456);
        // The last five arguments fill a second flag word with the same 2-or-4 encoding, slot 0 to
        // slot 4; 0x30000 is a fixed pattern in its sixth slot.
        int flags2 = (composer.changedBoolean(toggleSupported) ? 4 : 2)
                | (composer.changedBoolean(toggleEnabled) ? 32 : 16)
                | (composer.changedInstance(onToggleChange) ? 256 : 128)
                | (composer.changedInt(level.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onLevelChange) ? 16384 : 8192) | 0x30000;
        // 306783378 is 0x12492492 (2 in all ten slots of flags) and 74898 is 0x12492 (2 in the
        // five slots of flags2). The body runs if any slot in either word changed.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x12493) != 74898)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = LayoutKt.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 16.0F, 1);
            Brush columnPolicy = BrushFactory.create(ComposeHelpers.TOP, PolicyKind.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeComposablesKt.materialize(composer, columnModifier);
            composer.endGroup();
            if (composer.inserting) {
                composer.insertNode();
            } else {
                composer.reuseNode();
            }
            DispatchFunction setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
            ComposeSupport.setNode(setMeasurePolicy, composer, columnPolicy);
            DispatchFunction setLocals = PolicyKind.SET_LOCALS;
            ComposeSupport.setNode(setLocals, composer, columnLocals);
            Integer columnHashKey = columnKeyHash;
            DispatchFunction setKeyHash = PolicyKind.SET_KEY_HASH;
            ComposeSupport.setNode(setKeyHash, composer, columnHashKey);
            ComposeSupport.applyKeyHash(composer);
            DispatchFunction setModifier = PolicyKind.SET_MODIFIER;
            ComposeSupport.setNode(setModifier, composer, columnMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign centerVertically = PolicyKind.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = ComposeHelpers.START_ARRANGEMENT;
            RowPolicy rowPolicy = RowPolicyFactory.create(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeComposablesKt.materialize(composer, rowModifier);
            composer.endGroup();
            if (composer.inserting) {
                composer.insertNode();
            } else {
                composer.reuseNode();
            }
            ComposeSupport.setNode(setMeasurePolicy, composer, rowPolicy);
            ComposeSupport.setNode(setLocals, composer, rowLocals);
            UpdaterSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setNode(setModifier, composer, rowMaterialized);
            String ambientLabel = ComposeSupport.stringResource(2131361804, composer);
            AncMode ambientMode = AncMode.AMBIENT_SOUND;
            // A button is selected when mode equals its AncMode, compared by reference.
            boolean ambientSelected = mode == ambientMode;
            int modeCallbackFlags = flags & 0x70;
            // (flags & 0x70) == 32 means onModeChange's slot reads 4. All three click lambdas test
            // it, so a new onModeChange rebuilds each of them, while the byte tags 0, 1 and 2 keep
            // them distinct.
            boolean ambientInvalid = modeCallbackFlags == 32;
            Object ambientClick = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (ambientInvalid || ambientClick == empty) {
                ModeSelectLambda select = new ModeSelectLambda((byte) 0);
                ambientClick = select;
                select.onModeChange = onModeChange;
                VarHandle.storeStoreFence();
                composer.updateValue(ambientClick);
            }
            Producer onAmbientClick = (Producer) ambientClick;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // 1572864 = 0x180000 sets the bits of AncOptionButton's seventh slot, so its caller
            // check skips that slot; every button gets the same fillWeight modifier.
            AncOptionButton(2130968650, 2130968651, ambientLabel, ambientSelected, onAmbientClick,
                    RowScopeImpl.fillWeight(rowScope, base), composer, 1572864);
            String ncLabel = ComposeSupport.stringResource(2131362191, composer);
            AncMode ncMode = AncMode.NOISE_CANCELLING;
            boolean ncSelected = mode == ncMode;
            boolean ncInvalid = modeCallbackFlags == 32;
            Object ncClick = composer.rememberedValue();
            if (ncInvalid || ncClick == empty) {
                ModeSelectLambda select = new ModeSelectLambda((byte) 1);
                ncClick = select;
                select.onModeChange = onModeChange;
                VarHandle.storeStoreFence();
                composer.updateValue(ncClick);
            }
            AncOptionButton(2130968647, 2130968648, ncLabel, ncSelected, (Producer) ncClick,
                    RowScopeImpl.fillWeight(rowScope, base), composer, 1572864);
            String offLabel = ComposeSupport.stringResource(2131362199, composer);
            // A null mode also selects Off, so exactly one button is highlighted even before a
            // mode is known.
            boolean offSelected = mode == AncMode.OFF || mode == null;
            boolean offInvalid = modeCallbackFlags == 32;
            Object offClick = composer.rememberedValue();
            if (offInvalid || offClick == empty) {
                ModeSelectLambda select = new ModeSelectLambda((byte) 2);
                offClick = select;
                select.onModeChange = onModeChange;
                VarHandle.storeStoreFence();
                composer.updateValue(offClick);
            }
            AncOptionButton(2130968641, 2130968642, offLabel, offSelected, (Producer) offClick,
                    RowScopeImpl.fillWeight(rowScope, base), composer, 1572864);
            // Closes the button row; the mode-specific extras below are children of the outer
            // column.
            composer.end(true);
            if (mode == ncMode) {
                composer.startReplaceGroup(1598023755);
                // && binds tighter than ||. The selector is left out when both ncSupported and
                // ncAvailable are false, or when there is no callback. Example: ncSupported false,
                // ncAvailable true and a callback present gives the selector.
                if (!ncSupported && !ncAvailable || onNcOptionChange == null) {
                    composer.startReplaceGroup(1598991172);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1598329043);
                    List ncOptions = ListUtils.listOf(new String[]{ComposeSupport.stringResource(2131361803, composer),
                            ComposeSupport.stringResource(2131362351, composer)});
                    // 536870912 is 4 in the tenth slot, onNcOptionChange's, so a new callback
                    // rebuilds the select lambda.
                    boolean ncOptionInvalid = (flags & 0x70000000) == 536870912;
                    Object ncSelect = composer.rememberedValue();
                    if (ncOptionInvalid || ncSelect == empty) {
                        OptionIndexLambda select = new OptionIndexLambda((byte) 0);
                        ncSelect = select;
                        select.callback = onNcOptionChange;
                        VarHandle.storeStoreFence();
                        composer.updateValue(ncSelect);
                    }
                    // ncOptionEnabled picks index 1 and false picks 0. defaults 512 = 0x200 makes
                    // SegmentedSelector replace the 0.0 top padding passed here with 16.
                    SegmentedSelector(ncOptions, ncOptionEnabled ? 1 : 0, (Action) ncSelect, 98.0F, 45.0F, 9.0F, 12.0F,
                            0.0F, composer, 27648, 512);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1599001092);
                composer.end(false);
            }
            if (mode == ambientMode) {
                composer.startReplaceGroup(1599187216);
                // Computed before the toggle row so the strength slider below can be disabled
                // while the toggle is supported and on.
                boolean toggleActive = toggleSupported && toggleEnabled;
                if (onAmbientOptionChange != null) {
                    composer.startReplaceGroup(1599217069);
                    List ambientOptions = ListUtils.listOf(new String[]{
                            ComposeSupport.stringResource(2131361803, composer),
                            ComposeSupport.stringResource(2131361805, composer)});
                    // 131072 is 4 in the sixth slot, onAmbientOptionChange's.
                    boolean ambientOptionInvalid = (flags & 0x70000) == 131072;
                    Object ambientSelect = composer.rememberedValue();
                    if (ambientOptionInvalid || ambientSelect == empty) {
                        OptionIndexLambda select = new OptionIndexLambda((byte) 1);
                        ambientSelect = select;
                        select.callback = onAmbientOptionChange;
                        VarHandle.storeStoreFence();
                        composer.updateValue(ambientSelect);
                    }
                    SegmentedSelector(ambientOptions, ambientOptionEnabled ? 1 : 0, (Action) ambientSelect, 98.0F,
                            45.0F, 9.0F, 12.0F, 0.0F, composer, 27648, 512);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1599884964);
                    composer.end(false);
                }
                // The toggle row needs both support and a callback. The level selector inside it
                // also needs the toggle to be on and onLevelChange to be present.
                if (toggleSupported && onToggleChange != null) {
                    composer.startReplaceGroup(1600043870);
                    Modifier toggleRowModifier = LayoutKt.paddingSymmetric(
                            LayoutKt.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13),
                            12.0F, 0.0F, 2);
                    RowPolicy toggleRowPolicy = RowPolicyFactory.create(startArrangement, centerVertically, composer,
                            48);
                    int toggleKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap toggleLocals = composer.currentCompositionLocalMap();
                    Modifier toggleMaterialized = ComposeComposablesKt.materialize(composer, toggleRowModifier);
                    composer.endGroup();
                    if (composer.inserting) {
                        composer.insertNode();
                    } else {
                        composer.reuseNode();
                    }
                    ComposeSupport.setNode(setMeasurePolicy, composer, toggleRowPolicy);
                    ComposeSupport.setNode(setLocals, composer, toggleLocals);
                    UpdaterSupport.setKeyHash(toggleKeyHash, composer, setKeyHash, composer);
                    ComposeSupport.setNode(setModifier, composer, toggleMaterialized);
                    String toggleLabel = ComposeSupport.stringResource(2131362190, composer);
                    long toggleLabelSize = ComposeSupport.toSp(14);
                    TextWeight toggleLabelWeight = TextWeight.TITLE;
                    TextKt.Text(toggleLabel, RowScopeImpl.fillWeight(rowScope, base), 0L, toggleLabelSize,
                            toggleLabelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262060);
                    // flags2 >> 3 & 0x7e moves toggleEnabled (0x70) and onToggleChange (0x380)
                    // into Toggle's first two slots (0xe, 0x70).
                    CommonWidgets.Toggle(toggleEnabled, onToggleChange, null, null, false, composer,
                            flags2 >> 3 & 0x7e, 28);
                    composer.end(true);
                    if (toggleEnabled && onLevelChange != null) {
                        composer.startReplaceGroup(1600911219);
                        // The order STANDARD, HIGH, LOW must match the three labels below, because
                        // the selector index chosen for one list is looked up in the other.
                        List levels = ListUtils.listOf(
                                new AmbientLevel[]{AmbientLevel.STANDARD, AmbientLevel.HIGH, AmbientLevel.LOW});
                        String levelTitle = ComposeSupport.stringResource(2131362189, composer);
                        long levelTitleSize = ComposeSupport.toSp(13);
                        long levelTitleColor = ((ColorScheme) composer.consume(ColorLocals.COLORS)).getDisabled();
                        TextKt.Text(levelTitle,
                                LayoutKt.paddingSymmetric(LayoutKt.paddingSides(base, 0.0F, 10.0F, 0.0F, 0.0F, 13),
                                        12.0F, 0.0F, 2),
                                levelTitleColor, levelTitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262120);
                        List levelLabels = ListUtils.listOf(new String[]{
                                ComposeSupport.stringResource(2131362188, composer),
                                ComposeSupport.stringResource(2131362186, composer),
                                ComposeSupport.stringResource(2131362187, composer)});
                        // Example: LOW gives index 2. A level missing from the list gives -1,
                        // which falls back to 0, STANDARD.
                        int indexOf = levels.indexOf(level);
                        int levelIndex = indexOf < 0 ? 0 : indexOf;
                        // 16384 is 4 in flags2's fifth slot, onLevelChange's.
                        boolean levelInvalid = (flags2 & 0xe000) == 16384;
                        Object levelSelect = composer.rememberedValue();
                        if (levelInvalid || levelSelect == empty) {
                            ListIndexLambda select = new ListIndexLambda((byte) 0);
                            levelSelect = select;
                            select.callback = onLevelChange;
                            select.items = levels;
                            VarHandle.storeStoreFence();
                            composer.updateValue(levelSelect);
                        }
                        // Here defaults is 0, so SegmentedSelector keeps the 8.0 top padding
                        // instead of its default of 16.
                        SegmentedSelector(levelLabels, levelIndex, (Action) levelSelect, 98.0F, 45.0F, 9.0F, 12.0F,
                                8.0F, composer, 27648, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1602680420);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1602694308);
                    composer.end(false);
                }
                // The strength slider is shown only with a callback. It receives !toggleActive as
                // enabled and 12 as horizontal padding.
                if (onAmbientStrengthChange != null) {
                    composer.startReplaceGroup(1602753177);
                    // flags >> 6 & 0x7e moves ambientStrength (0x380) and its callback (0x1c00)
                    // into BadgeIcon's first two slots; 0xc00 fixes its constant fourth slot.
                    BadgeIcon(ambientStrength, onAmbientStrengthChange, !toggleActive, 12.0F, composer,
                            flags >> 6 & 0x7e | 0xc00);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1603132772);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1603142692);
                composer.end(false);
            }
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block carries all fifteen arguments so the runtime can call AncModeSection
        // again with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            AncModeSectionRestart restart = new AncModeSectionRestart();
            restart.mode = mode;
            restart.onModeChange = onModeChange;
            restart.ambientStrength = ambientStrength;
            restart.onAmbientStrengthChange = onAmbientStrengthChange;
            restart.ambientOptionEnabled = ambientOptionEnabled;
            restart.onAmbientOptionChange = onAmbientOptionChange;
            restart.ncSupported = ncSupported;
            restart.ncAvailable = ncAvailable;
            restart.ncOptionEnabled = ncOptionEnabled;
            restart.onNcOptionChange = onNcOptionChange;
            restart.toggleSupported = toggleSupported;
            restart.toggleEnabled = toggleEnabled;
            restart.onToggleChange = onToggleChange;
            restart.level = level;
            restart.onLevelChange = onLevelChange;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Reads fontScale and density from the current resources. FontScaleConverters.forScale
     * supplies a converter for the scale, and when it returns null a LinearFontScaleConverter
     * holding the raw scale is used. The result bundles density, scale and converter.
     */
    public static final ScreenDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        FontScaleConverter converter = FontScaleConverters.forScale(fontScale);
        if (converter == null) {
            LinearFontScaleConverter linear = new LinearFontScaleConverter();
            converter = linear;
            linear.fontScale = fontScale;
            VarHandle.storeStoreFence();
        }
        ScreenDensity screenDensity = new ScreenDensity();
        screenDensity.density = density;
        screenDensity.fontScale = fontScale;
        screenDensity.converter = converter;
        VarHandle.storeStoreFence();
        return screenDensity;
    }

    /**
     * Shows content in a Popup whose position comes from a remembered PopupPositioner. The
     * positioner holds the alignment, the offset provider and an offset starting at 0. It is
     * rebuilt whenever either input changes.
     */
    public static final void HandlePopup(HandleOffsetProvider offsetProvider, CornerAlignment alignment,
            ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        // Bit 8 of the first slot selects the comparison: clear means composer.changed (equality),
        // set means changedInstance (identity).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The positioner is rebuilt when alignment's slot reads 4, when the provider's slot
            // reads 4, or when the identity bit is set and composer.changed reports a difference.
            // The inner || keeps that composer.changed call from running in the other cases.
            boolean invalid = (dirty & 0x70) == 32
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(offsetProvider));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Remembered.EMPTY) {
                PopupPositioner positioner = new PopupPositioner();
                remembered = positioner;
                positioner.alignment = alignment;
                positioner.offsetProvider = offsetProvider;
                positioner.offset = 0L;
                VarHandle.storeStoreFence();
                composer.updateValue(remembered);
            }
            // dirty << 3 & 0x1c00 moves content's slot (0x380) into Popup's fourth slot; 0x180
            // fixes its third.
            PopupKt.Popup((PopupPositioner) remembered, null, new PopupProperties(false, SecurePolicy.Inherit, false),
                    content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            HandlePopupRestart restart = new HandlePopupRestart((byte) 0);
            restart.offsetProvider = offsetProvider;
            restart.alignment = alignment;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Draws the options in one of three ways. Tabbed gives a TabStrip of labelled icons. Otherwise
     * the options go on a surface with a 2 padding, shaped as a 50 rounded shape or a rectangle:
     * rounded uses Surface with a DispatchFunction3 body, and rectangular uses OutlinedSurface
     * with an OptionsListContent body. transparent swaps the surface color for
     * PackedColor.Transparent.
     */
    public static final void ModeOptions(List options, Earphones selected, boolean rounded, boolean transparent,
            boolean tabbed, TabColors colors, Action onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1754893160);
        // Compares all seven arguments every time without checking the caller's slots; selected
        // must be non-null because its ordinal is read.
        int flags = changed | (composer.changed(options) ? 4 : 2)
                | (composer.changedInt(selected.ordinal()) ? 32 : 16)
                | (composer.changedBoolean(rounded) ? 256 : 128) | (composer.changedBoolean(transparent) ? 2048 : 1024)
                | (composer.changedBoolean(tabbed) ? 16384 : 8192) | (composer.changed(colors) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288);
        RestartScope scope;
        ModeOptionsRestart restart;
        // Both paths leave this labelled block with a restart object and a scope: tag 0 after the
        // tabbed path, tag 1 otherwise. The shared field copies after the block then fill
        // whichever was chosen. A null scope returns before that.
        restartBlock: {
            if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
                if (tabbed) {
                    composer.startReplaceGroup(-1679957963);
                    composer.startReplaceGroup(1469834043);
                    int capacity = CollectionUtils.sizeOrDefault(options, 10);
                    ArrayList tabs = new ArrayList<>(capacity);
                    // Each element is cast to Earphones, so a list holding anything else fails
                    // here with ClassCastException.
                    for (Earphones option : (List<Earphones>) options) {
                        String label = option.label(composer);
                        ImageVector icon = option.icon;
                        LabeledIcon tab = new LabeledIcon();
                        tab.label = label;
                        tab.icon = icon;
                        VarHandle.storeStoreFence();
                        tabs.add(tab);
                    }
                    composer.end(false);
                    // A selected value missing from options highlights the first tab.
                    int selectedIndex = options.indexOf(selected);
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                    // The select lambda is rebuilt when onSelect's slot (0x380000) reads 4 or
                    // options' slot reads 4, since it captures both.
                    boolean invalid = (0x380000 & flags) == 1048576 | (flags & 0xe) == 4;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Remembered.EMPTY) {
                        ListIndexLambda select = new ListIndexLambda((byte) 1);
                        remembered = select;
                        select.callback = onSelect;
                        select.items = options;
                        VarHandle.storeStoreFence();
                        composer.updateValue(remembered);
                    }
                    // flags >> 6 & 0x1c00 moves colors' slot (sixth, 0x70000) into TabStrip's
                    // fourth slot, where colors sits.
                    SegmentedTabs.TabStrip(tabs, selectedIndex, (Action) remembered, colors,
                            PaddingKt.padAll(BaseModifier.INSTANCE, 2.0F), composer, flags >> 6 & 0x1c00 | 0x6000);
                    composer.end(false);
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new ModeOptionsRestart((byte) 0);
                        break restartBlock;
                    }
                    return;
                }
                // The non-tabbed path opens and closes its own empty replace group, so each path
                // has a distinct group here.
                composer.startReplaceGroup(-1679414998);
                composer.end(false);
                Modifier shaped = PaddingKt.padAll(ShapeModifiers.shapeModifier(
                        rounded ? RoundedShape.rounded(50.0F) : RectShape.DEFAULT, false, composer, 2), 2.0F);
                if (rounded) {
                    composer.startReplaceGroup(-1678888277);
                    long background;
                    // Transparent skips the color scheme lookup, and its group is closed before
                    // the value is set.
                    if (transparent) {
                        composer.startReplaceGroup(1469865859);
                        composer.end(false);
                        background = PackedColor.Transparent;
                    } else {
                        composer.startReplaceGroup(1469867144);
                        background = ((ColorScheme) composer.consume(ColorLocals.COLORS)).getSurfaceSelected();
                        composer.end(false);
                    }
                    // The body captures options, selected and onSelect so it can draw the list and
                    // report picks; tag 5 picks its behaviour.
                    DispatchFunction3 content = new DispatchFunction3((byte) 5);
                    content.boundFirst = options;
                    content.boundThird = selected;
                    content.boundSecond = onSelect;
                    VarHandle.storeStoreFence();
                    SurfaceKt.Surface(shaped, background, 0.0F, null, 0.0F, 0.0F, false,
                            GraphicsSupport.composableLambda(1280303792, content, composer), composer, 100663296);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1678402042);
                    long background;
                    if (transparent) {
                        composer.startReplaceGroup(1469886019);
                        composer.end(false);
                        background = PackedColor.Transparent;
                    } else {
                        composer.startReplaceGroup(1469887295);
                        background = ((ColorScheme) composer.consume(ColorLocals.COLORS)).getSurface();
                        composer.end(false);
                    }
                    // Tag 1 is used here and tag 0 in ExpandableOptions, so the same body type
                    // serves both callers.
                    OptionsListContent content = new OptionsListContent((byte) 1);
                    content.options = options;
                    content.selected = selected;
                    content.onSelect = onSelect;
                    VarHandle.storeStoreFence();
                    SurfaceKt.OutlinedSurface(shaped, background, !rounded, false, null,
                            GraphicsSupport.composableLambda(774799706, content, composer), composer, 196608);
                    composer.end(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // A null scope means no restart is needed and the method returns without building a
            // restart object.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new ModeOptionsRestart((byte) 1);
        }
        restart.options = options;
        restart.selected = selected;
        restart.rounded = rounded;
        restart.transparent = transparent;
        restart.tabbed = tabbed;
        restart.colors = colors;
        restart.onSelect = onSelect;
        VarHandle.storeStoreFence();
        scope.block = restart;
    }

    /**
     * Hosts the options in a full-size BottomSheet. The sheet state is kept with rememberSaveable
     * and seeded Expanded or Collapsed from expanded. A launched effect keyed on expanded receives
     * the flag and the state, and the list body is OptionsListContent with tag 0.
     */
    public static final void ExpandableOptions(List options, Earphones selected, boolean expanded, Action onSelect,
            Composer composer, int changed) {
        composer.startRestartGroup(1482318430);
        int dirty;
        if ((changed & 6) == 0) {
            // As in HandlePopup, bit 8 decides whether options are compared by equality or by
            // identity.
            dirty = (((changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selected.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SheetValue initialValue;
            if (expanded) {
                initialValue = SheetValue.Expanded;
            } else {
                initialValue = SheetValue.Collapsed;
            }
            SheetDefaults sheetDefaults = BottomSheetKt.DEFAULTS;
            Object[] inputs = new Object[0];
            Converter saver = SheetState.SAVER;
            // The initializer is rebuilt when the initial value's ordinal changes. It is the
            // producer handed to rememberSaveable with SheetState.SAVER and an empty inputs array.
            boolean valueChanged = composer.changedInt(initialValue.ordinal());
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (valueChanged || remembered == empty) {
                SheetStateInit init = new SheetStateInit((byte) 0);
                remembered = init;
                init.initialValue = initialValue;
                VarHandle.storeStoreFence();
                composer.updateValue(remembered);
            }
            SheetState sheetState = (SheetState) SaveableKt.rememberSaveable(inputs, saver, (Producer) remembered,
                    composer, 0);
            Boolean expandedKey = expanded;
            boolean expandedChanged = (dirty & 0x380) == 256;
            // The effect is rebuilt when the sheet state object changes or expanded's slot reads
            // 4, so it never holds a stale pair.
            boolean invalid = composer.changed(sheetState) | expandedChanged;
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new SheetSyncEffect(expanded, sheetState, null);
                composer.updateValue(effect);
            }
            CompositionUtilsKt.LaunchedEffectKeyed((SuspendFunction2) effect, composer, expandedKey);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            OptionsListContent content = new OptionsListContent((byte) 0);
            content.options = options;
            content.selected = selected;
            content.onSelect = onSelect;
            VarHandle.storeStoreFence();
            BottomSheetKt.BottomSheet(fillMaxSize, sheetState, 0L, false, false, 0.0F, 0.0F, null, null, null,
                    GraphicsSupport.composableLambda(524444409, content, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ExpandableOptionsRestart restart = new ExpandableOptionsRestart((byte) 2);
            restart.options = options;
            restart.selected = selected;
            restart.expanded = expanded;
            restart.onSelect = onSelect;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Draws a centred Box, padded on top by topPadding, that holds a SegmentedContent with the
     * labels, the selected index, the callback and the size values. defaults bit 0x200 asks for
     * the default top padding of 16.
     */
    public static final void SegmentedSelector(List labels, int selectedIndex, Action onSelect, float width,
            float height, float cornerSize, float inset, float topPadding, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1801550555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(labels) : composer.changedInstance(labels)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The fourth and fifth slots track the constants false and 0 rather than arguments.
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(0.0F) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(width) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedFloat(height) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedFloat(cornerSize) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedFloat(inset) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            int topFlag;
            // When the default is requested, the slot is written as 2 (same) without calling
            // changedFloat, because the argument is replaced anyway.
            if ((defaults & 0x200) == 0 && composer.changedFloat(topPadding)) {
                topFlag = 536870912;
            } else {
                topFlag = 268435456;
            }
            dirty |= topFlag;
        }
        // 306783378 is 0x12492492, which is 2 in all ten slots.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // Between startDefaults and endDefaults, bit 0 of changed with defaults still valid
            // skips to the group end and keeps the earlier values. Otherwise bit 0x200 sets
            // topPadding to 16. Example: AncModeSection passes 0.0 with 512 and gets 16.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int skippedDefaults = defaults & 0x200;
            } else if ((defaults & 0x200) != 0) {
                topPadding = 16.0F;
            }
            composer.endDefaults();
            Modifier boxModifier = LayoutKt.paddingSides(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 0.0F,
                    topPadding, 0.0F, 0.0F, 13);
            CenterAlign center = PolicyKind.CENTER;
            SegmentedContent content = new SegmentedContent();
            content.labels = labels;
            content.selectedIndex = selectedIndex;
            content.onSelect = onSelect;
            content.inset = inset;
            content.width = width;
            content.height = height;
            content.cornerSize = cornerSize;
            VarHandle.storeStoreFence();
            ComposeComposablesKt.Box(boxModifier, center, GraphicsSupport.composableLambda(-411505083, content, composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SegmentedSelectorRestart restart = new SegmentedSelectorRestart();
            restart.labels = labels;
            restart.selectedIndex = selectedIndex;
            restart.onSelect = onSelect;
            restart.width = width;
            restart.height = height;
            restart.cornerSize = cornerSize;
            restart.inset = inset;
            restart.topPadding = topPadding;
            restart.changed = changed;
            // defaults is stored as a short; 0x200, the only bit read, fits in it.
            restart.defaults = (short) defaults;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Decides whether this handle sits on the left, picks the popup corner from that, and adds
     * remembered semantics to the modifier. It then places a HandleContent inside HandlePopup.
     * Whenever defaults are computed, the minTouchTargetSize argument is replaced by a fixed
     * value.
     */
    public static final void SelectionHandle(HandleOffsetProvider offsetProvider, boolean isStartHandle,
            TextDirection direction, boolean handlesCrossed, long minTouchTargetSize, float handleWidth,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        // The fifth slot, minTouchTargetSize, is always written as 2 and never compared.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // 533650 is 0x82492: 2 in slots 0 to 4 and slot 6. handleWidth's slot, the sixth, is
        // outside the mask.
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the fifth slot's bits, so flags no longer carries
                // minTouchTargetSize.
                flags = dirty & ~0xe000;
            } else {
                flags = dirty & ~0xe000;
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            boolean isLeft;
            // Start handle: Ltr and not crossed, or Rtl and crossed, give left; anything else
            // gives right. The end handle takes the opposite value in each of these cases.
            // Example: Ltr and not crossed puts start left and end right, and crossing swaps them.
            if (isStartHandle) {
                HandleStyle style = HandleStyles.DEFAULT;
                if (direction == TextDirection.Ltr && !handlesCrossed
                        || direction == TextDirection.Rtl && handlesCrossed) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            } else {
                HandleStyle style = HandleStyles.DEFAULT;
                if ((direction != TextDirection.Ltr || handlesCrossed)
                        && (direction != TextDirection.Rtl || !handlesCrossed)) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            }
            // A left handle uses END_CORNER and a right one START_CORNER.
            CornerAlignment corner = isLeft ? LayoutKt.END_CORNER : LayoutKt.START_CORNER;
            int providerFlags = flags & 0xe;
            // The semantics object is rebuilt when the offset provider (by slot or by identity),
            // isStartHandle or isLeft changes. The | operators make changedBoolean(isLeft) run on
            // every pass.
            boolean invalid = (providerFlags == 4 || (flags & 8) != 0 && composer.changedInstance(offsetProvider))
                    | (flags & 0x70) == 32 | composer.changedBoolean(isLeft);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Remembered.EMPTY) {
                HandleSemantics semantics = new HandleSemantics();
                remembered = semantics;
                semantics.offsetProvider = offsetProvider;
                semantics.isStartHandle = isStartHandle;
                semantics.isLeft = isLeft;
                VarHandle.storeStoreFence();
                composer.updateValue(remembered);
            }
            Modifier semanticsModifier = SemanticsKt.semantics(modifier, false, (Action) remembered);
            // The view configuration is read from UiLocals and handed to the content along with
            // the touch size.
            ViewConfig viewConfig = (ViewConfig) composer.consume(UiLocals.VIEW_CONFIGURATION);
            HandleContent content = new HandleContent();
            content.viewConfig = viewConfig;
            content.minTouchTargetSize = minTouchTargetSize;
            content.isLeft = isLeft;
            content.modifier = semanticsModifier;
            content.offsetProvider = offsetProvider;
            VarHandle.storeStoreFence();
            // providerFlags passes the provider's slot unchanged into HandlePopup's first slot;
            // 0x180 fixes the content slot.
            HandlePopup(offsetProvider, corner, GraphicsSupport.composableLambda(1365123137, content, composer),
                    composer, providerFlags | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SelectionHandleRestart restart = new SelectionHandleRestart();
            restart.offsetProvider = offsetProvider;
            restart.isStartHandle = isStartHandle;
            restart.direction = direction;
            restart.handlesCrossed = handlesCrossed;
            restart.minTouchTargetSize = minTouchTargetSize;
            restart.handleWidth = handleWidth;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Draws a 25-by-25 Spacer whose drawing comes from a HandleDrawer holding the provider and the
     * side.
     */
    public static final void HandleMarker(Modifier modifier, Callback provider, boolean isLeft, Composer composer,
            int changed) {
        composer.startRestartGroup(2111672474);
        // Only the modifier slot honours the caller's bits; provider and isLeft are compared on
        // every pass.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(provider) ? 32 : 16) | (composer.changedBoolean(isLeft) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HandleStyle style = HandleStyles.DEFAULT;
            Modifier sized = SizeModifiers.sizeWH(modifier, 25.0F, 25.0F);
            HandleDrawer drawer = new HandleDrawer((byte) 0);
            drawer.provider = provider;
            drawer.isLeft = isLeft;
            VarHandle.storeStoreFence();
            SpacerKt.Spacer(composer, ComposeComposablesKt.withElement(sized, drawer));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            HandleMarkerRestart restart = new HandleMarkerRestart((byte) 1);
            restart.modifier = modifier;
            restart.provider = provider;
            restart.isLeft = isLeft;
            restart.changed = (byte) changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Adds a background drawn by the brush on the default rectangle shape; the color passed is 0.
     */
    public static Modifier backgroundBrush(Modifier modifier, BrushDrawer brush) {
        RectShape shape = RectShape.DEFAULT;
        return modifier.then(new BackgroundElement(0L, brush, shape, 1));
    }

    /**
     * Adds a background of the given color and shape with no brush.
     */
    public static final Modifier backgroundColor(Modifier modifier, long color, AnimationFactory shape) {
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    /**
     * Builds an empty array through newInstance and copies source's values index by index. The
     * size comes from the copy, so source must hold at least that many entries.
     */
    public static final ValueArray copyOf(ValueArray source) {
        ValueArray copy = source.newInstance();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(source.get(i), i);
        }
        return copy;
    }

    /**
     * Draws into a shared cached bitmap and returns it. The same bitmap, canvas and draw scope are
     * reused across calls, so a later call redraws the bitmap a caller already holds.
     */
    public static final AndroidImageBitmap drawCachedCircle(DrawScopeOwner owner, float radius) {
        // The int cast applies before * 2, so radius 5.3 gives ceil 6.0, then 6 * 2 = 12.
        int size = (int) (float) Math.ceil(radius) * 2;
        AndroidImageBitmap bitmap = GraphicsSupport.cachedBitmap;
        AndroidCanvas canvas = GraphicsSupport.cachedCanvas;
        CanvasDrawScope drawScope = GraphicsSupport.cachedDrawScope;
        // The cached bitmap is reused while it is large enough
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap current = bitmap.bitmap;
                if (size <= current.getWidth() && size <= current.getHeight()) {
                    break reuse;
                }
            }
            // Replacement happens when no bitmap exists or either side is smaller than size; the
            // new bitmap is size by size and becomes the cache.
            bitmap = NoiseControlUtils.createBitmapImage(size, size, 1, 24);
            GraphicsSupport.cachedBitmap = bitmap;
            canvas = Canvases.wrap(bitmap);
            GraphicsSupport.cachedCanvas = canvas;
        }
        // The draw scope is created once and reused; its params are overwritten and restored
        // around the drawing below.
        if (drawScope == null) {
            drawScope = new CanvasDrawScope();
            GraphicsSupport.cachedDrawScope = drawScope;
        }
        DrawParams params = drawScope.drawParams;
        LayoutDirection layoutDirection = owner.node.getLayoutDirection();
        Bitmap target = bitmap.bitmap;
        float width = target.getWidth();
        float height = target.getHeight();
        // Width goes in the high 32 bits and height in the low 32 bits, as raw float bits. The
        // mask stops a negative bit pattern from sign-extending into the width half.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The previous density, direction, canvas and size are saved so the shared draw scope
        // returns to its old state once this drawing ends.
        DensityScope previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        AndroidCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = owner;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        // Draws three shapes: a black rect over drawScope.size(), a rect at a packed (radius,
        // radius), and a circle of the given radius with centre (radius, radius). Both the rect
        // and the circle use the same color.
        DrawOps.drawRect(drawScope, PackedColor.Black, drawScope.size(), 0.0F, 0, 58);
        DrawOps.drawRect(drawScope, GraphicsSupport.color(4278190080L),
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 0,
                120);
        DrawOps.drawCircle(drawScope, GraphicsSupport.color(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                120);
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        // Returns the cached bitmap itself, not a copy.
        return bitmap;
    }

    /**
     * A StateFlow or an existing WrappedFlow comes back unchanged, so a second call does not nest
     * wrappers; any other source is wrapped once.
     */
    public static final FlowSource ensureWrapped(FlowSource source) {
        if (source instanceof StateFlow) {
            return source;
        }
        if (source instanceof WrappedFlow) {
            return source;
        }
        WrappedFlow wrapped = new WrappedFlow();
        wrapped.source = source;
        VarHandle.storeStoreFence();
        return wrapped;
    }

    /**
     * Resolves optional callbacks from defaults bits: 8 clears onUpdate, 0x10 clears onEnd, 0x80
     * clears onCancel, 0x200 forces mode 3, 0x400 clears config. Example: 0x218 leaves no onUpdate
     * or onEnd and sets mode 3. state, factory and onStart are always used.
     */
    public static Modifier handlerModifier(Modifier modifier, HandlerState state, Callback factory, Action onStart,
            Action onUpdate, Action onEnd, Action onCancel, int mode, HandlerConfig config, int defaults) {
        if ((defaults & 8) != 0) {
            onUpdate = null;
        }
        if ((defaults & 0x10) != 0) {
            onEnd = null;
        }
        Action cancelHandler = (defaults & 0x80) != 0 ? null : onCancel;
        int resolvedMode = (defaults & 0x200) != 0 ? 3 : mode;
        HandlerConfig resolvedConfig = (defaults & 0x400) != 0 ? null : config;
        Modifier base = BaseModifier.INSTANCE;
        // An observe modifier is added ahead of the element only when an onEnd handler remains.
        Modifier combined = modifier.then(onEnd != null ? ComposeHelpers.observe(base, onEnd) : base);
        HandlerElement element = new HandlerElement();
        element.state = state;
        element.factory = factory;
        element.onStart = onStart;
        element.onUpdate = onUpdate;
        element.onEnd = onEnd;
        element.dispatcher = EMPTY_STATE_HOLDER;
        element.onCancel = cancelHandler;
        element.mode = resolvedMode;
        element.config = resolvedConfig;
        element.enabled = true;
        VarHandle.storeStoreFence();
        return combined.then(element);
    }

    /**
     * For the first min(length, 100) offsets, and then for the end offset, it checks that each
     * offset lies within the text's range in both directions. It returns the original text with an
     * IntPair of its length twice. Example: a 250-character text checks 0..99 and 250 each way.
     */
    public static final TransformedText validatedTransform(TextTransformer transformer, AnnotatedText original) {
        int length = original.text.length();
        String text = original.text;
        int transformedLength = text.length();
        int min = Math.min(length, 100);
        int i = 0;
        for (int offset = 0; offset < min; offset++) {
            checkOriginalToTransformed(offset, transformedLength, offset);
        }
        checkOriginalToTransformed(length, transformedLength, length);
        int transformedMin = Math.min(transformedLength, 100);
        for (; i < transformedMin; i++) {
            checkTransformedToOriginal(i, length, i);
        }
        checkTransformedToOriginal(transformedLength, length, transformedLength);
        return new TransformedText(original, new IntPair(text.length(), text.length()));
    }

    /**
     * Walks linked segments from start until it finds one whose id is at least id and that is not
     * removed. Missing successors are created with createNext(current.id + 1, current) and
     * attached by compare-and-swap. Example: from id 3 toward 5, segments 4 and then 5 are created
     * and 5 is returned.
     */
    public static final Object findSegment(Segment start, long id, SuspendFunction2 createNext) {
        while (true) {
            Segment current = start;
            while (true) {
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                Unsafe unsafe = UnsafeAccess.UNSAFE;
                long nextOffset = LinkedNode.NEXT_OFFSET;
                // The next link is read with a volatile read, so a segment attached by another
                // thread's compare-and-swap is seen.
                Object next = unsafe.getObjectVolatile(current, nextOffset);
                NamedMarker closed = CLOSED_MARKER;
                // A CLOSED_MARKER link ends the walk, and the marker itself is returned in place
                // of a segment.
                if (next == closed) {
                    return closed;
                }
                // When a successor exists, the outer loop starts over from it, since start now
                // points at the next segment.
                start = (Segment) (LinkedNode) next;
                if (start != null) {
                    break;
                }
                Segment created = (Segment) createNext.invoke(current.id + 1L, current);
                // Only one thread's swap from null succeeds. The loser keeps current, rereads the
                // link and moves to the winner's segment. The winner unlinks current if it was
                // removed in the meantime and continues from the new segment.
                if (unsafe.compareAndSwapObject(current, nextOffset, null, created)) {
                    if (current.isRemoved()) {
                        current.remove();
                    }
                    current = created;
                }
            }
        }
    }

    /**
     * Builds, once, a 10-by-16 vector with a single path filled with PackedColor.Black. The path
     * runs from the upper left to a point near (8.7, 8) and back to the lower left, with curved
     * ends, and the result is cached.
     */
    public static final ImageVector getArrowRight() {
        ImageVector cached = arrowRightCache;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("ArrowRight", 10.0F, 16.0F, 10.0F, 16.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(PackedColor.Black);
        int defaultFillType = VectorDefaults.fillType;
        PathBuilder path = new PathBuilder((byte) 24);
        // The node list is taken before the drawing calls, and the close node is appended to it
        // directly.
        ArrayList nodes = (ArrayList) path.nodes;
        path.moveTo(1.65F, 1.469F);
        path.curveTo(1.929F, 1.19F, 2.381F, 1.19F, 2.66F, 1.469F);
        path.lineTo(8.721F, 7.53F);
        path.curveTo(9.0F, 7.809F, 9.0F, 8.261F, 8.721F, 8.54F);
        path.lineTo(2.66F, 14.601F);
        path.curveTo(2.381F, 14.88F, 1.929F, 14.88F, 1.65F, 14.601F);
        path.curveTo(1.371F, 14.322F, 1.371F, 13.87F, 1.65F, 13.591F);
        path.lineTo(7.205F, 8.035F);
        path.lineTo(1.65F, 2.479F);
        path.curveTo(1.371F, 2.2F, 1.371F, 1.748F, 1.65F, 1.469F);
        nodes.add(ShapeClose.CLOSE);
        VectorBuilder.addPath(builder, nodes, 1, fill, null, 0.0F, 0, 0, 14336);
        // The built vector is stored in the cache and returned by the same assignment.
        return arrowRightCache = builder.build();
    }

    /**
     * When disabled, only BaseModifier is chained, so no hover element is attached.
     */
    public static final Modifier hoverable(Modifier modifier, InteractionSource interactionSource, boolean enabled) {
        Modifier element;
        if (enabled) {
            HoverElement hover = new HoverElement();
            element = hover;
            hover.interactionSource = interactionSource;
            VarHandle.storeStoreFence();
        } else {
            element = BaseModifier.INSTANCE;
        }
        return modifier.then(element);
    }

    /**
     * Returns true at once when the Json configuration has useAlternativeNames on. Otherwise it
     * scans the descriptor's annotations and returns true only if one of them is a JsonNames. An
     * empty list gives false.
     */
    public static final boolean hasNameOverrides(Json json, SerialDescriptor descriptor) {
        if (!json.getConfiguration().getUseAlternativeNames()) {
            List annotations = descriptor.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((Annotation) iterator.next() instanceof JsonNames));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps the callback in a PlacementElement chained after the modifier.
     */
    public static final Modifier onPlaced(Modifier modifier, LayoutAction callback) {
        PlacementElement element = new PlacementElement();
        element.callback = callback;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Compares the descriptor's kind with DescriptorKinds.DEFAULT through areEqual.
     */
    public static final void verifyKind(Json json, SerialDescriptor descriptor) {
        ComposeComposablesKt.areEqual(descriptor.getKind(), DescriptorKinds.DEFAULT);
    }

    /**
     * Bit 4 of defaults forces enabled to true, and bit 0x10 sets a press delay of 150; without
     * 0x10 the delay is null. A non-null indication goes into a PressElement with the interaction
     * source.
     */
    public static Modifier indication(Modifier modifier, InteractionSource interactionSource,
            IndicationSource indication, boolean enabled, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        Long delay;
        if ((defaults & 0x10) != 0) {
            delay = 150L;
        } else {
            delay = null;
        }
        Modifier element;
        if (indication != null) {
            element = new PressElement(interactionSource, indication, enabled, delay);
        } else if (indication == null) {
            element = new PressElement(interactionSource, null, enabled, delay);
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            if (interactionSource != null) {
                element = Indications.apply(base, interactionSource, indication)
                        .then(new PressElement(interactionSource, null, enabled, delay));
            } else {
                IndicationLambda lambda = new IndicationLambda((byte) 1);
                lambda.indication = indication;
                lambda.enabled = enabled;
                lambda.delay = delay;
                VarHandle.storeStoreFence();
                element = ComposeComposablesKt.withElement(base, lambda);
            }
        }
        return modifier.then(element);
    }

    /**
     * changedInt(0) compares a constant, so after the first pass it reports "same" and the
     * ScrollStateInit built then is kept. rememberSaveable restores through ScrollState.SAVER with
     * no inputs.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        Converter saver = ScrollState.SAVER;
        boolean initialChanged = composer.changedInt(0);
        Object remembered = composer.rememberedValue();
        if (initialChanged || remembered == Remembered.EMPTY) {
            remembered = new ScrollStateInit((byte) 9);
            VarHandle.storeStoreFence();
            composer.updateValue(remembered);
        }
        return (ScrollState) SaveableKt.rememberSaveable(inputs, saver, (Producer) remembered, composer, 0);
    }

    /**
     * When disabled, the plain BaseModifier comes back and onEvent is not attached. withIcon puts
     * an IconElement holding the HAND icon and EMPTY_TIMER first, and the callback element is
     * chained after it.
     */
    public static final Modifier pointerHandler(boolean enabled, boolean withIcon, Callback onEvent) {
        Modifier modifier = BaseModifier.INSTANCE;
        if (enabled) {
            if (withIcon) {
                PointerIconType icon = PointerIconType.HAND;
                IconElement iconElement = new IconElement();
                modifier = iconElement;
                iconElement.icon = icon;
                iconElement.timer = ComposeUtils.EMPTY_TIMER;
                VarHandle.storeStoreFence();
            }
            CallbackElement callbackElement = new CallbackElement();
            callbackElement.callback = onEvent;
            VarHandle.storeStoreFence();
            return modifier.then(callbackElement);
        }
        return modifier;
    }

    /**
     * Reports through Errors.illegalState when transformed lies outside [0, transformedLength].
     * Example: original 3 mapped to 7 with a length of 5 yields "3 -> 7 is not in range of
     * transformed text [0, 5]".
     */
    public static final void checkOriginalToTransformed(int transformed, int transformedLength, int original) {
        if (!(transformed >= 0 && transformed <= transformedLength)) {
            Errors.illegalState(UpdaterSupport.messageBuilder(
                    "OffsetMapping.originalToTransformed returned invalid mapping: ", original, " -> ", transformed,
                    " is not in range of transformed text [0, ").append(transformedLength).append("]").toString());
        }
    }

    /**
     * The mirror check: original must lie in [0, originalLength], and the message names the
     * transformed offset first.
     */
    public static final void checkTransformedToOriginal(int original, int originalLength, int transformed) {
        if (!(original >= 0 && original <= originalLength)) {
            Errors.illegalState(UpdaterSupport.messageBuilder(
                    "OffsetMapping.transformedToOriginal returned invalid mapping: ", transformed, " -> ", original,
                    " is not in range of original text [0, ").append(originalLength).append("]").toString());
        }
    }

    /**
     * Each of these forwards its arguments unchanged to the ComposeSupport or ComposeHelpers
     * method of similar name.
     */
    public static void set(kotlin.jvm.functions.Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void finishKey(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static long sp(int value) {
        return ComposeSupport.sp(value);
    }

    public static String resString(int id, Object composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return ComposeHelpers.coerceInFloat(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return ComposeHelpers.coerceInInt(value, min, max);
    }

    /** A failed runCatching: the failure is logged and kept as the result. */
    public static Object logFailure(Throwable error) {
        android.util.Log.w("IxdeRen", "command failed", error);
        return BundleUtils.createFailure(error);
    }

    /** The overlay's back handler: while enabled, a back press runs onBack. */
    public static void ListItemContent(BoxScope scope, boolean enabled, Object unused, Attrs onBack, Composer composer,
            int changed, int defaults) {
        // Only enabled, onBack (as a reference to its produce method) and changed reach
        // BackHandlers.handle; scope, the third argument and defaults are not passed on.
        BackHandlers.handle(enabled, onBack::produce, composer, changed);
    }

    /**
     * Clips to the default rectangle first, then adds a vertical ScrollableElement using the
     * state's interaction source, then a ScrollLayoutElement marked vertical for the same state.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        Orientation orientation = Orientation.Vertical;
        InteractionSource interactionSource = state.interactionSource;
        Modifier scrollable = modifier.then(ScrollModifiers.clipTo(BaseModifier.INSTANCE, RectShape.DEFAULT))
                .then(new ScrollableElement(null, null, interactionSource, orientation, null, state, true, true));
        ScrollLayoutElement layout = new ScrollLayoutElement();
        layout.state = state;
        layout.isVertical = true;
        VarHandle.storeStoreFence();
        return scrollable.then(layout);
    }

    /**
     * unsupportedValue always throws SerializationError, so throw null never runs; it only gives
     * the method an ending the compiler accepts.
     */
    @Override
    public String decodeString() {
        unsupportedValue();
        throw null;
    }

    @Override
    public float decodeFloat() {
        unsupportedValue();
        throw null;
    }

    /**
     * The element readers ignore the descriptor and index and call the plain reader for their
     * type. Long, int, byte and short elements therefore come from the subclass, while float,
     * double, boolean, char and string elements throw.
     */
    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    @Override
    public double decodeDouble() {
        unsupportedValue();
        throw null;
    }

    /**
     * The message carries the runtime class name from ClassNames.of, so the error names the
     * concrete subclass.
     */
    public void unsupportedValue() {
        throw new SerializationError(ClassNames.of(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Nested structures are read by this same object, and endStructure does nothing, so entering
     * and leaving a structure changes no state here.
     */
    @Override
    public ValueCoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public ValueDecoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        // Looks up the element's descriptor and hands it to decodeInline, which returns this
        // object.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public boolean decodeBoolean() {
        unsupportedValue();
        throw null;
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public char decodeChar() {
        unsupportedValue();
        throw null;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy deserializer, Object previousValue) {
        // decodeNotNullMark returns true here, so the condition is false and the value is always
        // decoded. Only a subclass whose decodeNotNullMark returns false gets null, and then only
        // for a non-nullable descriptor.
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {}

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public ValueDecoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    /**
     * previousValue is not passed on; every read starts from the deserializer.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        return decodeSerializableValue(deserializer);
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    /**
     * The three Intent hooks: build an Intent from an input, optionally give a result without
     * launching, and turn a result code and Intent into an output.
     */
    public abstract Intent createIntent(Object input);

    public abstract SyncResult getSynchronousResult(Context context, Object input);

    @Override
    public abstract long decodeLong();

    public abstract Object parseResult(int resultCode, Intent intent);

    @Override
    public abstract int decodeInt();

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    /** The UI library's list item with content at its end, as the page's firmware row calls it (NodeUtils'). */
    public static void settingsItem(Object modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object leftAction, Object rightActions, Object insideMargin, Object holdDownState, Producer onClick,
            Object interactionSource, boolean enabled, boolean selected, Object colors, Object composer, int changed,
            int changed1, int defaults) {
        // The composer argument is cast to Composer, so anything else fails with
        // ClassCastException.
        NodeUtils.listItem(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions, insideMargin,
                holdDownState, onClick, interactionSource, enabled, selected, colors, (Composer) composer, changed, changed1, defaults);
    }

    /** The gestures page's item when the headphones have no gesture settings. */
    public static final ComposableLambdaImpl lockSlot1 = new ComposableLambdaImpl(R.string.gestures_none, false,
            (ChoiceAction) (scope, composer, changed) -> {
                TextKt.Text(ComposeSupport.stringResource(R.string.gestures_none, (Composer) composer), NoopModifier.instance, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                return Unit.INSTANCE;
            });

    /** The UI library's segmented buttons (Preferences' choice): the labels, the selected one, the title; a pick goes to onSelect. */
    public static void SegmentedButtons(java.util.List labels, int selected, String title, Object modifier, Object a4, String summary,
            Object a6, Object a7, Object a8, boolean a9, boolean a10, boolean a11, Action onSelect, Object composer, int changed,
            int changed1, int defaults) {
        // Forwards labels, selected, title, onSelect and composer to Preferences.choice with true
        // in the fourth position; summary, modifier and the other arguments are not passed on.
        Preferences.choice(labels, selected, title, true, onSelect, composer);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        // Unlike the static provider lambdas, which are built directly with false, this remembers
        // the lambda through the composer and passes true.
        return ComposableLambdaImpl.remember(key, true, block, composer);
    }

    /** The UI library's card (Widgets'). */
    public static void container(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        // Passes all five arguments unchanged to Widgets.card.
        Widgets.card(modifier, content, composer, changed, defaults);
    }
}
