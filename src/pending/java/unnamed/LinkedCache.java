/*
 * A CacheBase subclass whose entries sit in an insertion-ordered LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedCache extends CacheBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
