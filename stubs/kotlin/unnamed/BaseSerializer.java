package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx-serialization's KSerializer as the first commit names it; its serializers implement it.
 */
public interface BaseSerializer extends KSerializer {
}
