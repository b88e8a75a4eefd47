package unnamed;

/**
 * Stand-in for a Compose runtime type that clears a state record.
 */
public interface Clearable {
    void clearState(StateRecordLike record);
}
