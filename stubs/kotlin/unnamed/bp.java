package unnamed;

import java.util.List;

/**
 * Collection helpers of the Kotlin runtime under a lost name; each hands on to CollectionUtils.
 */
public final class bp {
    private bp() {
    }

    public static Object r0(int index, List list) {
        return CollectionUtils.getOrNull(index, list);
    }
}
