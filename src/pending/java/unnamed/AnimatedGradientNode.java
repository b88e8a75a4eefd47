/*
 * Draws an animated gradient behind a node's content through a runtime shader held in uniforms. On
 * each draw it starts or stops the animation job from the current intensity, then pushes the
 * resolution, bound, preset, colour, time and animated-point uniforms. Each uniform is re-sent
 * only when its inputs differ from the copies cached in the same ShapeStyle. onEnter, onExit and
 * startAnimation own animationJob, so at most one job runs per node.
 */
package unnamed;

public final class AnimatedGradientNode extends DrawModifierBase implements DrawingNode {
    /**
     * Read on every draw: a value at or below zero cancels the animation and skips the gradient,
     * and a positive value is also the amount handed to the final brush fill.
     */
    public Producer intensityState;
    public boolean dark;
    public GradientMode mode;
    public GradientPreset palette;
    /**
     * A fractional position in the palette; its integer part picks an entry and its fraction
     * blends toward the next one.
     */
    public Producer paletteIndex;
    public boolean animated;
    public boolean highRadius;
    public long size;
    /**
     * Holds the shader layer, the scratch arrays sent as uniforms, and the last values sent for
     * each group, which act as change guards.
     */
    public ShapeStyle uniforms;
    public LaunchedTask animationJob;
    public float animTimeAtStart;
    public float animTime;
    public boolean visible;

