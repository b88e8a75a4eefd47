package unnamed;

/**
 * Stand-in for the callback of Compose UI's one-dimensional focus search: given a found target, it
 * answers whether the search ends there.
 */
public interface FocusSearchCallback extends Action {
}
