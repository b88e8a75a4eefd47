package unnamed;

/**
 * A message decoded from a headphone frame; it keeps the frame it was read from.
 */
public interface ByteSerializable {
    byte[] getRaw();
}
