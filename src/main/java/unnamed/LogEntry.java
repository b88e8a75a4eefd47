package unnamed;

/**
 * One entry of the headphone engine's rolling event list: the message and its kind.
 */
public final class LogEntry {
    public String message;
    public LogLevel kind;
}
