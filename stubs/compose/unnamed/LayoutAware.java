package unnamed;

/**
 * Compose UI's ObserverModifierNode under the name some nodes implement it by (ObserverNode).
 */
public interface LayoutAware extends ObserverNode {
}
