package unnamed;

/**
 * Stand-in for Compose UI's HapticFeedback: nothing vibrates here.
 */
public interface HapticPerformer {
    void perform(int type);
}
