/*
 * Turns a delta into output by chaining toInput, toDecayInput, decay with argument 2, toOutput and
 * finish on the shared fling state. A zero delta bypasses the cancellation check.
 */
package unnamed;

public final class FlingAnimation implements FloatTransform {
    public FlingState flingState;
    public Decayer decayer;

    @Override // unnamed.FloatTransform
    public final float transform(float f) {
        FlingState flingState = this.flingState;
        if (Math.abs(f) != 0.0f && !((Boolean) flingState.cancelledState.getValue()).booleanValue()) {
            throw new NamedDispatchKey("The fling animation was cancelled", (byte) 0);
        }
        return flingState.finish(flingState.toOutput(this.decayer.decay(flingState.toDecayInput(flingState.toInput(f)), 2)));
    }
}
