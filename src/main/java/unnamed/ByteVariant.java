package unnamed;

/**
 * One of two fixed variants, told apart by its byte.
 */
public final class ByteVariant {
    public final byte kind;

    public ByteVariant(byte kind) {
        this.kind = kind;
    }
}
