/*
 * Declares a draw step: a priority, node filters where supports accepts every node by default,
 * start and merge tests, and the draw call.
 */
package unnamed;

public interface DrawHandler {

    int priority();

    default boolean supports(DrawModifierBase node) {
        return true;
    }

    boolean accepts(DrawModifierBase node);

    boolean canStart(DrawLayer scope);

    boolean canMerge(DrawNode other, DrawLayer otherScope);

    void draw(DrawLayer scope, long pivot, DrawNode nextModifier, int neighborOffset, boolean isFirst);
}
