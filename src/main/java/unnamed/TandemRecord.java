package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * An SDP record under which Sony headphones offer their Tandem channel over RFCOMM: its UUID and
 * the UUID the headphones may advertise for it instead. RECORDS is the order in which a device's
 * advertised UUIDs are matched.
 */
public final class TandemRecord {
    public static final List<TandemRecord> RECORDS = Collections.singletonList(
            new TandemRecord(UUID.fromString("443cce33-e85d-4b85-8d53-6e319ede53ae"), null));

    public final UUID uuid;
    public final UUID secondaryUuid;

    public TandemRecord(UUID uuid, UUID secondaryUuid) {
        this.uuid = uuid;
        this.secondaryUuid = secondaryUuid;
    }

    public final String toString() {
        return "TandemRecord(uuid=" + this.uuid + ", secondaryUuid=" + this.secondaryUuid + ")";
    }
}
