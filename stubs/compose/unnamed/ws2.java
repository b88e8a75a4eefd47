package unnamed;

/**
 * Stand-in for Compose animation's deferred animation under R8's name ws2: its current data (b).
 */
public final class ws2 {
    public ReadableState b;
}
