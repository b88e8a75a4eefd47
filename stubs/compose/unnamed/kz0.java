package unnamed;

/**
 * Stand-in for a library owner under R8's name kz0 whose target (f) an effect hands its value (k).
 */
public final class kz0 {
    public Target f;

    public interface Target {
        void k(Object value);
    }
}
