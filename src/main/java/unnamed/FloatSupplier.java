package unnamed;

/**
 * An animation's state as its result holds it: supplies its current value.
 */
public interface FloatSupplier {
    Object supply();
}
