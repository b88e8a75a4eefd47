package unnamed;

/**
 * Stand-in for the library's slider model as the slider's draw and change lambdas read it: whether
 * it moves in steps, its value, and the change that sets a new value.
 */
public final class SliderModel {
    public boolean stepped;
    public float value;

    public void onValueChange(Float newValue) {
        value = newValue;
    }
}
