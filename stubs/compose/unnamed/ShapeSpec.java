package unnamed;

/**
 * Compose animation's EnterTransition as the overlay declares it; EnterTransition implements it.
 */
public interface ShapeSpec {
    EnterTransition plus(EnterTransition other);
}
