package unnamed;

/**
 * A gesture and the function it is mapped to.
 */
public final class GestureMapping {
    public final GestureAction action;
    public final GestureFunction function;

    public GestureMapping(GestureAction action, GestureFunction function) {
        this.action = action;
        this.function = function;
    }
}
