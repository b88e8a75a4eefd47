package unnamed;

import java.util.List;

/**
 * One gesture of a Quick Access reply with the function it starts and the function ids it may
 * start.
 */
public final class QuickAccessEntry {
    public GestureAction gesture;
    public QuickAccessFunction function;
    public int functionCode;
    public List functions;
    public List functionIds;
}
