/*
 * A zero-argument producer over a TransitionState field, which must be set before invoke. Kind 0
 * reports whether the transition counts as running; every other kind returns state.compute().
 */
package unnamed;

public final class ComputedStateProvider implements Producer {
    public TransitionState state;
    public final byte kind;

    public ComputedStateProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final TransitionState state = this.state;

        switch (kind) {
            case 0:
                boolean running = false;
                // Running means one of these is true: the current value differs from targetState,
                // playTime is not Long.MIN_VALUE, or seeking is true.
                boolean changed = !ValueEquality.areEqual(state.currentState.getValue(), state.targetState()) || state.playTime.longValue() != Long.MIN_VALUE;
                if (changed || ((Boolean) state.seeking.getValue()).booleanValue()) {
                    running = true;
                }
                return Boolean.valueOf(running);
            default:
                return state.compute();
        }
    }
}
