/*
 * An Action whose behaviour depends on the kind byte given to the constructor; velocity, state and
 * callback are read as different types for each kind. Kind 0 draws a Stamp layer on a DrawScope
 * canvas shifted right by velocity, then restores the canvas. Kind 1 moves an Animatable toward a
 * clamped target and keeps the distance consumed so far in a FloatRef. Any other kind advances an
 * Animation to the given frame time and reports the change in value to the callback.
 */
package unnamed;

public final class SpringStep implements Action {
    public float velocity;
    public Object state;
    public Object callback;
    public final byte kind;

    public SpringStep(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float f = this.velocity;
                Stamp stamp = (Stamp) this.state;
                BlendModeFilter colorFilter = (BlendModeFilter) this.callback;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.prepare();
                Canvas canvas = drawScope.drawContext.canvas;
                // The save count is restored in finally, so the translation does not carry over
                // even if drawing throws.
                long save = canvas.save();
                canvas.getPathBuilder().reset();
                try {
                    BluetoothAdapterHolder bluetoothAdapterHolder = (BluetoothAdapterHolder) canvas.holder;
                    bluetoothAdapterHolder.translate(f, 0.0f);
                    Canvas canvas2 = (Canvas) bluetoothAdapterHolder.target;
                    Builder builder = canvas2.getPathBuilder();
                    int i2 = 0;
                    // Float.intBitsToFloat(0) is 0.0f, so both moves go to the origin.
                    builder.moveTo(Float.intBitsToFloat(i2), Float.intBitsToFloat(i2));
                    builder.close();
                    builder.moveTo(-Float.intBitsToFloat(i2), -Float.intBitsToFloat(i2));
                    DrawHelpers.drawLayer(drawScope, stamp, 0L, 0.0f, colorFilter, 0, 46);
                    return Unit.INSTANCE;
                } finally {
                    Hashing.restoreToCount(canvas, save);
                }
            case 1:
                float f2 = this.velocity;
                FloatRef floatRef = (FloatRef) this.state;
                FloatTransform floatTransform = (Decay) this.callback;
                Animatable animatable = (Animatable) obj;
                // Clamps the target toward the current value from the side of f2. A positive f2
                // takes the smaller of the two, a negative f2 takes the larger, and zero gives 0.
                // With value 5 and f2 = 8, min is 5.
                float min = f2 > 0.0f ? Math.min(((Number) animatable.valueState.getValue()).floatValue(), f2) : f2 < 0.0f ? Math.max(((Number) animatable.valueState.getValue()).floatValue(), f2) : 0.0f;
                // f3 is the step since the previous call; adding it to floatRef.value afterwards
                // keeps that running total equal to min.
                float f3 = min - floatRef.value;
                if (f3 != floatTransform.transform(f3) || min != ((Number) animatable.valueState.getValue()).floatValue()) {
                    animatable.update();
                }
                floatRef.value += f3;
                return Unit.INSTANCE;
            default:
                Animation animation = (Animation) this.state;
                float f4 = this.velocity;
                Action action = (Action) this.callback;
                long longValue = ((Long) obj).longValue();
                long j = animation.startTime;
                // Long.MIN_VALUE marks an animation that has not started; its first frame sets the
                // start time and counts zero elapsed time.
                if (j == Long.MIN_VALUE) {
                    animation.startTime = longValue;
                    j = longValue;
                }
                float f5 = animation.value;
                Vector vector = new Vector(f5);
                Vector vector2 = Animation.ZERO_VECTOR;
                // With zero velocity, the spec's full duration is used. Otherwise elapsed time is
                // divided by velocity: 16000000 ns at 2.0 gives 8000000 before conversion.
                long durationNanos = f4 == 0.0f ? animation.spec.getDurationNanos(new Vector(f5), vector2, animation.velocityVector) : MathHelpers.toLongNanos((longValue - j) / f4);
                float value = ((Vector) animation.spec.getValueFromNanos(durationNanos, vector, vector2, animation.velocityVector)).value;
                animation.velocityVector = (Vector) animation.spec.getVelocityFromNanos(durationNanos, vector, vector2, animation.velocityVector);
                animation.startTime = longValue;
                // The callback receives the old value minus the new one, which is the decrease
                // over this frame.
                float f6 = animation.value - value;
                animation.value = value;
                action.invoke(Float.valueOf(f6));
                return Unit.INSTANCE;
        }
    }
}
