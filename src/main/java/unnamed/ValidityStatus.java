package unnamed;

/**
 * A sound quality setting's label and whether it is in effect, as the headphones report it.
 */
public final class ValidityStatus implements ByteSerializable {
    public final String label;
    public final ValidityState valid;
    public final byte[] raw;

    public ValidityStatus(String label, ValidityState valid, byte[] raw) {
        this.label = label;
        this.valid = valid;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }
}
