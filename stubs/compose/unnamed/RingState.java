package unnamed;

import java.util.List;

/** Stand-in for the state of a ring of items that a pager-like layout remembers: its items and their width and height fractions. */
public final class RingState {
    public List items;
    public float widthFraction;
    public float heightFraction;
}
