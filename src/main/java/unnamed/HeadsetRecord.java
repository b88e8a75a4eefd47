/*
 * Keeps one headset as a value with seven fields and converts it to and from a one-line JSON
 * object. Addresses are normalized only on the way in. parse rewrites each address and the control
 * address to upper-case colon form, dropping unparseable entries and duplicates, while snapshot
 * writes the lists as they stand. A missing or unknown service name falls back to CLASSIC, and any
 * parse failure yields null rather than an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One headset of the HeadsetRegistry: its stable key, every address known for it, the proven control
 * address, name, service and flags. snapshot() writes it as one line, parse reads such a line back.
 */
public final class HeadsetRecord {
    public final String key;
    /**
     * equals compares this list element by element, so the same addresses in another order make a
     * different record.
     */
    public final List<String> addresses;
    public final String control;
    public final String name;
    public final ServiceType service;
    public final boolean active;
    public final boolean preferred;

    public HeadsetRecord(String key, List<String> addresses, String control, String name, ServiceType service, boolean active, boolean preferred) {
        this.key = key;
        this.addresses = addresses;
        this.control = control;
        this.name = name;
        this.service = service;
        this.active = active;
        this.preferred = preferred;
    }

    public HeadsetRecord(String key) {
        this(key, CollectionsKt.emptyList(), null, null, ServiceType.CLASSIC, false, false);
    }

    /** A set bit of mask keeps the record's value: 1 key, 2 addresses, 4 control, 8 name, 16 service, 32 active, 64 preferred. */
    public static HeadsetRecord copy(HeadsetRecord record, List<String> addresses, String control, String name, ServiceType service, boolean active, boolean preferred, int mask) {
        // The key is always taken from record, whatever bit 1 of mask says.
        return new HeadsetRecord(record.key, (mask & 2) != 0 ? record.addresses : addresses, (mask & 4) != 0 ? record.control : control,
                (mask & 8) != 0 ? record.name : name, (mask & 16) != 0 ? record.service : service,
                (mask & 32) != 0 ? record.active : active, (mask & 64) != 0 ? record.preferred : preferred);
    }

    /** Upper-cased "AA:BB:CC:DD:EE:FF" form of an address given with ':' or '-' or without separators; null when it does not parse. */
    public static String normalizeAddress(String address) {
        if (address == null) {
            return null;
        }
        // Separators are removed wherever they occur, so " aa-bb-cc-dd-ee-ff " and "AABBCCDDEEFF"
        // both become "AABBCCDDEEFF" here.
        String hex = address.trim().replace(":", "").replace("-", "").toUpperCase(Locale.ROOT);
        // Requires exactly twelve hex digits: "AA:BB:CC:DD:EE" leaves ten and gives null.
        if (!hex.matches("[0-9A-F]{12}")) {
            return null;
        }
        StringBuilder sb = new StringBuilder(hex.substring(0, 2));
        // Appends the pairs starting at 2, 4, 6, 8 and 10, giving five colons in all.
        for (int i = 2; i < 12; i += 2) {
            sb.append(':').append(hex, i, i + 2);
        }
        return sb.toString();
    }

    /** The record in a line written by snapshot(); null for a line that does not parse or has no key. */
    public static HeadsetRecord parse(String line) {
        try {
            JSONObject json = new JSONObject(line);
            String key = json.optString("key");
            // optString gives an empty string for a missing key, so a line without one is rejected
            // here.
            if (key.isBlank()) {
                return null;
            }
            ArrayList<String> addresses = new ArrayList<>();
            JSONArray array = json.optJSONArray("addresses");
            for (int i = 0; array != null && i < array.length(); i++) {
                String address = normalizeAddress(array.optString(i));
                // Keeps first-seen order; an invalid entry is skipped instead of failing the whole
                // record.
                if (address != null && !addresses.contains(address)) {
                    addresses.add(address);
                }
            }
            ServiceType service = ServiceType.CLASSIC;
            for (ServiceType type : ServiceType.values()) {
                // The match against the constant's name is exact and case-sensitive.
                if (type.name().equals(json.optString("service"))) {
                    service = type;
                }
            }
            // With the null fallback, a missing control or name stays null, and a control that
            // does not normalize also becomes null.
            return new HeadsetRecord(key, addresses, normalizeAddress(json.optString("control", null)),
                    json.optString("name", null), service, json.optBoolean("active"), json.optBoolean("preferred"));
        } catch (Exception e) {
            return null;
        }
    }

    public final String snapshot() {
        try {
            return new JSONObject().put("key", key).put("addresses", new JSONArray(addresses)).putOpt("control", control)
                    .putOpt("name", name).put("service", service.name()).put("active", active).put("preferred", preferred).toString();
        } catch (Exception e) {
            // put declares the checked JSONException, which is rethrown unchecked so snapshot
            // needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof HeadsetRecord other && key.equals(other.key) && addresses.equals(other.addresses)
                && Objects.equals(control, other.control) && Objects.equals(name, other.name) && service == other.service
                && active == other.active && preferred == other.preferred;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal records always hash alike.
        return Objects.hash(key, addresses, control, name, service, active, preferred);
    }

    @Override
    public final String toString() {
        return "HeadsetRecord(key=" + key + ", addresses=" + addresses + ", control=" + control + ", name=" + name
                + ", service=" + service + ", active=" + active + ", preferred=" + preferred + ")";
    }
}
