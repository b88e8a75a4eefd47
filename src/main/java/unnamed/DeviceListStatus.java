package unnamed;

import java.util.List;

/**
 * Table-2 multipoint device list: inquired type, the devices and the trailing count byte.
 */
public final class DeviceListStatus implements ByteSerializable {
    public int kind;
    public List devices;
    public int count;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
