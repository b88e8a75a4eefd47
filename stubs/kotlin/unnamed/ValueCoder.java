package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * kotlinx-serialization's CompositeDecoder as the first commit names it; the abstract decoder
 * implements it.
 */
public interface ValueCoder extends CompositeDecoder {
}
