package unnamed;

/**
 * Stand-in for the library value an animation's start state is set to; the tree only casts to it.
 */
public interface TransitionValue {
}
