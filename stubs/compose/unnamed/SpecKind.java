package unnamed;

/** Stand-in for the value of an anchored state as its saver keeps it: an enum's constant, by its ordinal. */
public interface SpecKind {
    int ordinal();
}
