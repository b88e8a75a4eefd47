package unnamed;

/**
 * Material color utilities' DynamicScheme.Platform under R8's name: the device kind a scheme is
 * built for.
 */
public enum o60 {
    PHONE
}
