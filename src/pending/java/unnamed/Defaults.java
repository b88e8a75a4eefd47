/*
 * Holds one shared default spec, created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final ValueNodeFactory DEFAULT_SPEC = ColorUtils.wrap(new PlaceholderFactory((byte) 10));
}
