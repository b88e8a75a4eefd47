package unnamed;

/**
 * Stand-in for Compose UI's TextUnitType: unspecified, sp or em, as the unit bits of a TextUnit.
 */
public final class VectorStyle {
    public final long type;

    public VectorStyle(long type) {
        this.type = type;
    }
}
