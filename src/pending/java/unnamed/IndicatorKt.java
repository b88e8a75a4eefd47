/*
 * Builds a composable indicator that draws its background from shared state.
 * showIndicatorWithStyle publishes two boolean flags and an optional Context2 through composition
 * locals. showIndicator and showIndicatorSimple read that state while laying out a node around
 * their content; showIndicatorSimple does so through indicatorBackground, which returns a blurred
 * surface, a cached painter or a flat colour. Each composable opens a restart group and uses its
 * bitmask to choose between recomputing and skipping. On exit it stores its arguments in a holder
 * on the returned scope, so the group can be rerun with the same inputs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collections;

public abstract class IndicatorKt {
    /**
     * Distinct provider instance from secondaryIndicatorColors even though both use the same seed;
     * indicatorBackground reads this one when enabled is false.
     */
    public static final LocalProvider primaryIndicatorColors;
    public static final LocalProvider secondaryIndicatorColors;
    /**
     * Holds a Context2 or null; null makes showIndicator append a plain no-op modifier and makes
     * indicatorBackground fall back to a flat colour.
     */
    public static final LocalProvider contextLocal;
    public static final ProgressiveBlur indicatorSpec;

    static {
        ColorSeed primarySeed = new ColorSeed((byte) 15);
        Object primaryProvider = new LocalProvider(primarySeed);
        primaryIndicatorColors = (LocalProvider)primaryProvider;
        ColorSeed secondarySeed = new ColorSeed((byte) 15);
        Object secondaryProvider = new LocalProvider(secondarySeed);
        secondaryIndicatorColors = (LocalProvider)secondaryProvider;
        ColorSeed contextSeed = new ColorSeed((byte) 16);
        Object contextProvider = new LocalProvider(contextSeed);
        contextLocal = (LocalProvider)contextProvider;
        // Only the angle is taken from DEFAULT; the other three parameters are fixed here, and the
        // result is shared by every enabled blur in indicatorBackground.
        float angle = ProgressiveBlur.DEFAULT.angle;
        indicatorSpec = new ProgressiveBlur(angle, 0.12f, 1f, 1.25f);
    }

    public static final void showIndicator(Modifier modifier, ContentLambda content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-221754926);
        // Bits 0x6 of changed describe modifier; when the caller left them zero, the composer is
        // asked and 4 (changed) or 2 (unchanged) is recorded.
        if((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // The second argument is false only when bit 0x1 is clear, the modifier bits read 2 and
        // bit 0x10 is set, e.g. changed=0x10 with an unchanged modifier gives dirty=0x12 and
        // 0x12&0x13=18.
        if(composer.shouldCompute(dirty & 1, (dirty & 0x13) != 18)) {
            Context2 context = (Context2)composer.consume(IndicatorKt.contextLocal);
            NoopModifier noopModifier = NoopModifier.instance;
            // With a context present the no-op modifier is wrapped in a custom node carrying it,
            // otherwise the bare no-op modifier is appended.
            Modifier combinedModifier = modifier.then((context == null ? noopModifier : ComposeComponents.withCustomNode(noopModifier, context)));
            AlignmentHolder alignment = ResourceHelpers.rememberAlignment(PolicyKind.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocal locals = composer.currentCompositionLocals();
            Modifier materializedModifier = ValueEquality.materialize(composer, combinedModifier);
            AlignmentDelegate.DEFAULTS.getClass();
            composer.startNode();
            // A node is created on first insertion and the existing one reused on later passes,
            // keeping the slot table aligned with the startNode above.
            if(composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            // These slot writes sit between startNode and the content call, so the node holds
            // alignment, locals, hash and modifier before any child composes.
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotAlignment, composer, alignment);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotLocals, composer, locals);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotHash, composer, keyHash);
            ComposeVectorUtils.provideDefaultHolder(composer);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotModifier, composer, materializedModifier);
            content.invoke(composer, ((int)6));
            // Closes the node group opened by startNode.
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if(scope != null) {
            // Captures the arguments so the group can be restarted on recomposition
            ListHolder holder = new ListHolder();
            holder.modifier = modifier;
            holder.content = content;
            // Only the low eight bits of changed survive this cast.
            holder.flags = (byte)changed;
            // Fence makes the holder's fields visible before the holder is published through
            // scope.update.
            VarHandle.storeStoreFence();
            scope.update = holder;
        }
    }

    /**
     * Publishes primary and secondary as boolean locals and an optional Context2, then runs
     * content under them; tertiary only affects whether the context is built.
     */
    public static final void showIndicatorWithStyle(boolean primary, boolean secondary, boolean tertiary, ContentLambda content, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(928591837);
        if((changed & 6) == 0) {
            dirty = (composer.changed(primary) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // secondary uses bits 0x30, recorded as 0x20 when changed and 0x10 when not.
        if((changed & 0x30) == 0) {
            dirty |= (composer.changed(secondary) ? 0x20 : 16);
        }
        // Bit 4 of defaults means tertiary was not passed and falls back to false
        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= (composer.changed(tertiary) ? 0x100 : 0x80);
        }
        // content is compared by instance and recorded in bits 0xC00.
        if((changed & 0xC00) == 0) {
            dirty |= (composer.changedInstance(content) ? 0x800 : 0x400);
        }
        // 0x493 masks bit 0x1 and one bit of each argument's slot; 1170 (0x492) is the
        // all-unchanged pattern 2|0x10|0x80|0x400, which a defaulted tertiary's 0x180 also
        // satisfies.
        if(composer.shouldCompute(dirty & 1, (dirty & 0x493) != 1170)) {
            if((defaults & 4) != 0) {
                tertiary = false;
            }
            long color = ((ColorPalette)composer.consume(ColorPaletteProvider.palette)).getColorSlot34();
            Context2 context = null;
            // The two replaceable groups use different keys, so switching between building and not
            // building a context keeps group identities apart.
            if(primary || secondary || tertiary) {
                composer.startReplaceableGroup(-204598761);
                boolean colorChanged = composer.changed(color);
                Object remembered = composer.rememberedValue();
                // A new ColorCapture is made on first composition (empty slot) or when the palette
                // colour changed; otherwise the remembered one is reused.
                if(colorChanged || remembered == EmptySlot.value) {
                    ColorCapture colorCapture = new ColorCapture((byte)2);
                    remembered = colorCapture;
                    colorCapture.color = color;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                // context stays null when all three flags are false, so contextLocal then provides
                // null to descendants.
                context = Decorator.rememberDecorator(((Action)remembered), composer, 1);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(-204486479);
                composer.endGroup(false);
            }
            ProvidedValue[] providedValues = {IndicatorKt.primaryIndicatorColors.provides(primary), IndicatorKt.secondaryIndicatorColors.provides(secondary), IndicatorKt.contextLocal.provides(context)};
            ScreenContent screenContent = new ScreenContent((byte)0);
            screenContent.body = content;
            VarHandle.storeStoreFence();
            // content is wrapped in a keyed composable lambda and composed under the three
            // provided values, with 48 as its flags.
            ColorUtils.provideValues(providedValues, ColorUtils.composableLambda(1385239709, screenContent, composer), composer, 48);
        }
        else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if(scope != null) {
            // defaults is stored as well, so a restart again applies the tertiary fallback.
            ObjectList holder = new ObjectList();
            holder.primary = primary;
            holder.secondary = secondary;
            holder.tertiary = tertiary;
            holder.content = content;
            holder.flags = changed;
            holder.extraFlags = (byte)defaults;
            VarHandle.storeStoreFence();
            scope.update = holder;
        }
    }

    public static final void showIndicatorSimple(boolean enabled, ContentLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1436979512);
        // enabled is never checked with composer.changed, so skipping here depends only on the
        // flags the caller passed.
        if(composer.shouldCompute(changed & 1, (changed & 0x13) != 18)) {
            // defaults 0 keeps the given enabled value instead of forcing false.
            Modifier modifier = IndicatorKt.indicatorBackground(ComposeHelpers2.defaultFactory, enabled, composer, 0);
            AlignmentHolder alignment = ResourceHelpers.rememberAlignment(PolicyKind.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocal locals = composer.currentCompositionLocals();
            Modifier materializedModifier = ValueEquality.materialize(composer, modifier);
            AlignmentDelegate.DEFAULTS.getClass();
            composer.startNode();
            if(composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotAlignment, composer, alignment);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotLocals, composer, locals);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotHash, composer, keyHash);
            ComposeVectorUtils.provideDefaultHolder(composer);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.slotModifier, composer, materializedModifier);
            content.invoke(composer, ((int)6));
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if(scope != null) {
            ContentCapture holder = new ContentCapture((byte)1);
            holder.enabled = enabled;
            holder.content = content;
            VarHandle.storeStoreFence();
            scope.update = holder;
        }
    }

    public static final Modifier indicatorBackground(AnimationFactory animationFactory, boolean enabled, Composer composer, int defaults) {
        // Bit 0x2 of defaults means enabled was not passed and falls back to false.
        if((defaults & 2) != 0) {
            enabled = false;
        }
        Context2 context = (Context2)composer.consume(IndicatorKt.contextLocal);
        // enabled picks which boolean local decides whether a blur is drawn.
        LocalProvider indicatorColors = enabled ? IndicatorKt.secondaryIndicatorColors : IndicatorKt.primaryIndicatorColors;
        // Each branch uses its own group key around the consume, since a different local is read
        // in each.
        if(enabled) {
            composer.startReplaceableGroup(-883854950);
        }
        else {
            composer.startReplaceableGroup(-883853702);
        }
        // The provided value is unboxed, so each indicator colours local must hold a non-null
        // Boolean.
        boolean showBlur = (boolean)(((Boolean)composer.consume(indicatorColors)));
        composer.endGroup(false);
        long color = ((ColorPalette)composer.consume(ColorPaletteProvider.palette)).getColorSlot34();
        long secondaryColor = ((ColorPalette)composer.consume(ColorPaletteProvider.palette)).getColorSlot35();
        NoopModifier noopModifier = NoopModifier.instance;
        // A blur needs both the flag and a context; otherwise the flat background at the end is
        // returned.
        if(showBlur && context != null) {
            composer.startReplaceableGroup(-1629465591);
            Modifier result;
            if(enabled) {
                composer.startReplaceableGroup(-1629455454);
                // One ring entry using the palette colour at alpha 0.66, remembered across
                // recompositions.
                BlurColors ringColors = IxdeRenHelpers.rememberRingState(Collections.singletonList(new BlendColorEntry(PackedColor.copyWithAlpha(color, 0.66f), 3)), composer);
                DispatchTask dispatchTask = new DispatchTask((byte)29);
                dispatchTask.payload = animationFactory;
                VarHandle.storeStoreFence();
                DispatchTask2 dispatchData = new DispatchTask2((byte)1);
                dispatchData.first = IndicatorKt.indicatorSpec;
                dispatchData.second = ringColors;
                VarHandle.storeStoreFence();
                // The shared indicatorSpec is passed both inside dispatchData and as a direct
                // argument.
                result = ComposeUtils.Surface(noopModifier, context, dispatchTask, dispatchData, null, null, null, 3, IndicatorKt.indicatorSpec, 0x1F0);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(-1628991043);
                // Two entries are blended: the primary colour at alpha 0.58 and the secondary
                // colour at alpha 0.025.
                BlurColors blurColors = IxdeRenHelpers.rememberRingState(NodeUtils.toListOf(new BlendColorEntry[]{new BlendColorEntry(PackedColor.copyWithAlpha(color, 0.58f), 3), new BlendColorEntry(PackedColor.copyWithAlpha(secondaryColor, 0.025f), 3)}), composer);
                result = CachedPainter.createPainter(noopModifier, context, animationFactory, 16.0f, blurColors, 232);
                composer.endGroup(false);
            }
            // Closes the outer group opened for the blur path before returning.
            composer.endGroup(false);
            return result;
        }
        // An empty group keeps the group structure of this fallback path stable, so it never
        // shares an identity with the blur path.
        composer.startReplaceableGroup(-1628498608);
        composer.endGroup(false);
        return ComposeUtils.backgroundColor(noopModifier, color, animationFactory);
    }
}
