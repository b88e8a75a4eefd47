package unnamed;

/**
 * Stand-in for a library channel a producer sends values to (trySendValue).
 */
public interface ValueSink {
    Object trySendValue(Object value);
}
