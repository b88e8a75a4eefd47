package unnamed;

/**
 * Stand-in for the library's focus node that a producer invalidates; nothing takes focus here.
 */
public interface FocusNodeEntry {
    void invalidateFocus();
}
