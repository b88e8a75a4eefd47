package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx-serialization's failure, as the decoders of the first commit throw it.
 */
public final class SerializationError extends SerializationException {
    public SerializationError(String message) {
        super(message);
    }
}
