/*
 * Sets two sliders from one input: kind 0 takes a single int for minSlider and reclamps maxSlider,
 * and any other kind unpacks both values from a long.
 */
package unnamed;

public final class SliderValueHandler implements Action {
    public SliderHolder minSlider;
    public SliderHolder maxSlider;
    public final byte kind;

    public SliderValueHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        byte k = this.kind;
        SliderHolder minSlider = this.minSlider;
        SliderHolder maxSlider = this.maxSlider;
        switch (k) {
            case 0: {
                int value = ((Integer) it).intValue();
                minSlider.setValue(value);
                // A value of 2 holds the second slider to 1..24, any other to 1..59; value 2 with
                // maxSlider at 40 leaves it at 24.
                IntRange maxRange = value == 2 ? new IntRange(1, 24, 1) : new IntRange(1, 59, 1);
                maxSlider.setValue(ComposeHelpers.coerceInRange(maxSlider.getValue(), maxRange));
                return Unit.INSTANCE;
            }
            default: {
                PackedValue packed = (PackedValue) it;
                minSlider.setValue((int) (packed.packed >> 32));
                maxSlider.setValue((int) (packed.packed & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
        }
    }
}
