package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Mutable option holder: options keeps a plain list, and optionsByName keeps insertion order by
 * name. The constructor sets only name and maxCount.
 */
public final class CommandSpec {
    public boolean required;
    public String description;
    public Integer limit;
    public boolean hidden;
    public boolean repeatable;
    public boolean deprecated;
    public String name;
    public final int maxCount;
    public final ArrayList options;
    public final LinkedHashMap optionsByName;
    /** As the controller's probe session: the stored capability identifier and counter it matched. */
    public String identifier;
    public Integer counter;
    /** GET_CAPABILITY_INFO was sent for this session. */
    public boolean capabilityRequested;
    public boolean handshakeDone;
    /** Capability frames are captured for storage while enabled and not finished. */
    public boolean captureEnabled;
    public boolean captureFinished;
    /** Stored messages are being replayed into the controller; the capability probe has been sent. */
    public boolean replaying;
    public boolean probeStarted;
    /** Capabilities the session holds, and commands saved to replay after a migration. */
    public final ArrayList capabilities = new ArrayList();
    public final LinkedHashMap commands = new LinkedHashMap();

    public CommandSpec(String name, int maxCount) {
        this.name = name;
        this.maxCount = maxCount;
        this.options = new ArrayList<>();
        this.optionsByName = new LinkedHashMap<>();
    }
}
