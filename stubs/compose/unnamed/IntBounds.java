package unnamed;

/** Stand-in for a state of two int states (its pair), as its saver saves their current values. */
public final class IntBounds {
    /** The two int states of the pair. */
    public static final class Cells {
        public IntCell first;
        public IntCell second;
    }

    public final Cells pair = new Cells();
}
