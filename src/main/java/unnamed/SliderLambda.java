/*
 * Runs one of two callbacks on the captured slider model, which must be set before invoke. Kind 0
 * writes the model's rounded value into a SliderScope and marks it changed; any other kind
 * forwards a Float to onValueChange.
 */
package unnamed;

import kotlin.Unit;

public final class SliderLambda implements Action {

    public SliderModel slider;

    public final byte kind;

    public SliderLambda(byte var1) {
        this.kind = var1;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        SliderModel model = this.slider;
        switch (this.kind) {
            case 0:
                {
                    SliderScope scope = (SliderScope) p1;
                    boolean stepped = model.stepped;
                    float value = model.value;
                    if (stepped) {
                        // Math.rint rounds half to even, e.g. 2.5 becomes 2.0 and 3.5 becomes 4.0.
                        // Stepped sliders set the track value, and other sliders set the thumb
                        // value.
                        scope.setTrackValue((float) Math.rint(value));
                    } else {
                        scope.setThumbValue((float) Math.rint(value));
                    }
                    scope.setChanged(true);
                    return unit;
                }
            default:
                model.onValueChange((Float) p1);
                return unit;
        }
    }
}
