package unnamed;

/**
 * Stand-in for the library's node that a producer asks to draw again; nothing is drawn here.
 */
public interface RedrawTarget {
    void redraw();
}
