package unnamed;

/**
 * An interface under the name R8 gave it, whose one member (l) TagBase implements as doing nothing.
 */
public interface ex2 {
    void l();
}
