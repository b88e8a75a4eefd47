/*
 * Exposes one shared default value through a LocalProvider.
 */
package unnamed;

public abstract class ShapeDefaults2 {
    public static final LocalProvider defaultShape = new LocalProvider(new PlaceholderFactory((byte) 5));
}
