/*
 * Applies one of two device updates, chosen by kind. Kind 0 passes the stored address and name to
 * MiLinkWearSymbols.updateDevice. Any other kind rewrites a list of earphone preference entries.
 * It finds the first entry with the stored address, builds a refreshed entry stamped with the
 * current time, and returns that entry ahead of every entry with a different address.
 */
package unnamed;

import dev.ixderen.hook.milink.MiLinkWearSymbols;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DeviceEntryUpdater implements Action {
    public final byte kind;
    public String deviceAddress;
    public String displayName;

    public DeviceEntryUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                return MiLinkWearSymbols.updateDevice(
                        this.deviceAddress, this.displayName,
                        (DeviceState) obj);
            }
            default: {
                String address = this.deviceAddress;
                String name = this.displayName;
                List list = (List) obj;
                Iterator iterator = list.iterator();
                EarphonePref pref = null;
                // Stops at the first match; later entries with the same address are dropped below
                // rather than updated.
                while (iterator.hasNext()) {
                    Object obj2 = iterator.next();
                    if (StringCompare.same(((EarphonePref) obj2).address, address)) {
                        pref = (EarphonePref) obj2;
                        break;
                    }
                }
                // An existing entry is reused only when it carries metadata or is persistent
                EarphonePref entry = pref;
                if (entry == null || (entry.metadata == null && !entry.persistent)) {
                    entry = null;
                }
                if (entry == null)
                    entry = new EarphonePref(address, name);
                String displayName = name;
                // A blank new name keeps the matched entry's name, or an empty string when nothing
                // matched, even when the matched entry was not reused as the base.
                if (StringChecks.isBlank(name)) {
                    String currentName = pref == null ? null : pref.name;
                    displayName = currentName != null ? currentName : "";
                }
                List updated = Collections.singletonList(
                        EarphonePref.copy(
                                entry, displayName, null, null, null,
                                System.currentTimeMillis(), null, 0L, false, 477));
                ArrayList others = new ArrayList<>();
                for (Object item : list) {
                    if (!StringCompare.same(((EarphonePref) item).address, address)) {
                        others.add(item);
                    }
                }
                // Example: for the list [A, B, A2], where A and A2 share the address, the result
                // is [refreshed A, B].
                return CollectionUtils.plus(updated, others);
            }
        }
    }
}
