/*
 * Plain holder for start, end, current and target boolean states plus an animation spec, with no
 * behavior.
 */
package unnamed;

public final class AnimationStates {
    public BooleanState startState;
    public BooleanState endState;
    public BooleanState currentState;
    public BooleanState targetState;
    public db animationSpec;
}
