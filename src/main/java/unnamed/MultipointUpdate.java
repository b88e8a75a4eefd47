package unnamed;

import java.util.List;

/**
 * A multipoint update for one inquired type (slot): the result code and address it reports and its
 * list, which the controller folds into the multipoint state.
 */
public final class MultipointUpdate implements ByteSerializable {
    public final int slot;
    public final Integer primaryDevice;
    public final String secondaryDevice;
    public final List devices;
    public final byte[] raw;

    public MultipointUpdate(int slot, Integer primaryDevice, String secondaryDevice, List devices, byte[] raw) {
        this.slot = slot;
        this.primaryDevice = primaryDevice;
        this.secondaryDevice = secondaryDevice;
        this.devices = devices;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }
}