    @Override
    public final void draw(RenderScope drawScope) {
        DrawHelpers d = drawScope.canvasScope;
        // Fills the area from the packed value in size before anything else, on every draw and
        // whether or not the node is visible.
        DrawHelpers.fillRect(drawScope, this.size, 0L, 0.0f, 0, 126);

        if (this.visible) {
            float floatValue = ((Number) this.intensityState.get()).floatValue();
            // Stopping here means a hidden or faded-out gradient costs no animation frames; a
            // later positive intensity restarts the job on the next draw when animated is set.
            if (floatValue <= 0.0f) {
                CancellableTask job = this.animationJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.animationJob = null;
            } else if (this.animated && this.animationJob == null) {
                this.startAnimation();
            }

            if (floatValue > 0.0f) {
                float alpha;
                if (this.highRadius) {
                    // Taken from the low 32 bits of the packed size, the canvas height: 80% of it
                    // with highRadius and 50% without, so a 100 px tall canvas gives 80 or 50.
                    alpha = Float.intBitsToFloat((int) (d.getSize() & 4294967295L)) * 0.8f;
                } else {
                    alpha = Float.intBitsToFloat((int) (d.getSize() & 4294967295L)) * 0.5f;
                }

                ShapeStyle shaderStore = this.uniforms;
                // The packed size holds the width's float bits in its high 32 bits and the
                // height's in its low 32 bits.
                float canvasWidth = Float.intBitsToFloat((int) (d.getSize() >> 32));
                float canvasHeight = Float.intBitsToFloat((int) (d.getSize() & 4294967295L));

                if (shaderStore.rawX[0] != canvasWidth || shaderStore.rawX[1] != canvasHeight) {
                    shaderStore.rawX[0] = canvasWidth;
                    shaderStore.rawX[1] = canvasHeight;
                    shaderStore.getLayer().setFloatArrayUniform("uResolution", shaderStore.rawX);
                }

                ShapeStyle shaderStore2 = this.uniforms;
                // Unlike the block above, canvasWidth2 holds the height (low bits) and
                // canvasHeight2 holds the width (high bits).
                float canvasWidth2 = Float.intBitsToFloat((int) (d.getSize() & 4294967295L));
                float canvasHeight2 = Float.intBitsToFloat((int) (d.getSize() >> 32));

                if (shaderStore2.alpha != alpha || shaderStore2.offsetX != canvasWidth2 || shaderStore2.offsetY != canvasHeight2) {
                    float boundRatio = alpha / canvasWidth2;
                    // Example with highRadius and a height of 100: boundRatio is 0.8, so a width
                    // of 100 gives [0, 0.2, 1, 0.8]; a width of 200 takes the else branch with
                    // aspect 2, giving [0, -0.4, 1, 2].
                    if (canvasHeight2 <= canvasWidth2) {
                        shaderStore2.rawY[0] = 0.0f;
                        shaderStore2.rawY[1] = 1.0f - boundRatio;
                        shaderStore2.rawY[2] = 1.0f;
                        shaderStore2.rawY[3] = boundRatio;
                    } else {
                        float aspect = canvasHeight2 / canvasWidth2;
                        shaderStore2.rawY[0] = 0.0f;
                        shaderStore2.rawY[1] = (1.0f - boundRatio / 2.0f) - aspect / 2.0f;
                        shaderStore2.rawY[2] = 1.0f;
                        shaderStore2.rawY[3] = aspect;
                    }

                    shaderStore2.getLayer().setFloatArrayUniform("uBound", shaderStore2.rawY);
                    shaderStore2.alpha = alpha;
                    shaderStore2.offsetX = canvasWidth2;
                    shaderStore2.offsetY = canvasHeight2;
                }

                ShapeStyle shaderStore3 = this.uniforms;
                GradientMode mode = this.mode;
                boolean dark = this.dark;

                // clipped starts false, so the first visible draw always sends the preset; after
                // that, only a change of dark or mode resends it.
                if (!shaderStore3.clipped || !ValueEquality.isEqual(shaderStore3.enabled, dark) || shaderStore3.brush != mode) {
                    GradientPreset selected;
                    switch (mode.ordinal()) {
                        case 0:
                            selected = dark ? GradientPresets.firstDark : GradientPresets.firstLight;
                            break;

                        case 1:
                            selected = dark ? GradientPresets.secondDark : GradientPresets.secondLight;
                            break;

                        default:
                            // With any other ordinal, draw returns here, so drawContent is not
                            // reached on that frame.
                            ErrorReporter.unexpectedBranch();
                            return;
                    }

                    shaderStore3.getLayer().setFloatArrayUniform("uPoints", selected.points);
                    shaderStore3.getLayer().setFloatUniform("uLightOffset", selected.lightOffset);
                    shaderStore3.getLayer().setFloatUniform("uSaturateOffset", selected.saturateOffset);

                    shaderStore3.enabled = dark;
                    shaderStore3.brush = mode;
                    shaderStore3.clipped = true;
                }

                ShapeStyle shaderStore4 = this.uniforms;
                GradientPreset palette = this.palette;
                float floatValue2 = ((Number) this.paletteIndex.get()).floatValue();
                boolean shouldUpdate = shaderStore4.startEdge != palette || shaderStore4.elevation != floatValue2;

                if (shouldUpdate) {
                    // Example: a palette index of 1.25 blends entries 1 and 2, a quarter of the
                    // way from entry 1 toward entry 2, across all 16 floats.
                    int baseIndex = (int) floatValue2;
                    float fraction = floatValue2 - baseIndex;
                    float[] rawX2 = ShapeStyle.pick(palette, baseIndex);
                    float[] rawY = ShapeStyle.pick(palette, baseIndex + 1);

                    // Interpolate between two neighbouring palette entries.
                    int idx;
                    for (idx = 0; idx < 16; ++idx) {
                        float value = rawX2[idx];
                        shaderStore4.rawZ[idx] = value + (rawY[idx] - value) * fraction;
                    }

                    shaderStore4.getLayer().setFloatArrayUniform("uColors", shaderStore4.rawZ);
                    shaderStore4.startEdge = palette;
                    shaderStore4.elevation = floatValue2;
                }

                ShapeStyle shaderStore5 = this.uniforms;
                float time = this.animTime;

                if (shaderStore5.radius != time) {
                    shaderStore5.radius = time;
                    shaderStore5.getLayer().setFloatUniform("uAnimTime", shaderStore5.radius);
                }

                ShapeStyle shaderStore6 = this.uniforms;
                float time2 = this.animTime;
                GradientPreset palette2 = this.palette;
                boolean shouldUpdate2 = shaderStore6.sweep != time2 || shaderStore6.endEdge != palette2;

                if (shouldUpdate2) {
                    float sweep = palette2.animAmplitude;

                    // points is read with a stride of 3, and only the first two values of each
                    // triple are used; each of the 4 points writes an x and a y into rawW.
                    for (int k = 0; k < 4; ++k) {
                        float[] items = palette2.points;
                        int base = k * 3;
                        float value = items[base];
                        float value2 = items[base + 1];
                        double sin = Math.sin(time2 + value2);
                        shaderStore6.rawW[k * 2] = (float) sin * sweep + value;
                        // The new y uses the x just written for this point, not the preset x, so
                        // the two coordinates are computed in this order.
                        shaderStore6.rawW[k * 2 + 1] = (float) Math.cos(time2 + shaderStore6.rawW[k * 2]) * sweep + value2;
                    }

                    shaderStore6.getLayer().setFloatArrayUniform("uPointsAnim", shaderStore6.rawW);
                    shaderStore6.sweep = time2;
                    shaderStore6.endEdge = palette2;
                }

                // Runs after every uniform is up to date, so the brush draws with this frame's
                // values.
                DrawHelpers.fillWithBrush(drawScope, this.uniforms.getLayer().shaderBrush, 0L, 0L, floatValue, null, 0, 118);
            }
        }

        // Runs after the gradient, so the content is drawn over it; it also runs when the node is
        // not visible.
        drawScope.drawContent();
    }

    @Override
    public final void onEnter() {
        // onExit cancels and clears the job, so re-entering starts a fresh one.
        if (this.animated) {
            this.startAnimation();
        }
    }

    @Override
    public final void onExit() {
        CancellableTask job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }

        this.animationJob = null;
    }

    /**
     * Cancels any running job before launching a new one, and copies animTime into animTimeAtStart
     * first so the new loop has the time it resumed from.
     */
    public final void startAnimation() {
        CancellableTask job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }

        this.animTimeAtStart = this.animTime;
        this.animationJob = CoroutineLauncher.start(this.getCoroutineScope(), null, new GradientAnimationLoop(this, null), 3);
    }
}
