package unnamed;

/** Stand-in for a state holding an int, as a saver reads its current value. */
public interface IntCell {
    int getCurrentValue();
}
