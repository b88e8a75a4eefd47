package unnamed;

/**
 * Kind of an entry in the headphone engine's event list: a plain message, or a frame received from
 * or sent to the headphones.
 */
public enum LogLevel {
    INFO,
    RX,
    TX
}
