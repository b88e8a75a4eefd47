package unnamed;

/**
 * Stand-in for Compose foundation's MutableInteractionSource: where a component's presses, hovers
 * and drags are emitted for its indication. Nothing is drawn here, so nothing collects them.
 */
public final class InteractionSource {
    public Object emit(Object interaction) {
        return Unit.INSTANCE;
    }
}
