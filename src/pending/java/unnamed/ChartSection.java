/*
 * Composes a selector over a list of items: a full-width column whose box draws a track with the
 * item labels and an indicator, an overlay and glow when a gesture target is given, and a thumb
 * once the measured width is positive. Content remembers its shape, pixel sizes, index state,
 * press animation and an AnimationController across calls, and rebuilds the controller only when
 * scope, item count, density or layout direction change. A launched effect receives each new
 * selectedIndex together with the controller and index state. rememberTilt turns orientation
 * readings, held in a state captured by a listener tied to context and lifecycle, into derived
 * tilt states for the track and the drag handler.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ChartSection {
    /**
     * Composition local for a shader source; when a target is given, Content provides a supplier
     * bound to the controller for it, around the overlay.
     */
    public static final LocalProvider LocalShader = new LocalProvider(new DefaultValueFactory((byte) 18));
    /**
     * Height budget per item in dp: the box height is capped at item count times this value plus
     * 8.
     */
    public static final float thumbSize;
    /**
     * Highlight spec shared by both rememberTilt calls in Content; the last Lighting argument is a
     * constant expression that is true because 2 & 0x20 is zero.
     */
    public static final Highlight DefaultSpec = new Highlight(1.0F, 1.0F, new Lighting(PackedColor.copyWithAlpha(PackedColor.black, 0.12F), 12, 2.0F, new Light(new Direction3(0.5F, -0.3F, -0.05F), PackedColor.black, 1.0F), new Light(new Direction3(0.5F, 0.8F, -0.5F), PackedColor.black, 0.4F), (2 & 0x20) == 0));

    static {
        thumbSize = 76.0F;
    }

    /**
     * The changed argument carries caller flags in three-bit groups starting at bit 1, one group
     * each for items, selectedIndex, onSelect, target and modifier. Groups the caller left unset
     * are filled in below by comparing against the previous call, and the resulting dirty mask
     * decides whether the body runs or is skipped.
     */
    public static final void Content(ArrayList items, int selectedIndex, Action onSelect, GestureTarget target, Modifier modifier, Composer composer, int changed) {
        // Shared visibility threshold for the snap, settle, scale and alpha springs and the glow
        // fade spring.
        Float threshold = 0.001F;
        composer.startRestartGroup(2103973519);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller gave no flag for items, bit 8 picks changedInstance over changed; 4
            // marks the value as changed and 2 as unchanged.
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The same scheme repeats for each later parameter, shifted three bits each time:
            // 32/16 here, then 256/128, 2048/1024 and 16384/8192.
            dirty |= composer.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(target) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is the sum of the unchanged flags 2+16+128+1024+8192, so the second argument is
        // false only when all five parameters carry their unchanged flag and bit 0 is clear, which
        // lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            LocalProvider colorSchemeLocal = ColorSchemes.LocalColorScheme;
            long background = ((PackedColor) ((ColorScheme) composer.consume(colorSchemeLocal)).backgroundState.getValue()).value;
            ColorSpace colorSpace = PackedColor.getColorSpace(background);
            // The luminance below needs RGB channels and a transfer function, so a background in
            // another colour model is reported through Errors.illegalArgument before the
            // RgbColorSpace cast.
            if (!ColorModels.isSameModel(colorSpace.model, 12884901888L)) {
                Errors.illegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(ColorModels.modelName(colorSpace.model)));
            }
            TransferFunction transfer = ((RgbColorSpace) colorSpace).transferFunction;
            // Each channel goes through the colour space's transfer function before the 0.2126,
            // 0.7152 and 0.0722 weights are applied.
            double red = transfer.apply(PackedColor.getRed(background));
            double green = transfer.apply(PackedColor.getGreen(background));
            // relative luminance of the background, clamped to [0, 1]
            float luminance = (float) (transfer.apply(PackedColor.getBlue(background)) * 0.0722 + (0.7152 * green + red * 0.2126));
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            // After the upper clamp, luminance under 0.5 counts as dark: 0.3 is dark, 0.7 is not,
            // and 1.4 is clamped to 1 and is not. The flag feeds the track and the drag tone
            // handler.
            boolean isDarkBackground = (luminance > 1.0F ? 1.0F : luminance) < 0.5F;
            // A non-null target adds the overlay, fades the highlight to 40% alpha and selects the
            // draggable thumb over the static one.
            boolean enabled = target != null;
            Object shapeValue = composer.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            // Each remembered slot follows this pattern: while nothing is stored the composer
            // returns the Empty marker, and the fresh value is stored so later calls reuse it.
            if (shapeValue == empty) {
                shapeValue = Shapes.Default;
                composer.updateRememberedValue(shapeValue);
            }
            Shape shape = (Shape) shapeValue;
            long accent = ((ColorScheme) composer.consume(colorSchemeLocal)).accentColor();
            long content = ((ColorScheme) composer.consume(colorSchemeLocal)).contentColor();
            long highlight = ((ColorScheme) composer.consume(colorSchemeLocal)).highlightColor();
            if (enabled) {
                highlight = PackedColor.copyWithAlpha(highlight, 0.4F);
            }
            // A locally remembered gesture target, distinct from the target parameter; it becomes
            // the drag session handler and the overlay handler.
            GestureTarget rememberedTarget = GestureTargets.remember(null, composer, 3);
            Density density = (Density) composer.consume(UiLocals.LocalDensity);
            // Layout direction is captured by the position, release, glow position and placement
            // lambdas, so a change here rebuilds the controller and the glow.
            boolean ltr = composer.consume(UiLocals.LocalLayoutDirection) == LayoutDirection.Ltr;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            Scope scope = (Scope) scopeValue;
            int size = items.size();
            Object widthValue = composer.rememberedValue();
            if (widthValue == empty) {
                // Pixel width and offset start at zero and are shared by reference with the
                // lambdas built below; the thumb is not composed until the width turns positive.
                widthValue = new FloatState(0.0F);
                composer.updateRememberedValue(widthValue);
            }
            FloatState widthPx = (FloatState) widthValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = new FloatState(0.0F);
                composer.updateRememberedValue(offsetValue);
            }
            FloatState offsetPx = (FloatState) offsetValue;
            Object pressValue = composer.rememberedValue();
            if (pressValue == empty) {
                // Press progress animates from 0 with a 0.01 threshold; the indicator calculation
                // and the select, reset and release lambdas all share this one instance.
                pressValue = Animations.animatable(0.0F, 0.01F);
                composer.updateRememberedValue(pressValue);
            }
            Animatable pressAnimation = (Animatable) pressValue;
            float inset = density.toPx(4.0F);
            // Comparing the pixel inset makes a density change rebuild the indicator state, whose
            // calculation captured the old inset.
            boolean insetChanged = composer.changedFloat(inset);
            Object indicatorValue = composer.rememberedValue();
            if (insetChanged || indicatorValue == empty) {
                DerivedValue indicatorCalc = new DerivedValue((byte) 0);
                indicatorCalc.source = pressAnimation;
                indicatorCalc.amount = inset;
                indicatorCalc.state = offsetPx;
                VarHandle.storeStoreFence();
                // The indicator offset is derived from the press animation, the inset and the
                // pixel offset captured just above.
                indicatorValue = States.derived(indicatorCalc);
                composer.updateRememberedValue(indicatorValue);
            }
            ReadableState indicatorOffset = (ReadableState) indicatorValue;
            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                // Seeded with selectedIndex only when first remembered; later selectedIndex values
                // are handed to the sync effect along with this state.
                indexValue = new IntState(selectedIndex);
                composer.updateRememberedValue(indexValue);
            }
            IntState indexState = (IntState) indexValue;
            // The holder keeps the latest onSelect, so lambdas that capture the holder need not be
            // rebuilt when the callback instance changes.
            MutableStateHolder onSelectState = ComposeUtils.rememberUpdated(onSelect, composer);
            // Bitwise | rather than || makes every comparison run on each call, so the sequence of
            // changed checks does not depend on earlier results.
            boolean controllerInputsChanged = composer.changed(scope) | composer.changedInt(size) | composer.changed(density) | composer.changedBoolean(ltr);
            Object controllerValue = composer.rememberedValue();
            NoopModifier base = NoopModifier.INSTANCE;
            if (controllerInputsChanged || controllerValue == empty) {
                float initialIndex = selectedIndex;
                // Closed index range for the controller, for example 0 to 3 for four items.
                FloatRange indexRange = Ranges.closed(0.0F, size - 1);
                // The lambdas below capture the shared states; each fence orders the field writes
                // before the lambda is stored into another object.
                OffsetReaderLambda offsetReader = new OffsetReaderLambda((byte) 2);
                offsetReader.target = offsetPx;
                VarHandle.storeStoreFence();
                PositionLambda positionLambda = new PositionLambda((byte) 1);
                positionLambda.density = density;
                positionLambda.ltr = ltr;
                positionLambda.count = size;
                positionLambda.width = widthPx;
                positionLambda.index = indexState;
                positionLambda.offset = offsetPx;
                VarHandle.storeStoreFence();
                SelectLambda selectLambda = new SelectLambda((byte) 1);
                selectLambda.count = size;
                selectLambda.scope = scope;
                selectLambda.index = indexState;
                selectLambda.callback = onSelectState;
                selectLambda.animation = pressAnimation;
                VarHandle.storeStoreFence();
                CapturingLambda resetLambda = new CapturingLambda((byte) 10);
                resetLambda.first = scope;
                resetLambda.second = indexState;
                resetLambda.third = pressAnimation;
                VarHandle.storeStoreFence();
                ReleaseLambda releaseLambda = new ReleaseLambda();
                releaseLambda.ltr = ltr;
                releaseLambda.count = size;
                releaseLambda.scope = scope;
                releaseLambda.width = widthPx;
                releaseLambda.animation = pressAnimation;
                VarHandle.storeStoreFence();
                AnimationController newController = new AnimationController();
                newController.scope = scope;
                newController.range = indexRange;
                newController.offsetReader = offsetReader;
                newController.positionLambda = positionLambda;
                newController.selectLambda = selectLambda;
                newController.resetLambda = resetLambda;
                newController.releaseLambda = releaseLambda;
                // Snap and settle use the same parameters; among the controller springs only the
                // press spring uses the coarser 0.010000001 threshold.
                newController.snapSpring = new GainCurveSpec(1.0F, 1000.0F, threshold);
                Float fineThreshold = 0.010000001F;
                newController.pressSpring = new GainCurveSpec(0.5F, 300.0F, fineThreshold);
                newController.settleSpring = new GainCurveSpec(1.0F, 1000.0F, threshold);
                newController.scaleSpring = new GainCurveSpec(0.6F, 250.0F, threshold);
                newController.alphaSpring = new GainCurveSpec(0.7F, 250.0F, threshold);
                // Position starts at the selected index, so the indicator starts at the selection
                // rather than animating there.
                newController.position = Animations.animatable(initialIndex, 0.001F);
                // Velocity uses a much looser threshold of 5.
                newController.velocity = Animations.animatable(0.0F, 5.0F);
                newController.press = Animations.animatable(0.0F, 0.001F);
                newController.scaleX = Animations.animatable(1.0F, 0.001F);
                newController.scaleY = Animations.animatable(1.0F, 0.001F);
                newController.mutex = new MutatorMutex();
                newController.capture = new CaptureCompat();
                newController.clock = ElapsedClock.now();
                OwnerLambda gestureLambda = new OwnerLambda((byte) 2);
                gestureLambda.owner = newController;
                VarHandle.storeStoreFence();
                // The pointer input is keyed on a constant and bound to this controller through
                // the owner lambda, so each new controller comes with its own gesture modifier.
                newController.gestureModifier = PointerInput.pointerInput(base, UnitValue.INSTANCE, gestureLambda);
                VarHandle.storeStoreFence();
                // Stored only after every field and the final fence, so later compositions reuse a
                // fully built controller.
                composer.updateRememberedValue(newController);
                controllerValue = newController;
            }
            AnimationController controller = (AnimationController) controllerValue;
            Integer indexKey = selectedIndex;
            // (dirty & 112) == 32 means selectedIndex was flagged changed, which replaces the sync
            // effect even when the controller is the same.
            boolean effectChanged = (dirty & 112) == 32 | composer.changedInstance(controller);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                // The effect captures the current selectedIndex together with the controller and
                // index state.
                SyncIndexEffect syncEffect = new SyncIndexEffect(selectedIndex, controller, indexState, null, (byte) 0);
                composer.updateRememberedValue(syncEffect);
                effectValue = syncEffect;
            }
            Effects.launchedEffect((SuspendBlock) effectValue, composer, indexKey);
            // Only scope, direction and controller changes rebuild the glow; the width and
            // indicator states it captures are not part of this check.
            boolean glowInputsChanged = composer.changed(scope) | composer.changedBoolean(ltr) | composer.changed(controller);
            Object glowValue = composer.rememberedValue();
            if (glowInputsChanged || glowValue == empty) {
                GlowPositionLambda glowPosition = new GlowPositionLambda((byte) 4);
                glowPosition.ltr = ltr;
                glowPosition.controller = controller;
                glowPosition.width = widthPx;
                glowPosition.offset = indicatorOffset;
                VarHandle.storeStoreFence();
                GlowEffect newGlow = new GlowEffect();
                newGlow.scope = scope;
                newGlow.position = glowPosition;
                newGlow.fadeSpring = new GainCurveSpec(0.5F, 300.0F, threshold);
                // Packs 1.0f into both 32-bit halves of a long, giving the pair (1, 1); the
                // 0xffffffffL mask keeps the low half from sign-extending into the high half.
                FloatPair unitScale = FloatPair.box((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
                newGlow.scaleSpring = new GainCurveSpec(0.5F, 300.0F, unitScale);
                newGlow.alpha = Animations.animatable(0.0F, 0.001F);
                // Zero bits in both halves give the pair (0, 0), the scale the glow animation
                // starts from.
                FloatPair zeroScale = FloatPair.box(0L);
                VectorConverter converter = Converters.floatPair;
                FloatPair scaleThreshold = FloatPair.box((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
                newGlow.scale = new Animatable(zeroScale, converter, scaleThreshold, 8);
                newGlow.startTime = 0L;
                // The shader scales the colour by a falloff that is 1 within half the radius of
                // position and reaches 0 at the radius.
                newGlow.shader = ComposeUtils.compileShader("\n    layout(color) uniform half4 color;\n    uniform float radius;\n    uniform float2 position;\n\n    half4 main(float2 coord) {\n        float dist = distance(coord, position);\n        float intensity = smoothstep(radius, radius * 0.5, dist);\n        return color * intensity;\n    }");
                GlowDrawLambda drawLambda = new GlowDrawLambda((byte) 0);
                drawLambda.effect = newGlow;
                VarHandle.storeStoreFence();
                // The draw and input modifiers are built once per glow instance and bound to it
                // through their lambdas.
                newGlow.drawModifier = Animations.drawBehind(base, drawLambda);
                OwnerLambda inputLambda = new OwnerLambda((byte) 4);
                inputLambda.owner = newGlow;
                VarHandle.storeStoreFence();
                newGlow.inputModifier = PointerInput.pointerInput(base, scope, inputLambda);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(newGlow);
                glowValue = newGlow;
            }
            GlowEffect glow = (GlowEffect) glowValue;
            Highlight spec = DefaultSpec;
            // Two tilt states from the same spec: the -45 one goes to the track and the 90 one to
            // the drag handler.
            ReadableState tiltAngle = rememberTilt(spec, -45.0F, composer, 6);
            ReadableState rotatedTilt = rememberTilt(spec, 90.0F, composer, 54);
            GestureSession dragState;
            if (target == null) {
                // Each branch opens a replace group with its own key, even when it is empty, which
                // keeps the remembered slots of the two branches apart.
                composer.startReplaceGroup(-1272323392);
                composer.end(false);
                dragState = null;
            } else {
                composer.startReplaceGroup(-1272323391);
                boolean dragInputsChanged = composer.changed(target) | composer.changed(rememberedTarget);
                Object dragValue = composer.rememberedValue();
                // The session is rebuilt when either target changes; it is created enabled and is
                // passed to the draggable thumb.
                if (dragInputsChanged || dragValue == empty) {
                    GestureSession session = new GestureSession();
                    dragValue = session;
                    session.target = target;
                    session.handler = rememberedTarget;
                    session.enabled = true;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dragValue);
                }
                dragState = (GestureSession) dragValue;
                composer.end(false);
            }
            WeakHashMap insetsByView = WindowInsetsCache.byView;
            // Bottom padding of the navigation-bar insets, read through the current window insets
            // holder.
            float bottomInset = Effects.asPaddingValues(Effects.only(WindowInsetsHolders.current(composer).navigationBars, 32), composer).bottom();
            // A non-zero inset gets 8 dp added, so 24 becomes 32; with no inset a fixed 36 dp is
            // used.
            float bottomPadding = !Dp.equalTo(bottomInset, 0.0F) ? bottomInset + 8.0F : 36.0F;
            // One labels composable is shared by the track, the overlay and the static thumb, so
            // each draws the same items.
            ItemsLambda itemsLambda = new ItemsLambda((byte) 1);
            itemsLambda.items = items;
            itemsLambda.callback = onSelectState;
            itemsLambda.controller = controller;
            itemsLambda.index = indexState;
            VarHandle.storeStoreFence();
            ComposableLambda labels = ComposeRuntime.composableLambda(1927078874, itemsLambda, composer);
            Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(LayoutKit.TOP, NodeDefaults.start, composer, 0);
            // The key hash and locals are captured before the node starts, so they describe this
            // position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocal locals = composer.currentLocals();
            Modifier columnModifier = ValueEquality.materialize(composer, fillModifier);
            composer.startReusableNode();
            // A node is created while inserting and reused otherwise; the setters below then
            // update it.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            DispatchFunction setMeasurePolicy = NodeDefaults.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            DispatchFunction setLocals = NodeDefaults.setLocals;
            Updater.set(setLocals, composer, locals);
            DispatchFunction setKeyHash = NodeDefaults.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            Updater.reconcile(composer);
            DispatchFunction setModifier = NodeDefaults.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = NodeDefaults.centerVertically;
            VerticalAlignModifier alignModifier = new VerticalAlignModifier();
            alignModifier.alignment = centerVertically;
            VarHandle.storeStoreFence();
            // Centres vertically, pads 24 dp on each side and bottomPadding at the bottom, and
            // caps the height at size * 76 + 8 dp, so three items allow up to 236 dp.
            Modifier boxModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(Padding.paddingSides(alignModifier, 24.0F, 0.0F, 24.0F, bottomPadding, 2), 0.0F, size * thumbSize + 8.0F, 1), 1.0F);
            BoxAlignment topStart = NodeDefaults.topStart;
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocal boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ValueEquality.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxMaterialized);
            ContentColorLocal contentColorLocal = ContentColors.Local;
            // The track draws with the scheme's content colour, while the overlay and the static
            // thumb use the accent colour.
            ProvidedValue contentProvided = contentColorLocal.provides(PackedColor.box(content));
            TrackLambda trackLambda = new TrackLambda();
            trackLambda.density = density;
            trackLambda.count = size;
            trackLambda.indicator = indicatorOffset;
            trackLambda.shape = shape;
            trackLambda.dark = isDarkBackground;
            trackLambda.target = target;
            trackLambda.tilt = tiltAngle;
            trackLambda.controller = controller;
            // The faded highlight is kept in a local so the overlay gets the same colour as the
            // track.
            long highlightColor = trackLambda.highlightColor = highlight;
            trackLambda.enabled = enabled;
            trackLambda.glow = glow;
            trackLambda.labels = labels;
            trackLambda.offset = offsetPx;
            trackLambda.width = widthPx;
            VarHandle.storeStoreFence();
            ComposeRuntime.provide(contentProvided, ComposeRuntime.composableLambda(1414277323, trackLambda, composer), composer, 56);
            // The overlay is composed only with a target: it provides a controller-bound supplier
            // as LocalShader and the accent as content colour.
            if (target != null) {
                composer.startReplaceGroup(-1887758396);
                boolean controllerChanged = composer.changedInstance(controller);
                Object shaderSourceValue = composer.rememberedValue();
                if (controllerChanged || shaderSourceValue == empty) {
                    ControllerSupplier shaderSupplier = new ControllerSupplier((byte) 2);
                    shaderSourceValue = shaderSupplier;
                    shaderSupplier.controller = controller;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(shaderSourceValue);
                }
                ProvidedValue[] provided = new ProvidedValue[2];
                ValueSupplier shaderSource = (ValueSupplier) shaderSourceValue;
                provided[0] = LocalShader.provides(shaderSource);
                provided[1] = contentColorLocal.provides(PackedColor.box(accent));
                OverlayLambda overlayLambda = new OverlayLambda((byte) 1);
                overlayLambda.handler = rememberedTarget;
                overlayLambda.indicator = indicatorOffset;
                overlayLambda.target = target;
                overlayLambda.color = highlightColor;
                overlayLambda.glow = glow;
                overlayLambda.labels = labels;
                overlayLambda.shape = shape;
                VarHandle.storeStoreFence();
                ComposeRuntime.provideAll(provided, ComposeRuntime.composableLambda(299269734, overlayLambda, composer), composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1886294793);
                composer.end(false);
            }
            // Width is stored in pixels; until it is positive no thumb is composed, only an empty
            // group.
            if (widthPx.getFloatValue() > 0.0F) {
                composer.startReplaceGroup(-1886115024);
                // Converted to dp for the width modifier, so 300 px at density 2 gives 150 dp.
                float widthDp = density.toDp(widthPx.getFloatValue());
                // dragState is non-null exactly when target is, so this branch runs with a target
                // and the static thumb runs otherwise.
                if (enabled && dragState != null) {
                    composer.startReplaceGroup(-1886041244);
                    // Both thumb variants get 4 dp of horizontal padding.
                    Modifier padded = Padding.paddingSymmetric(base, 4.0F, 0.0F, 2);
                    boolean placementChanged = composer.changedInstance(controller) | composer.changedBoolean(ltr) | composer.changed(indicatorOffset);
                    Object placementValue = composer.rememberedValue();
                    if (placementChanged || placementValue == empty) {
                        // Kind 1 here and kind 0 in the static branch; both capture the same
                        // controller, direction, width and indicator offset.
                        PlacementLambda placement = new PlacementLambda((byte) 1);
                        placementValue = placement;
                        placement.controller = controller;
                        placement.ltr = ltr;
                        placement.width = widthPx;
                        placement.offset = indicatorOffset;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(placementValue);
                    }
                    Modifier placed = LayoutKit.onGloballyPositioned(padded, (Action) placementValue);
                    Object shapeSupplierValue = composer.rememberedValue();
                    if (shapeSupplierValue == empty) {
                        // Remembered once with no key, which holds because the shape itself is
                        // remembered once above.
                        ValueSupplierLambda shapeHolder = new ValueSupplierLambda((byte) 24);
                        shapeSupplierValue = shapeHolder;
                        shapeHolder.value = shape;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(shapeSupplierValue);
                    }
                    ValueSupplier shapeSupplier = (ValueSupplier) shapeSupplierValue;
                    boolean startChanged = composer.changedInstance(controller);
                    Object startValue = composer.rememberedValue();
                    if (startChanged || startValue == empty) {
                        ControllerAction dragStart = new ControllerAction((byte) 4);
                        startValue = dragStart;
                        dragStart.controller = controller;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(startValue);
                    }
                    Action onDragStart = (Action) startValue;
                    // The drag handler reads the 90-degree tilt state and the controller; the
                    // start, end, tone and alpha values each depend only on the controller, plus
                    // the dark flag for tone.
                    boolean dragChanged = composer.changed(rotatedTilt) | composer.changedInstance(controller);
                    Object dragValue = composer.rememberedValue();
                    if (dragChanged || dragValue == empty) {
                        TiltDragLambda drag = new TiltDragLambda((byte) 20);
                        dragValue = drag;
                        drag.tilt = rotatedTilt;
                        drag.controller = controller;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(dragValue);
                    }
                    Action onDrag = (Action) dragValue;
                    boolean endChanged = composer.changedInstance(controller);
                    Object endValue = composer.rememberedValue();
                    if (endChanged || endValue == empty) {
                        ControllerAction dragEnd = new ControllerAction((byte) 5);
                        endValue = dragEnd;
                        dragEnd.controller = controller;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(endValue);
                    }
                    Action onDragEnd = (Action) endValue;
                    boolean toneChanged = composer.changedInstance(controller) | composer.changedBoolean(isDarkBackground);
                    Object toneValue = composer.rememberedValue();
                    if (toneChanged || toneValue == empty) {
                        ToneLambda tone = new ToneLambda((byte) 2);
                        toneValue = tone;
                        tone.controller = controller;
                        tone.dark = isDarkBackground;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(toneValue);
                    }
                    // The draggable wraps the positioned modifier with the session, shape supplier
                    // and the start, drag, end and tone callbacks.
                    Modifier draggable = Gestures.draggable(placed, dragState, shapeSupplier, onDragStart, onDrag, onDragEnd, (Action) toneValue, 0, null, 3936);
                    boolean alphaChanged = composer.changedInstance(controller);
                    Object alphaValue = composer.rememberedValue();
                    if (alphaChanged || alphaValue == empty) {
                        ControllerSupplier alphaSupplier = new ControllerSupplier((byte) 3);
                        alphaValue = alphaSupplier;
                        alphaSupplier.controller = controller;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(alphaValue);
                    }
                    ValueSupplier glowAlpha = (ValueSupplier) alphaValue;
                    DrawStyle drawStyle = DrawStyles.DEFAULT;
                    GlowModifier glowModifier = new GlowModifier();
                    glowModifier.shape = shape;
                    glowModifier.alpha = glowAlpha;
                    VarHandle.storeStoreFence();
                    // Draggable thumb: 56 dp tall and as wide as the measured width, with the glow
                    // modifier applied after the drag handling.
                    Boxes.box(SizeModifiers.width(SizeModifiers.height(draggable.then(glowModifier), 56.0F), widthDp), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1883288196);
                    Modifier padded = Padding.paddingSymmetric(base, 4.0F, 0.0F, 2);
                    boolean placementChanged = composer.changedInstance(controller) | composer.changedBoolean(ltr) | composer.changed(indicatorOffset);
                    Object placementValue = composer.rememberedValue();
                    if (placementChanged || placementValue == empty) {
                        PlacementLambda placement = new PlacementLambda((byte) 0);
                        placementValue = placement;
                        placement.controller = controller;
                        placement.ltr = ltr;
                        placement.width = widthPx;
                        placement.offset = indicatorOffset;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(placementValue);
                    }
                    // Static thumb: clipped to the shape, filled with the accent at 15% alpha, 56
                    // dp tall and as wide as the measured width.
                    Modifier thumbModifier = SizeModifiers.width(SizeModifiers.height(Gestures.background(Clipping.clip(LayoutKit.onGloballyPositioned(padded, (Action) placementValue), shape), PackedColor.copyWithAlpha(accent, 0.15F), shape), 56.0F), widthDp);
                    BoxMeasurePolicy thumbPolicy = Boxes.measurePolicy(topStart, false);
                    int thumbKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal thumbLocals = composer.currentLocals();
                    Modifier thumbMaterialized = ValueEquality.materialize(composer, thumbModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, thumbPolicy);
                    Updater.set(setLocals, composer, thumbLocals);
                    NodeUpdates.setKeyHash(thumbKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, thumbMaterialized);
                    ProvidedValue thumbProvided = contentColorLocal.provides(PackedColor.box(accent));
                    ThumbLambda thumbLambda = new ThumbLambda((byte) 0);
                    thumbLambda.density = density;
                    thumbLambda.controller = controller;
                    thumbLambda.ltr = ltr;
                    thumbLambda.labels = labels;
                    thumbLambda.offset = offsetPx;
                    thumbLambda.width = widthPx;
                    VarHandle.storeStoreFence();
                    // Labels inside the static thumb node are drawn with the accent as content
                    // colour.
                    ComposeRuntime.provide(thumbProvided, ComposeRuntime.composableLambda(-2004623545, thumbLambda, composer), composer, 56);
                    // Closes the thumb node, then its replace group.
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1881618505);
                composer.end(false);
            }
            // Closes the box node and then the column node opened earlier.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing the body depends on changed, so the composer skips to the end of the group.
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a block holding the original arguments, changed
        // included, so this composable can be rerun on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RestartLambda restart = new RestartLambda((byte) 1);
            restart.items = items;
            restart.index = selectedIndex;
            restart.onSelect = onSelect;
            restart.target = target;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Unwraps a state whose value must be a Number; any other value fails the cast.
     */
    public static final float readFloat(ReadableState readableState) {
        return ((Number) readableState.getValue()).floatValue();
    }

    /**
     * Returns a remembered derived tilt state built from the highlight spec, the given angle and
     * smoothed orientation readings. Bits 0x30 of changed describe angle in the same three-bit
     * scheme that Content uses.
     */
    public static final ReadableState rememberTilt(Highlight highlight, float angle, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        LifecycleHolder lifecycleHolder = (LifecycleHolder) composer.consume(LifecycleLocals.LocalLifecycleOwner);
        Object readingsValue = composer.rememberedValue();
        EmptyMarker empty = Composables.Empty;
        if (readingsValue == empty) {
            // Readings hold Orientation.ZERO until something writes this state; the listener below
            // captures it.
            readingsValue = ComposeUtils.mutableStateOf(Orientation.ZERO);
            composer.updateRememberedValue(readingsValue);
        }
        MutableStateHolder readings = (MutableStateHolder) readingsValue;
        Float sensitivity = 0.15F;
        boolean contextChanged = composer.changedInstance(context);
        // The sensitivity constant is compared alongside the context and lifecycle owner, so a
        // change in either of them rebuilds the listener.
        boolean listenerChanged = composer.changedFloat(0.15F) | contextChanged | composer.changedInstance(lifecycleHolder);
        Object listenerValue = composer.rememberedValue();
        if (listenerChanged || listenerValue == empty) {
            CapturingLambda listener = new CapturingLambda((byte) 5);
            listenerValue = listener;
            listener.first = context;
            listener.third = lifecycleHolder;
            listener.second = readings;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(listenerValue);
        }
        // The listener is attached as a disposable effect keyed on the context, lifecycle owner
        // and sensitivity.
        Effects.disposableEffect(context, lifecycleHolder, sensitivity, (Action) listenerValue, composer);
        boolean readingsChanged = composer.changed(readings);
        Object smoothedValue = composer.rememberedValue();
        if (readingsChanged || smoothedValue == empty) {
            ReadingsLambda smoother = new ReadingsLambda((byte) 10);
            smoother.readings = readings;
            VarHandle.storeStoreFence();
            // Smoothed readings are derived from the raw state and rebuilt if that state object
            // changes.
            smoothedValue = States.derived(smoother);
            composer.updateRememberedValue(smoothedValue);
        }
        ReadableState smoothed = (ReadableState) smoothedValue;
        boolean smoothedChanged = composer.changed(smoothed);
        // Content passes 6 and 54. With 6 the angle bits are 0, and 0 ^ 0x30 = 48 > 32, so
        // changedFloat(angle) decides; with 54 they are 0x30, the XOR gives 0 and the bits are not
        // 32, so the angle counts as unchanged and only a changed smoothed state recomputes.
        boolean recompute = ((changed & 0x70 ^ 0x30) > 32 && composer.changedFloat(angle) || (changed & 0x30) == 32) | smoothedChanged;
        Object tiltValue = composer.rememberedValue();
        if (recompute || tiltValue == empty) {
            // The tilt is derived from the spec, the smoothed state and the angle captured here.
            DerivedValue tilt = new DerivedValue((byte) 1);
            tilt.source = highlight;
            tilt.state = smoothed;
            tilt.amount = angle;
            VarHandle.storeStoreFence();
            tiltValue = States.derived(tilt);
            composer.updateRememberedValue(tiltValue);
        }
        return (ReadableState) tiltValue;
    }
}
