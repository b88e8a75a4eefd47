/*
 * Holds one shared Converter, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Converter DEFAULT_CONVERTER = new Converter(0);
}
