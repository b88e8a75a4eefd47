package unnamed;

/**
 * Stand-in for a library transformer: its mapper of keys.
 */
public final class Transformer {
    public Action mapper;
}
