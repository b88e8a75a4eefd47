package unnamed;

/**
 * Stand-in for Compose runtime's StateRecord as a type: a record whose value can be cleared.
 */
public interface StateRecordLike {
    void clear();
}
