package unnamed;

/** Stand-in for a holder of the library's whose value is read (an event, a position provider). */
public interface ValueHolder {
    Object getValue();
}
