package unnamed;

/**
 * Stand-in for a library owner under R8's name fs that an effect stops (f).
 */
public interface fs {
    void f();
}
