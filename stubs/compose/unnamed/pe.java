package unnamed;

/**
 * Stand-in for a library owner under R8's name pe that an effect undoes its registration with (b);
 * Session implements it.
 */
public interface pe {
    void b(Object registered);
}
