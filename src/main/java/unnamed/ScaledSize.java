package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A size kept as its whole and its fractional part, each as a live value (what ScaledLayout scales).
 */
public final class ScaledSize {
    public StateFlow<Integer> whole;
    public StateFlow<Float> fraction;
}
