package unnamed;

import java.util.Set;

public final class DeviceSelectionTask implements pf0 {
    public final byte $id;
    public ag0 onResult;
    public nh0 filter;
    public boolean flag;
    public Set items;

    public DeviceSelectionTask(byte id) {
        this.$id = id;
    }

    @Override
    public final Object a() {
        byte b = this.$id;
        zu2 unit = zu2.a;
        if (b == 0) {
            ag0 callback = this.onResult;
            boolean add = this.flag;
            Set set = this.items;
            nh0 entry = this.filter;
            callback.invoke(add ? y92.X(set, entry) : y92.a0(set, entry));
            return unit;
        }
        ag0 callback = this.onResult;
        boolean add = this.flag;
        Set set = this.items;
        nh0 entry = this.filter;
        callback.invoke(add ? y92.X(set, entry) : y92.a0(set, entry));
        return unit;
    }
}
