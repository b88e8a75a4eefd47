/*
 * Runs one of eleven small actions chosen by the kind byte. Each action reads two captured
 * operands from first and second, and a per-call argument from the parameter of invoke. Callers
 * must set first and second before invoke runs, and the casts in each case fix which types those
 * fields must hold for that kind. The largest action builds a progressive blur for a BlurTarget:
 * it caches the built shader chain on the target, rebuilds it only when an input changes, and then
 * passes the target to BlurRenderer. The other kinds close a resource, copy array windows, launch
 * a coroutine, forward a pending animation value, attach a lifecycle observer or set composition
 * content, or build an AflyCommand that carries a group or holder and its argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.os.Looper;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class DispatchTask2 implements Action {
    /**
     * Captured operand whose type depends on kind, for example a Producer in kind 0 or a Group in
     * kinds 4 to 6. The constructor does not set it, so it must be assigned before invoke.
     */
    public Object first;
    public Object second;
    /**
     * Selects the case in invoke; any value outside 0 to 9 runs the default window-layout action.
     */
    public final byte kind;

    public DispatchTask2(byte b) {
        this.kind = b;
    }

    /**
     * Most kinds return Unit, but kinds 3, 4, 5, 6 and 8 return a newly built object instead.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Producer before = (Producer) this.first;
                    Producer shouldClose = (Producer) this.second;
                    Resource resource = (Resource) obj;
                    // before always runs first. The resource is closed afterwards only when
                    // shouldClose is null or produces true, so a missing predicate means the
                    // resource is closed.
                    before.produce();
                    if (shouldClose != null ? ((Boolean) shouldClose.produce()).booleanValue() : true) {
                        resource.close();
                    }
                    return unit;
                }
            case 1:
                {
                    ProgressiveBlur blur = (ProgressiveBlur) this.first;
                    BlurColors colors = (BlurColors) this.second;
                    BlurTarget target = (BlurTarget) obj;
                    // Both base radii are 16 clamped to [0, 150], so they stay 16 and only
                    // target.scale changes them; with scale 2 each radius becomes 32.
                    float baseRadiusX = ComposeHelpers.coerceInFloat(16.0f, 0.0f, 150.0f);
                    float baseRadiusY = ComposeHelpers.coerceInFloat(16.0f, 0.0f, 150.0f);
                    // Contrast and saturation are applied before any blur work, on every path,
                    // including the one where no blur is built.
                    BlurSetup.apply(target, colors.contrast, colors.saturation);
                    float scale = target.scale;
                    float xRadius = baseRadiusX * scale;
                    float verticalRadius = baseRadiusY * scale;
                    float curve = blur.curve;
                    float endFraction = blur.endFraction;
                    float startFraction = blur.startFraction;
                    float angle = blur.angle;
                    // Sharp mode only computes padding and extents and clears every effect, so the
                    // next non-sharp pass finds cachedEffect null and rebuilds.
                    if (target.sharpMode) {
                        // Negative radii are clamped to zero here, while the non-sharp branch uses
                        // the radii unclamped.
                        if (xRadius < 0.0f) {
                            xRadius = 0.0f;
                        }
                        float clampedRadiusY = 0.0f;
                        if (!(verticalRadius < 0.0f)) {
                            clampedRadiusY = verticalRadius;
                        }
                        // With both radii at 32, radius is 32 * 0.45 * 0.4 = 5.76, and
                        // bucketForRadius receives 33.1776.
                        float radius = Math.max(xRadius, clampedRadiusY) * 0.45f * 0.4f;
                        int level = BlurMath.bucketForRadius(radius * radius);
                        // The level becomes a power-of-two tile size; a level of 2 gives tile 4
                        // and padding 4 * 13 = 52.
                        int tile = 1 << level;
                        float padding = tile * 13;
                        // maxBlur only ever grows, so the margin kept around the content never
                        // shrinks from one pass to the next.
                        if (padding > target.maxBlur) {
                            target.maxBlur = padding;
                        }
                        // packedSize holds the width's float bits in its upper 32 bits and the
                        // height's in its lower 32; with width 100 and maxBlur 52, extentX is 204.
                        float width = Float.intBitsToFloat((int) (target.packedSize >> 32));
                        float extentX = target.maxBlur * 2.0f + width;
                        float height = Float.intBitsToFloat((int) (target.packedSize & 0xffffffffL));
                        float extentY = target.maxBlur * 2.0f + height;
                        target.extentX = extentX;
                        target.extentY = extentY;
                        target.lastRadiusX = xRadius;
                        target.lastRadiusY = clampedRadiusY;
                        target.lastLevel = level;
                        target.lastExtentX = extentX;
                        target.lastExtentY = extentY;
                        target.cachedEffect = null;
                        // The current effect moves to previousEffect before effect is cleared, so
                        // it stays reachable after this pass.
                        target.previousEffect = target.effect;
                        target.effect = null;
                        target.scaleFactor = tile;
                    } else if (!(xRadius <= 0.0f) || !(verticalRadius <= 0.0f)) {
                        float scaledX = xRadius * 0.45f;
                        float scaledY = 0.45f * verticalRadius;
                        // The squared scaled radii feed both bucketForRadius and computeSigma; the
                        // larger of the two picks the shared level.
                        float varianceX = scaledX * scaledX;
                        float varianceY = scaledY * scaledY;
                        int level = BlurMath.bucketForRadius(Math.max(varianceX, varianceY));
                        int tile = 1 << level;
                        float padding = tile * 13;
                        if (padding > target.maxBlur) {
                            target.maxBlur = padding;
                        }
                        float width = Float.intBitsToFloat((int) (target.packedSize >> 32));
                        float height = Float.intBitsToFloat((int) (target.packedSize & 0xffffffffL));
                        float margin = target.maxBlur * 2.0f;
                        float extentX = margin + width;
                        float extentY = margin + height;
                        target.extentX = extentX;
                        target.extentY = extentY;
                        ImageEffect effect = target.cachedEffect;
                        // Rebuild the blur shaders only when an input changed since the last pass
                        if (effect == null || (target.lastRadiusX != xRadius || target.lastRadiusY != verticalRadius
                                || target.lastExtentX != extentX || target.lastExtentY != extentY
                                || target.lastLevel != level || target.lastAngle != angle
                                || target.lastStart != startFraction || target.lastEnd != endFraction
                                || target.lastCurve != curve)) {
                            float sigmaX = BlurMath.computeSigma(varianceX, level);
                            float sigmaY = BlurMath.computeSigma(varianceY, level);
                            // Packs extentX and extentY the same way packedSize is packed; they
                            // are unpacked below to count tiles.
                            long packedExtent = (long) Float.floatToRawIntBits(extentX) << 32
                                    | Float.floatToRawIntBits(extentY) & 0xffffffffL;
                            float maxBlur = target.maxBlur;
                            if (xRadius <= 0.0f && verticalRadius <= 0.0f) {
                                effect = null;
                            } else {
                                // Tiles per axis are the truncated extent divided by tile, with a
                                // minimum of 1; extentX 204 with tile 4 gives 51, so in_maxCoord x
                                // is 50.5.
                                int tilesX = (int) Float.intBitsToFloat((int) (packedExtent >> 32)) / tile;
                                float maxX = tilesX < 1 ? 1 : tilesX;
                                int tilesY = (int) Float.intBitsToFloat((int) (packedExtent & 0xffffffffL)) / tile;
                                float maxY = tilesY >= 1 ? tilesY : 1;
                                // Converts the angle from degrees to radians; the gradient axis is
                                // then (cos, sin).
                                double radians = angle * 0.017453292519943295;
                                float cos = (float) Math.cos(radians);
                                float sin = (float) Math.sin(radians);
                                // bandStart and bandLength are the minimum and the span of the
                                // content rectangle's corners projected onto the gradient axis; at
                                // angle 0 they are 0 and width.
                                float bandStart = (cos > 0.0f ? 0.0f : cos * width)
                                        + (sin > 0.0f ? 0.0f : sin * height);
                                float bandLength = (cos > 0.0f ? cos * width : 0.0f)
                                        + (sin > 0.0f ? sin * height : 0.0f) - bandStart;
                                float bandPadding = (cos + sin) * maxBlur;
                                float tileSize = tile;
                                // Band ends are the start and end fractions along that span,
                                // shifted by the padding and measured in tiles. For example, width
                                // 100, start 0.2, maxBlur 52 and tile 4 give (20 + 52) / 4 = 18,
                                // and end 0.8 gives 33.
                                float gradStart = (startFraction * bandLength + bandStart + bandPadding) / tileSize;
                                float gradEndRaw = (bandLength * endFraction + bandStart + bandPadding) / tileSize;
                                // Ends closer than 0.001 are pushed apart to gradStart + 0.001, so
                                // the band never has zero width.
                                float gradEnd = Math.abs(gradEndRaw - gradStart) < 0.001f ? gradStart + 0.001f : gradEndRaw;
                                // The kernel radius is 2 * sqrt(sigma) - 1 clamped to [0, 24]. A
                                // pass is built only when it reaches 0.5, so a small sigma skips
                                // that axis.
                                float kernelX = ComposeHelpers.coerceInFloat((float) Math.sqrt(sigmaX) * 2.0f - 1.0f, 0.0f, 24.0f);
                                float kernelY = ComposeHelpers.coerceInFloat((float) Math.sqrt(sigmaY) * 2.0f - 1.0f, 0.0f, 24.0f);
                                float clampedCurve = ComposeHelpers.coerceInFloat(curve, 0.05f, 20.0f);
                                ShaderEffect horizontal;
                                if (xRadius > 0.0f && kernelX >= 0.5f) {
                                    int kernel = ShaderNames.kernelIndex(kernelX);
                                    // The shader name is built from the prefix, the tile size and
                                    // the kernel index.
                                    String name = Hashing.buildName("LMPGaussLoop_H_d", "_t", tile, kernel);
                                    String source = ShaderNames.shaderName(kernel, false);
                                    ShaderBuilder builder = target.shaders.createShader(name, source);
                                    builder.setPair("in_maxCoord", maxX - 0.5f, maxY - 0.5f);
                                    // in_step (1, 0) makes this the horizontal pass; the vertical
                                    // pass below uses (0, 1) with otherwise identical uniforms.
                                    builder.setPair("in_step", 1.0f, 0.0f);
                                    builder.setFloat("in_maxRadius", kernelX);
                                    builder.setPair("in_gradAxis", cos, sin);
                                    builder.setPair("in_gradBand", gradStart, gradEnd);
                                    builder.setFloat("in_curve", clampedCurve);
                                    builder.setFloat("in_noise", 0.0f);
                                    horizontal = TagBase.wrap(builder, "child");
                                } else {
                                    horizontal = null;
                                }
                                if (verticalRadius > 0.0f && kernelY >= 0.5f) {
                                    int kernel = ShaderNames.kernelIndex(kernelY);
                                    String name = Hashing.buildName("LMPGaussLoop_V_d", "_t", tile, kernel);
                                    String source = ShaderNames.shaderName(kernel, false);
                                    ShaderBuilder builder = target.shaders.createShader(name, source);
                                    builder.setPair("in_maxCoord", maxX - 0.5f, maxY - 0.5f);
                                    builder.setPair("in_step", 0.0f, 1.0f);
                                    builder.setFloat("in_maxRadius", kernelY);
                                    builder.setPair("in_gradAxis", cos, sin);
                                    builder.setPair("in_gradBand", gradStart, gradEnd);
                                    builder.setFloat("in_curve", clampedCurve);
                                    builder.setFloat("in_noise", 0.0f);
                                    // When both passes exist, the horizontal one is merged with
                                    // the vertical one. Otherwise whichever pass exists becomes
                                    // the effect, or null if neither does.
                                    if (horizontal != null) {
                                        effect = TagBase.merge(horizontal, TagBase.wrap(builder, "child"));
                                    } else {
                                        effect = TagBase.wrap(builder, "child");
                                    }
                                } else {
                                    effect = horizontal;
                                }
                            }
                            // Every input that the change check compares is recorded here,
                            // together with the new cachedEffect, so an unchanged next pass reuses
                            // it.
                            target.lastRadiusX = xRadius;
                            target.lastRadiusY = verticalRadius;
                            target.lastExtentX = extentX;
                            target.lastExtentY = extentY;
                            target.lastLevel = level;
                            target.lastAngle = angle;
                            target.lastStart = startFraction;
                            target.lastEnd = endFraction;
                            target.lastCurve = curve;
                            target.cachedEffect = effect;
                        }
                        // A built effect is merged onto any effect already on the target rather
                        // than replacing it, and the tile size becomes the target's scaleFactor.
                        if (effect != null) {
                            target.scaleFactor = tile;
                            ImageEffect current = target.effect;
                            target.effect = current != null ? TagBase.merge(current, effect) : effect;
                        }
                    }
                    // Rendering runs for every outcome of the branches above, including sharp
                    // mode.
                    BlurRenderer.apply(target, colors);
                    return unit;
                }
            case 2:
                {
                    ArrayWindow window = (ArrayWindow) this.first;
                    CopySource source = (CopySource) this.second;
                    ArrayCopier copier = (ArrayCopier) obj;
                    // The fence orders the store of source before the task is passed to copy.
                    CopyTask copyTask = new CopyTask((byte) 4);
                    copyTask.source = source;
                    VarHandle.storeStoreFence();
                    ArrayCopier.copy(copier, window, 0, 0, copyTask, 4);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Group group = (Group) this.second;
                    CoroutineScope effectScope = (CoroutineScope) obj;
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    // Launches ScopedBlock for the group in the captured scope, not in the scope
                    // passed to invoke, then returns a fresh DispatchTask1 of kind 4.
                    ColorUtils.launch(scope, null, new ScopedBlock(group, null), 1);
                    return new DispatchTask1((byte) 4);
                }
            case 4:
                {
                    Group group = (Group) this.first;
                    Holder orphan = (Holder) this.second;
                    CoroutineScope effectScope = (CoroutineScope) obj;
                    // Unlike kinds 5 and 6, this kind changes no collection before building its
                    // command.
                    AflyCommand command = new AflyCommand((byte) 12);
                    command.target = group;
                    command.argument = orphan;
                    VarHandle.storeStoreFence();
                    return command;
                }
            case 5:
                {
                    Group group = (Group) this.first;
                    Item item = (Item) this.second;
                    CoroutineScope effectScope = (CoroutineScope) obj;
                    // The item is added first, so the returned command carries an item that is
                    // already in group.items.
                    group.items.add(item);
                    AflyCommand command = new AflyCommand((byte) 13);
                    command.target = group;
                    command.argument = item;
                    VarHandle.storeStoreFence();
                    return command;
                }
            case 6:
                {
                    Group group = (Group) this.first;
                    Group linked = (Group) this.second;
                    CoroutineScope effectScope = (CoroutineScope) obj;
                    // The link is recorded in group.links before the command is built, in the same
                    // order as kind 5.
                    group.links.add(linked);
                    AflyCommand command = new AflyCommand((byte) 11);
                    command.target = group;
                    command.argument = linked;
                    VarHandle.storeStoreFence();
                    return command;
                }
            case 7:
                {
                    Animation animation = (Animation) this.first;
                    Action action = (Action) this.second;
                    ((Long) obj).longValue();
                    float pending = animation.pending;
                    // pending is reset to zero before the action runs, so each accumulated amount
                    // is delivered once, and anything added during the action is kept for the next
                    // call.
                    animation.pending = 0.0f;
                    action.invoke(pending);
                    return unit;
                }
            case 8:
                {
                    ViewCache holder = (ViewCache) this.first;
                    View v = (View) this.second;
                    CoroutineScope effectScope = (CoroutineScope) obj;
                    // The view is bound before the command is built, so the command describes a
                    // binding that already exists.
                    holder.bind(v);
                    AflyCommand command = new AflyCommand((byte) 14);
                    command.target = holder;
                    command.argument = v;
                    VarHandle.storeStoreFence();
                    return command;
                }
            case 9:
                {
                    ObserverState state = (ObserverState) this.first;
                    SuspendFunction2 content = (SuspendFunction2) this.second;
                    ComposeRoot root = (ComposeRoot) obj;
                    // A disposed state ignores the call entirely; no content is stored and no
                    // registration happens.
                    if (!state.disposed) {
                        root.prepare();
                        View view = root.view;
                        androidx.lifecycle.Lifecycle registry = root.host.get();
                        // The content is stored on every non-disposed call before the registry
                        // check, so the state holds the newest content whichever branch follows.
                        state.action = content;
                        if (state.registry == null) {
                            // Registration happens on the view's looper thread
                            if (!ValueEquality.isSame(Looper.myLooper(), view.getHandler().getLooper())) {
                                // Off that thread, a kind-7 PostRunnable carrying the state and
                                // registry is posted to the view; on that thread, the state is
                                // registered at once.
                                PostRunnable callback = new PostRunnable((byte) 7);
                                callback.state = state;
                                callback.registry = registry;
                                VarHandle.storeStoreFence();
                                view.post(callback);
                            } else {
                                state.registry = registry;
                                registry.addObserver(state);
                            }
                        } else if (registry.getCurrentState().isAtLeast(LifecycleStage.CREATED)) {
                            // With a registry already set, content is replaced only once the
                            // lifecycle has reached at least CREATED; otherwise this call does
                            // nothing more.
                            CompositionHandle composition = state.composition;
                            DispatchFunction3 body = new DispatchFunction3((byte) 11);
                            body.boundFirst = state;
                            body.boundThird = root;
                            body.boundSecond = content;
                            VarHandle.storeStoreFence();
                            composition.setContent(new ComposableLambdaImpl(-1723985096, true, body));
                        }
                    }
                    return unit;
                }
            default:
                {
                    ArrayWindow window = (ArrayWindow) this.first;
                    Measure measure = (Measure) this.second;
                    ArrayCopier copier = (ArrayCopier) obj;
                    float size = measure.size;
                    // The window is bound to the copier before layout, and layout offsets it by
                    // (0, window.height) with the measured size.
                    copier.bindWindow(window);
                    window.layout(Axis.offset(0L, window.height), size, null);
                    return unit;
                }
        }
    }
}
