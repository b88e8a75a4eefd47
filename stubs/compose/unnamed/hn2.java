package unnamed;

/**
 * A text context menu item under the name R8 gave it: its label (b).
 */
public class hn2 {
    public String b;
}
