package unnamed;

/**
 * Stand-in for the state of a slider as two slider composables take it; only the library reads
 * its members.
 */
public final class SliderState {
}
