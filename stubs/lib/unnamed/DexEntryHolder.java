package unnamed;

import kotlin.Lazy;
import org.luckypray.dexkit.DexKitBridge;

/**
 * One entry of a DexKit reply, read from its table: the bridge it came from, its id and dex id,
 * the extra id, the name, and the value its loader makes on first use.
 */
public final class DexEntryHolder {
    public final DexKitBridge bridge;
    public final int id;
    public final int dexId;
    public int extra;
    public String name;
    public Lazy lazyValue;

    public DexEntryHolder(DexKitBridge bridge, int id, int dexId) {
        this.bridge = bridge;
        this.id = id;
        this.dexId = dexId;
    }
}
