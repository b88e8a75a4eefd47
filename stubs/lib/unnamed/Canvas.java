package unnamed;

import java.util.Map;

/**
 * The builder of a focus notification's parameters: its pictures and actions by key, and the
 * parameters it builds.
 */
public final class Canvas {
    public Map pictures;
    public Map actions;
    public Object value;

    public Canvas(byte kind, boolean flag) {
    }
}
