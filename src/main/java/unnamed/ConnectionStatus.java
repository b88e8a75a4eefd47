package unnamed;

import java.util.ArrayList;

/**
 * LE Audio connection entry: the link type and, for named entries, its kind and 17-byte name.
 */
public final class ConnectionStatus implements ByteSerializable {
    public final LinkFeature feature;
    public final ConnectionKind kind;
    public final String name;
    public final ArrayList values;
    public final byte[] raw;

    public ConnectionStatus(LinkFeature feature, ConnectionKind kind, String name, ArrayList values, byte[] raw) {
        this.feature = feature;
        this.kind = kind;
        this.name = name;
        this.values = values;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
