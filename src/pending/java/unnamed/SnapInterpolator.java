/*
 * Kind 0 maps a fraction to a value in range, snapping either to evenly spaced steps or to the
 * nearest allowed fraction. Every other kind attaches range info and a setProgress action to a
 * ModifierScope. The fields must be set before invoke, and their meaning changes with kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SnapInterpolator implements Action {
    public float threshold;
    public Range range;
    public byte steps;
    public Object allowedValues;

    public final byte kind;

    public SnapInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                final Range range = this.range;
                final byte steps = this.steps;
                final float[] allowedValues = (float[]) this.allowedValues;
                final float threshold = this.threshold;

                // The input is clamped to [0, 1] before any mapping.
                float invoke9 = ComposeHelpers.coerceInFloat((Float) input, 0.0f, 1.0f);
                float mix = NoiseControlUtils.lerp(range.start, range.end, invoke9);
                // Example: with range 0..10 and steps 4, n8 is 5; input 0.33 gives round(1.65) =
                // 2, so the result is 10 * 2 / 5 + 0 = 4.
                if (steps > 0) {
                    int n8 = steps + 1;
                    double d1 = range.start;
                    mix = (float) ((range.end - d1) * ComposeHelpers.coerceInInt(Math.round(invoke9 * n8), 0, n8) / n8 + d1);
                } else if (allowedValues.length != 0) {
                    float n9 = allowedValues[0];
                    float n10 = Math.abs(n9 - invoke9);
                    for (int n11 = allowedValues.length, i = 1; i < n11; ++i) {
                        float n12 = allowedValues[i];
                        float n13 = Math.abs(n12 - invoke9);
                        if (n13 < n10) {
                            n10 = n13;
                            n9 = n12;
                        }
                    }
                    // The result snaps only within threshold, which is measured in fraction units.
                    // Allowed {0.25, 0.5}, input 0.3 and threshold 0.1 snap to lerp at 0.25;
                    // otherwise the plain lerp stays.
                    if (n10 < threshold) {
                        mix = NoiseControlUtils.lerp(range.start, range.end, n9);
                    }
                }
                return mix;
            default:
                // Here threshold holds the current value and allowedValues holds the state holder.
                final float value = this.threshold;
                final Range floatRange = this.range;
                final byte stepCount = this.steps;
                final MutableStateHolder mutableStateHolder = (MutableStateHolder) this.allowedValues;
                ModifierScope semantics2 = (ModifierScope) input;
                // A step count of zero or less becomes 0.
                SnapState snapState = new SnapState(
                        value,
                        ComposeHelpers.createFloatRange(floatRange.start, floatRange.end),
                        stepCount > 0 ? stepCount : 0);
                ModifierKeyType[] keyTypes = ModifierUtils.keys;
                PropertyKey rangeKey = PropertyKeys.rangeInfo;
                ModifierKeyType modifierKeyArray = ModifierUtils.keys[1];
                semantics2.set(rangeKey, snapState);
                // The setProgress action carries the range and the state holder through a
                // SwitchLambda.
                SwitchLambda switchLambda = new SwitchLambda((byte) 22);
                switchLambda.first = floatRange;
                switchLambda.second = mutableStateHolder;
                // The fence keeps the writes to switchLambda's fields ordered before it is
                // published through semantics2.
                VarHandle.storeStoreFence();
                semantics2.set(ActionKeys.setProgress,
                        new AccessibilityActionInfo(null, switchLambda));
                return Unit.INSTANCE;
        }
    }
}
