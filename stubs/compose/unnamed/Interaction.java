package unnamed;

/**
 * Stand-in for Compose foundation's Interaction: what an interaction source emits (a press, a hover,
 * a focus and their ends).
 */
public interface Interaction {
}
