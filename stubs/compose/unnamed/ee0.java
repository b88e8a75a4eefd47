package unnamed;

/**
 * Stand-in for a Compose runtime type under R8's name ee0, with the member a mapping calls (k1).
 */
public interface ee0 {
    Object k1();
}
