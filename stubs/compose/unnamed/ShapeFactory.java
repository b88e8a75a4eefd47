package unnamed;

/**
 * Stand-in for Compose UI's semantics Role (4 is Tab), with rememberRowMeasurePolicy, which R8 put on
 * the same class.
 */
public final class ShapeFactory {
    public final int value;

    private ShapeFactory(int value) {
        this.value = value;
    }

    public static ShapeFactory of(int value) {
        return new ShapeFactory(value);
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowPolicies.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeFactory that && value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
