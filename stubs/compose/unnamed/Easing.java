package unnamed;

/**
 * Stand-in for Compose animation's Easing: the curve a spec runs its time fraction through. Nothing
 * animates here, so an easing only keeps its parameters.
 */
public interface Easing {
}
