/*
 * Draws rounded corners with a shader brush: rememberCornerBrush builds and remembers the brush in
 * composition, and drawCornerSection and drawCorners paint only the corner squares with it. When
 * the shader support local is false, rememberCornerBrush returns null and both modifier builders
 * fall back to plain rounded-shape backgrounds. Each builder balances its startGroup with endGroup
 * on every path, and brush and lambda fields are written before a store-store fence that comes
 * before the object is handed on.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CornerShaderUtils {
    public static final LazyValue cornerShaderFactory = new LazyValue(new PlaceholderFactory((byte) 23));

    public static final void drawCornerSection(
            DrawSurface c,
            float borderSize,
            PaintWrapper paint,
            PackedColor color,
            RenderScope drawScope,
            ClipOutline clipPath,
            CornerShaderBrush shaderBrush,
            float top,
            float bottom,
            boolean topSide,
            boolean bottomSide,
            boolean bordered) {
        // The layer covers only the strip from x 0 to borderSize between top and bottom, and the
        // restore at the end pops it, so the two calls must stay paired.
        c.saveLayer(new Bounds(0.0F, top, borderSize, bottom), paint);

        if (bordered) {
            c.clipRect(0.0F, top, borderSize, bottom, 1);
        }

        if (color != null) {
            DrawHelpers.fillRect(drawScope, color.value, 0L, 0.0f, 0, 126);
        }

        // The clip path is applied after the colour fill, so that fill is not limited by it, while
        // the corners drawn next are.
        ValueEquality.applyClip(drawScope, clipPath);
        drawCorners(drawScope, shaderBrush, topSide, bottomSide);
        c.restore();
    }

    public static final void drawCorners(RenderScope drawScope, CornerShaderBrush shaderBrush, boolean topSide, boolean bottomSide) {
        CanvasDrawState cxt = drawScope.canvasScope;
        // Width comes from the high 32 bits of the packed size and height from the low 32 bits.
        float canvasWidth = Float.intBitsToFloat((int) (cxt.getSize() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (cxt.getSize() & 4294967295L));
        DrawSurface consumer = cxt.canvasOwner.getCanvas();

        // Corner indexes passed to cornerSize go clockwise from top-left: 0 top-left, 1 top-right,
        // 2 bottom-right, 3 bottom-left. Each corner is a square whose side is its own size; for a
        // 300 by 200 canvas with r of 24, the top-right square spans x 276 to 300 and y 0 to 24.
        if (topSide) {
            drawCorner(consumer, drawScope, shaderBrush, 0.0f, 0.0f, shaderBrush.cornerSize(cxt.getSize(), 0));
            float radius = shaderBrush.cornerSize(cxt.getSize(), 1);

            drawCorner(consumer, drawScope, shaderBrush, canvasWidth - radius, 0.0f, radius);
        }

        if (bottomSide) {
            float radius = shaderBrush.cornerSize(cxt.getSize(), 2);

            drawCorner(consumer, drawScope, shaderBrush, canvasWidth - radius, canvasHeight - radius, radius);
            float radius2 = shaderBrush.cornerSize(cxt.getSize(), 3);

            drawCorner(consumer, drawScope, shaderBrush, 0.0f, canvasHeight - radius2, radius2);
        }
    }

    public static final void drawCorner(DrawSurface canvas, RenderScope drawScope, CornerShaderBrush shaderBrush, float x, float y, float size) {
        // Corners of size zero or less draw nothing.
        if (size <= 0.0f) return;

        // The save and restore keep this corner's clip from narrowing later draws.
        canvas.save();
        canvas.clipRect(x, y, x + size, y + size, 1);
        DrawHelpers.fillWithBrush(drawScope, shaderBrush, 0L, 0L, 0.0f, null, 6, 62);
        canvas.restore();
    }

    public static final CornerShaderBrush rememberCornerBrush(long color, float topStart, float topEnd, float bottomEnd, float bottomStart, CompositionRecorder composer, int $changed) {
        composer.startGroup(1153664760);

        // Without shader support, the group is closed and null is returned, and callers draw a
        // plain rounded background instead.
        if ((Boolean) composer.read(ShaderSupport.local)) {
            DensityScope density = (DensityScope) composer.read(CompositionLocals.density);

            // Coercion keeps the scale inside 1 to 2, so 1.1 passes through unchanged and every
            // corner size is enlarged by 10%.
            float scale = 1.1f;
            scale = ComposeHelpers.coerceInFloat(scale, 1.0f, 2.0f);

            boolean stable = false;

            // Each parameter has a 3-bit field in $changed. For topStart's field (mask 112), a
            // value of 0 gives 48 after the XOR, which is above 32, so the composer compares the
            // value; 16 or 48 skip the comparison and count as unchanged; 32 forces a change
            // through the check below without comparing. The other corners and the colour use the
            // same test on their own fields.
            if (($changed & 112 ^ 48) > 32) {
                if (composer.changedFloat(topStart)) {
                    stable = true;
                }
            }

            if (($changed & 48) == 32) {
                stable = true;
            }

            if (($changed & 896 ^ 384) > 256) {
                if (composer.changedFloat(topEnd)) {
                    stable = true;
                }
            }

            if (($changed & 384) == 256) {
                stable = true;
            }

            if (($changed & 7168 ^ 3072) > 2048) {
                if (composer.changedFloat(bottomEnd)) {
                    stable = true;
                }
            }

            if (($changed & 3072) == 2048) {
                stable = true;
            }

            if (($changed & 57344 ^ 24576) > 16384) {
                if (composer.changedFloat(bottomStart)) {
                    stable = true;
                }
            }

            if (($changed & 24576) == 16384) {
                stable = true;
            }

            // Despite its name, stable is true when anything changed; a new scale or density also
            // invalidates the cached sizes.
            stable |= composer.changedFloat(scale);
            stable |= composer.changedObject(density);

            float[] values;
            Object cached2 = composer.nextSlot();
            EmptyMarker2 marker2 = EmptySlot.marker;

            if (stable || cached2 == marker2) {
                // Example: 12 dp at a density of 2 gives 24 px, and the scale of 1.1 makes it
                // 26.4. Negative results are clamped to 0 before scaling.
                float tS = density.dpToPx(topStart);
                float tE = density.dpToPx(topEnd);
                float bE = density.dpToPx(bottomEnd);
                float bS = density.dpToPx(bottomStart);

                values = new float[]{
                        (tS < 0.0f ? 0.0f : tS) * scale,
                        (tE < 0.0f ? 0.0f : tE) * scale,
                        (bE < 0.0f ? 0.0f : bE) * scale,
                        (bS < 0.0f ? 0.0f : bS) * scale
                };

                // The array is stored in its slot only when recomputed; otherwise the remembered
                // array is reused, which keeps changedObject below from seeing a new array.
                cached2 = values;
                composer.updateSlot(values);
            }

            values = (float[]) cached2;

            boolean colorChanged = false;

            if (($changed & 14 ^ 6) > 4) {
                if (composer.changedLong(color)) {
                    colorChanged = true;
                }
            }

            if (($changed & 6) == 4) {
                colorChanged = true;
            }

            // A recomputed sizes array is a new object, so any corner change also rebuilds the
            // brush.
            colorChanged |= composer.changedObject(values);

            Object cached = composer.nextSlot();

            if (colorChanged || cached == marker2) {
                CornerShaderBrush shaderBrush = new CornerShaderBrush();
                cached = shaderBrush;

                shaderBrush.color = color;
                shaderBrush.cornerSizes = values;
                // For each pixel, the shader picks the nearest corner by comparing distances to
                // the opposite edges, and returns the flat colour outside that corner's square.
                // Inside the square it samples the corner SDF child, mixes a squircle and a circle
                // distance by the blend weight, and smooths the edge over about one pixel.
                shaderBrush.shader = ValueUtils.createShader(
                        "\n" +
                                "uniform shader cornerSdf;\n" +
                                "uniform float2 size;\n" +
                                "uniform float4 cornerSizes;\n" +
                                "uniform float4 halfRangesPx;\n" +
                                "uniform float4 blendWeights;\n" +
                                "uniform float bitmapSize;\n" +
                                "layout(color) uniform half4 color;\n" +
                                "\n" +
                                "half4 main(float2 coord) {\n" +
                                "    float dxL = coord.x;\n" +
                                "    float dxR = size.x - coord.x;\n" +
                                "    float dyT = coord.y;\n" +
                                "    float dyB = size.y - coord.y;\n" +
                                "    bool left = dxL < dxR;\n" +
                                "    bool top = dyT < dyB;\n" +
                                "    float dx = left ? dxL : dxR;\n" +
                                "    float dy = top ? dyT : dyB;\n" +
                                "    // vec4 swizzle: AGSL forbids dynamic indexing. Channel order: x=topStart, y=topEnd, z=bottomEnd, w=bottomStart.\n" +
                                "    float cornerSize = top\n" +
                                "        ? (left ? cornerSizes.x : cornerSizes.y)\n" +
                                "        : (left ? cornerSizes.w : cornerSizes.z);\n" +
                                "    float halfRangePx = top\n" +
                                "        ? (left ? halfRangesPx.x : halfRangesPx.y)\n" +
                                "        : (left ? halfRangesPx.w : halfRangesPx.z);\n" +
                                "    float blendWeight = top\n" +
                                "        ? (left ? blendWeights.x : blendWeights.y)\n" +
                                "        : (left ? blendWeights.w : blendWeights.z);\n" +
                                "    if (dx >= cornerSize || dy >= cornerSize) {\n" +
                                "        return color;\n" +
                                "    }\n" +
                                "    float2 uv = float2(dx, dy) / cornerSize;\n" +
                                "    // LINEAR-sampled child: one tap == old 4-tap. Coord is uv*bitmapSize (NO -0.5; sampler adds half-texel).\n" +
                                "    half sdfSample = cornerSdf.eval(uv * bitmapSize).a;\n" +
                                "    float squircleSdf = (1.0 - 2.0 * float(sdfSample)) * halfRangePx;\n" +
                                "    float qx = cornerSize - dx;\n" +
                                "    float qy = cornerSize - dy;\n" +
                                "    float circleSdf = sqrt(qx * qx + qy * qy) - cornerSize;\n" +
                                "    float dist = mix(squircleSdf, circleSdf, blendWeight);\n" +
                                "    return color * half(smoothstep(0.5, -0.5, dist));\n" +
                                "}\n"
                );
                // The three uniform arrays start zeroed, with one slot per corner in the same x,
                // y, z, w order the shader reads.
                shaderBrush.cornerSizeUniform = new float[4];
                shaderBrush.halfRangeUniform = new float[4];
                shaderBrush.blendWeightUniform = new float[4];

                // Orders the brush's field writes before the slot store, so the fields are written
                // before the brush reference is stored.
                VarHandle.storeStoreFence();

                composer.updateSlot(cached);
            }

            CornerShaderBrush shaderBrush = (CornerShaderBrush) cached;

            composer.endGroup(false);

            return shaderBrush;
        }

        composer.endGroup(false);

        return null;
    }

    public static final ModifierChain cornerBackground(ModifierChain background, long color, float radius, CompositionRecorder composer, int $changed) {
        composer.startGroup(-1150160772);

        // The remap copies the caller's radius field (bits 7 to 9) into all four corner fields and
        // moves its colour field into bits 1 to 3, where rememberCornerBrush reads the colour.
        CornerShaderBrush shaderBrush = rememberCornerBrush(
                color,
                radius,
                radius,
                radius,
                radius,
                composer,
                ($changed << 9 & 3670016 | $changed & 1022 | $changed << 3 & 7168 | $changed << 6 & 57344 | $changed << 9 & 458752) >> 3 & 524286
        );

        ModifierChain modifier = shaderBrush == null
                ? ComposeUtils.backgroundColor(background, color, CornerShapes.rounded(radius, radius, radius, radius))
                : ComposeUtils.drawWithColor(background, shaderBrush);

        composer.endGroup(false);

        return modifier;
    }

    public static final ModifierChain clippedCornerBackground(ModifierChain border, long color, float radius, CompositionRecorder composer, int $changed) {
        composer.startGroup(-904055737);

        int shifted = ($changed << 9 & 3670016 | $changed & 1022 | $changed << 3 & 7168 | $changed << 6 & 57344 | $changed << 9 & 458752) >> 3;
        // The colour field is forced to 6, which the colour test reads as unchanged without
        // comparing, so the fixed default colour never rebuilds the brush; the colour itself is
        // drawn later by the lambda.
        CornerShaderBrush shaderBrush = rememberCornerBrush(
                PackedColor.DEFAULT,
                radius,
                radius,
                radius,
                radius,
                composer,
                shifted & 57344 | shifted & 112 | 6 | shifted & 896 | shifted & 7168 | shifted & 458752
        );

        ModifierChain modifier;
        if (shaderBrush == null) {
            // In the fallback, the rounded shape is applied to the chain first, then the colour is
            // filled with the default shape on top of it.
            modifier = ComposeUtils.backgroundColor(
                    ShapeHelpers.withBackground(
                            border,
                            CornerShapes.rounded(radius, radius, radius, radius)
                    ),
                    color,
                    ComposeHelpers2.defaultShape
            );
        } else {
            PackedColor packedColor = PackedColor.of(color);
            ModifierChain base = ComposeHelpers2.withLayer(border, new ByteKey((byte) 11));
            SwitchLambda drawWithContent = new SwitchLambda((byte) 26);

            drawWithContent.first = shaderBrush;
            drawWithContent.second = packedColor;
            // The lambda's fields are set before the fence and before the lambda is handed to
            // withDrawing.
            VarHandle.storeStoreFence();
            modifier = TraceUtils.withDrawing(base, drawWithContent);
        }

        composer.endGroup(false);
        return modifier;
    }
}
