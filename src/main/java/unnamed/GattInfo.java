/*
 * Holds one headset as a value: nine final fields set by the constructors, plus one mutable
 * advertisement field that is assigned after construction. The two static copy helpers build a new
 * instance field by field, taking each value from the original or from the caller's argument as a
 * bitmask decides. Both helpers carry the advertisement over by reference. equals, hashCode and
 * toString cover only the nine constructor fields, so two instances that differ only in their
 * advertisement count as equal.
 */
package unnamed;

/**
 * A Sony headset the engine found or connects to: its name and address, signal, model, battery, where it was found, its Bluetooth type, services and whether it is connected.
 */
public final class GattInfo {
    public final String name;
    public final String address;
    public final int rssi;
    public final String model;
    public final int battery;
    public final String source;
    public final int type;
    /**
     * A raw list stored as passed in; neither constructor copies it, so the instance shares it
     * with whoever built it.
     */
    public final java.util.List services;
    public final boolean connected;
    /**
     * Left null by both constructors and set afterwards by the copy helpers or callers; it takes
     * no part in equals, hashCode or toString.
     */
    public SonyAdInfo sonyAdInfo;

    public GattInfo(String name, String address, int rssi, String model, int battery, String source, int type, java.util.List services, boolean connected) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.model = model;
        this.battery = battery;
        this.source = source;
        this.type = type;
        this.services = services;
        this.connected = connected;
    }

    public GattInfo(String name, String address, String source) {
        // Defaults for a headset known only by name, address and where it was found: rssi 0, model
        // "unknown", battery 0, type 0, an empty service list and not connected.
        this(name, address, 0, "unknown", 0, source, 0, kotlin.collections.CollectionsKt.emptyList(), false);
    }

    // Bits set in mask keep info's value: 1 name, 2 address, 4 rssi, 8 source, 16 type, 32
    // services, 64 connected; model, battery and the Sony advertisement are always kept.
    public static GattInfo copy(GattInfo info, String name, String address, int rssi, String source, int type, java.util.List services, boolean connected, Object data, int mask) {
        // For example, mask 68 (4 | 64) keeps info's rssi and connected state and takes name,
        // address, source, type and services from the arguments; data is never read.
        GattInfo copy = new GattInfo((mask & 1) != 0 ? info.name : name, (mask & 2) != 0 ? info.address : address, (mask & 4) != 0 ? info.rssi : rssi,
                info.model, info.battery, (mask & 8) != 0 ? info.source : source, (mask & 16) != 0 ? info.type : type,
                (mask & 32) != 0 ? info.services : services, (mask & 64) != 0 ? info.connected : connected);
        copy.sonyAdInfo = info.sonyAdInfo;
        return copy;
    }

    // The merge's copy: bits set in mask keep info's value: 1 name, 2 address, 4 rssi, 8 model, 16
    // battery, 32 services, 64 connected, 128 the Sony advertisement; source and type are kept.
    public static GattInfo copyWith(GattInfo info, String name, String address, int rssi, String model, int battery, java.util.List services, boolean connected, SonyAdInfo sonyAdInfo, int mask) {
        GattInfo copy = new GattInfo((mask & 1) != 0 ? info.name : name, (mask & 2) != 0 ? info.address : address, (mask & 4) != 0 ? info.rssi : rssi,
                (mask & 8) != 0 ? info.model : model, (mask & 16) != 0 ? info.battery : battery, info.source, info.type,
                (mask & 32) != 0 ? info.services : services, (mask & 64) != 0 ? info.connected : connected);
        // With mask 255 every field, the advertisement included, comes from info, so the result
        // equals info and shares its references.
        copy.sonyAdInfo = (mask & 128) != 0 ? info.sonyAdInfo : sonyAdInfo;
        return copy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GattInfo)) {
            return false;
        }
        GattInfo other = (GattInfo) obj;
        return ValueEquality.areEqual(this.name, other.name) && ValueEquality.areEqual(this.address, other.address) && this.rssi == other.rssi && ValueEquality.areEqual(this.model, other.model) && this.battery == other.battery && ValueEquality.areEqual(this.source, other.source) && this.type == other.type && ValueEquality.areEqual(this.services, other.services) && this.connected == other.connected;
    }

    public final int hashCode() {
        // Folds the same nine fields as equals, multiplying by 31 at each step with int overflow
        // wrapping; a null reference adds 0, so equal instances always hash alike.
        int result = 0;
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
        result = result * 31 + Integer.hashCode(this.rssi);
        result = result * 31 + (this.model == null ? 0 : this.model.hashCode());
        result = result * 31 + Integer.hashCode(this.battery);
        result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
        result = result * 31 + Integer.hashCode(this.type);
        result = result * 31 + (this.services == null ? 0 : this.services.hashCode());
        result = result * 31 + Boolean.hashCode(this.connected);
        return result;
    }

    public final String toString() {
        return "GattInfo(name=" + this.name + ", address=" + this.address + ", rssi=" + this.rssi + ", model=" + this.model + ", battery=" + this.battery + ", source=" + this.source + ", type=" + this.type + ", services=" + this.services + ", connected=" + this.connected + ")";
    }
}
