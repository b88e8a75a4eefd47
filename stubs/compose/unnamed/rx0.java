package unnamed;

/**
 * Stand-in for a composable function object of the UI library under R8's name, which a restarted
 * call replays: d composes it for an index (or colour slot) and a value.
 */
public interface rx0 {
    void d(int index, Object value, Object composer, int changed);
}
