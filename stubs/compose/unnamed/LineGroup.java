package unnamed;

import java.util.List;

/** Stand-in for a group of laid-out items of the library's (its items and an offset added to their average width). */
public final class LineGroup {
    public List items;
    public int offset;
}
