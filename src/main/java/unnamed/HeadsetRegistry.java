/*
 * Keeps headset records in a shared insertion-ordered map from key to HeadsetRecord, plus a set of
 * ignored addresses, both guarded by the lock object, and mirrors the map into a text file in the
 * app's files directory once init has bound it. Writes go through upsert, update and
 * proveControlAddress, which build a new record with HeadsetRecord.copy under the lock and hand it
 * to store. store puts it and, only when it differs from the old record, logs, rewrites the whole
 * file and runs mergeDuplicates so records sharing an address collapse into one. Lookups normalize
 * the address and try it first as a key, then against each record's address list in map order.
 * Records also reach the map from the file in load, or from adoptFromEngine's lines while no file
 * is bound.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Headset records keyed by a stable id, each holding every address
 * known for that headset. Records sharing an address are merged, and
 * all records are persisted one per line in a private file.
 */
public final class HeadsetRegistry {

    /**
     * Null until init runs with a non-null context; while null, load and persist do nothing and
     * adoptFromEngine is allowed to replace the records.
     */
    public static File file;

    /** Process-wide shared instance. */
    public static final HeadsetRegistry INSTANCE = new HeadsetRegistry();

    /**
     * Monitor for records and ignoredAddresses. store, mergeDuplicates, load and recordFor take no
     * lock themselves; within this class they are only called with it already held.
     */
    public static final Object lock = new Object();

    /** id → record. Guarded by [lock]. */
    public static final LinkedHashMap<String, HeadsetRecord> records = new LinkedHashMap<>();

    /** Addresses the user asked to leave alone. Guarded by [lock]. */
    public static final LinkedHashSet<String> ignoredAddresses = new LinkedHashSet<>();

    /**
     * Merges records that share an address into one, repeating until
     * no two records overlap.
     */
    public static void mergeDuplicates() {
        // Each pass snapshots the records and compares every pair i < j. The first shared address
        // found triggers one merge, after which the labelled loop starts over on a fresh snapshot,
        // and the method returns only after a full pass finds no overlap.
        restart:
        while (true) {
            List<HeadsetRecord> list = CollectionsKt.toList(records.values());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                for (int j = i + 1; j < list.size(); j++) {
                    HeadsetRecord first = list.get(i);
                    List<String> firstAddresses = first.addresses;
                    HeadsetRecord second = list.get(j);
                    String secondControl = second.control;
                    List<String> secondAddresses = second.addresses;
                    if (!firstAddresses.isEmpty()) {
                        for (String address : firstAddresses) {
                            if (secondAddresses.contains(address)) {
                                String firstControl = first.control;
                                // Keep the record with a proven control address, else the one with more addresses.
                                HeadsetRecord kept;
                                // Traced case by case: a record with a control address beats one
                                // without; when both or neither have one, the record with more
                                // addresses wins and a tie keeps first. Example: first has [A, B]
                                // and no control, second has [B] with control B, so second is
                                // kept.
                                if (firstControl != null && secondControl == null
                                        || (secondControl == null || firstControl != null)
                                        && firstAddresses.size() >= secondAddresses.size()) {
                                    kept = first;
                                } else {
                                    kept = second;
                                }
                                // kept is one of the pair, so comparing its key with first's picks
                                // the other record as the one to drop.
                                HeadsetRecord dropped = ValueEquality.areEqual(kept.key, first.key) ? second : first;
                                String droppedKey = dropped.key;
                                // Kept addresses come first, then dropped ones not yet present,
                                // e.g. kept [A, B] plus dropped [B, C] gives [A, B, C].
                                List<String> merged = CollectionsKt.distinct(CollectionsKt.plus((Collection<String>) kept.addresses, (Iterable<String>) dropped.addresses));
                                String name = kept.name;
                                // A null or blank name on the kept record is filled from the
                                // dropped one.
                                if (name == null || StringUtils.isBlank(name)) {
                                    name = dropped.name;
                                }
                                String control = kept.control;
                                if (control == null) {
                                    control = dropped.control;
                                }
                                ServiceType service = kept.service;
                                // A CLASSIC service on the kept record is replaced by the dropped
                                // record's service, so a different type on either side survives
                                // the merge.
                                if (service == ServiceType.CLASSIC) {
                                    service = dropped.service;
                                }
                                // active and preferred are OR-ed, so the merged record keeps
                                // either flag if either side had it.
                                HeadsetRecord result = HeadsetRecord.copy(kept, merged, control, name, service,
                                        kept.active || dropped.active, kept.preferred || dropped.preferred, 1);
                                String resultKey = result.key;
                                // Distinct entries have distinct keys, so removing the dropped key
                                // deletes only the loser; putting under the kept key replaces its
                                // value while LinkedHashMap leaves that key's position unchanged.
                                records.remove(droppedKey);
                                records.put(resultKey, result);
                                String shownControl = result.control;
                                if (shownControl == null) {
                                    shownControl = "unproved";
                                }
                                log("merged " + droppedKey + " into " + resultKey + " addresses=" + result.addresses
                                        + " control=" + shownControl);
                                // The file is rewritten after every single merge, not once at the
                                // end.
                                persist();
                                continue restart;
                            }
                        }
                    }
                }
            }
            return;
        }
    }

    /**
     * Resolves an address onto the control address of the headset that
     * carries it; the normalized address when no record has one.
     */
    public static String resolveAddress(String address) {
        // Null when the address doesn't normalize. Otherwise an address listed on a record whose
        // control is C resolves to C, while an address with no record, or on a record with no
        // control, comes back normalized.
        String normalized = HeadsetRecord.normalizeAddress(address);
        if (normalized == null) {
            return null;
        }
        HeadsetRecord record = findByAlias(normalized);
        if (record != null) {
            String control = record.control;
            if (control != null) {
                return control;
            }
        }
        return normalized;
    }

    /**
     * Replaces the records with the serialized ones reported by the
     * engine. Ignored while a backing file is bound.
     */
    public static void adoptFromEngine(List<String> lines) {
        // Parsing happens before taking the lock; lines that fail to parse are dropped and a later
        // line with the same key replaces an earlier one.
        LinkedHashMap<String, HeadsetRecord> adopted = new LinkedHashMap<>();
        for (String line : lines) {
            HeadsetRecord record = HeadsetRecord.parse(line);
            if (record != null) {
                adopted.put(record.key, record);
            }
        }
        synchronized (lock) {
            // Nothing is replaced or logged when a file is bound or when the parsed map equals the
            // current one.
            if (file != null || ValueEquality.areEqual(records, adopted)) {
                return;
            }
            records.clear();
            records.putAll(adopted);
            // With no file bound here, the persist calls inside mergeDuplicates write nothing.
            mergeDuplicates();
        }
        log("adopted " + adopted.size() + " headset record(s) from the engine");
    }

    /** Binds the backing file and loads the persisted records. */
    public static void init(Context context) {
        synchronized (lock) {
            // A null context unbinds the file, and load then leaves the current records as they
            // are.
            file = context != null
                    ? new File(context.getFilesDir(), "ixderen_headsets.txt")
                    : null;
            load();
            log("initialized with " + records.size() + " headset record(s)");
        }
    }

    /** Reads the records from the backing file, if it exists. */
    public static void load() {
        File file = HeadsetRegistry.file;
        if (file != null) {
            String text;
            // A missing file or a failed read yields null, so the records are cleared only once
            // text was actually read.
            try {
                text = file.isFile() ? FilesKt.readText(file, Charsets.UTF_8) : null;
            } catch (Throwable e) {
                text = null;
            }
            if (text != null) {
                records.clear();
                LineIterator lines = new LineIterator();
                lines.text = text;
                // Blank and unparsable lines are skipped; a later line with an existing key
                // overwrites the earlier record.
                while (lines.hasNext()) {
                    String line = (String) lines.next();
                    if (!StringUtils.isBlank(line)) {
                        HeadsetRecord record = HeadsetRecord.parse(line);
                        if (record != null) {
                            records.put(record.key, record);
                        }
                    }
                }
                // Merging may rewrite the file right after loading it when stored records overlap.
                mergeDuplicates();
            }
        }
    }

    /**
     * Any Throwable from Log.d is swallowed so a logging failure never interrupts a registry
     * operation.
     */
    public static void log(String message) {
        try {
            Log.d("IxdeRen-Engine", message);
        } catch (Throwable e) {
            // Logging failures are ignored.
        }
    }

    /** Writes all records to the backing file, one per line. */
    public static void persist() {
        File file = HeadsetRegistry.file;
        if (file != null) {
            // Each record becomes one line through the mapping lambda, joined by newlines in map
            // order.
            String text = CollectionUtils.joinToString(records.values(), "\n", null, null, new MappingLambda((byte) 7), 30);
            // FileOutputStream truncates the file, so every persist replaces its whole content; on
            // failure only the exception's class name is logged and the in-memory records are
            // kept.
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(text.getBytes(Charsets.UTF_8));
            } catch (Throwable e) {
                log("persist failed: ".concat(e.getClass().getSimpleName()));
            }
        }
    }

    /** Adds the normalized [addresses] to the ignore list. */
    public static void addIgnoredAddresses(Iterable<String> addresses) {
        // Addresses that fail to normalize are dropped; the set ignores duplicates and keeps the
        // order of first insertion.
        synchronized (lock) {
            LinkedHashSet<String> ignored = ignoredAddresses;
            ArrayList<String> normalized = new ArrayList<>();
            Iterator<?> iterator = addresses.iterator();
            while (iterator.hasNext()) {
                String address = HeadsetRecord.normalizeAddress((String) iterator.next());
                if (address != null) {
                    normalized.add(address);
                }
            }
            CollectionsKt.toCollection(normalized, ignored);
        }
    }

    /** [addresses] with the normalized [address] appended when it is missing. */
    public static List<String> withAddress(String address, List<String> addresses) {
        // Returns the given list itself when the address is unnormalizable or already present,
        // else a new list with it at the end, e.g. [A] and B give [A, B].
        String normalized = HeadsetRecord.normalizeAddress(address);
        if (normalized == null) {
            return addresses;
        }
        if (addresses.contains(normalized)) {
            return addresses;
        }
        return CollectionsKt.plus((Collection<String>) addresses, normalized);
    }

    /**
     * Records [address] as the proven control address of the headset
     * found by [key] or, failing that, by the address itself.
     */
    public static HeadsetRecord proveControlAddress(String key, String address) {
        // An unnormalizable address returns null before any lookup.
        String normalized = HeadsetRecord.normalizeAddress(address);
        HeadsetRecord result = null;
        if (normalized == null) {
            return null;
        }
        synchronized (lock) {
            // The key goes through recordFor, so it is normalized like an address; failing that,
            // the normalized address is searched as a key or alias. No match returns null and
            // creates nothing.
            HeadsetRecord existing = recordFor(key);
            if (existing != null || (existing = recordFor(normalized)) != null) {
                // When the control already equals the address, the existing record is returned
                // without storing or persisting.
                if (ValueEquality.areEqual(existing.control, normalized)) {
                    result = existing;
                } else {
                    // The address is added to the list if absent and set as control; the returned
                    // record is the one stored before mergeDuplicates ran, so it may already have
                    // been merged away.
                    result = HeadsetRecord.copy(existing, withAddress(normalized, existing.addresses), normalized,
                            null, null, false, false, 121);
                    store(result, existing);
                }
            }
        }
        return result;
    }

    /** Stores [record]; when it differs from [previous], logs, persists and merges. */
    public static void store(HeadsetRecord record, HeadsetRecord previous) {
        // The put happens even when nothing changed; logging, persisting and merging run only when
        // equals reports a difference, which includes a null previous for a new record.
        String key = record.key;
        records.put(key, record);
        if (!record.equals(previous)) {
            List<String> addresses = record.addresses;
            String control = record.control;
            String shownControl = control == null ? "unproved" : control;
            ServiceType service = record.service;
            log("headset " + key + " addresses=" + addresses + " control=" + shownControl + " service=" + service);
            persist();
            mergeDuplicates();
        }
    }

    /** The record keyed by [address] or carrying it as any of its addresses. */
    public static HeadsetRecord findByAlias(String address) {
        // A key match wins over an alias match; among aliases, the first record in map order that
        // lists the address is returned.
        String normalized = HeadsetRecord.normalizeAddress(address);
        if (normalized == null) {
            return null;
        }
        HeadsetRecord record;
        synchronized (lock) {
            record = records.get(normalized);
            if (record == null) {
                for (HeadsetRecord candidate : records.values()) {
                    if (candidate.addresses.contains(normalized)) {
                        record = candidate;
                        break;
                    }
                }
            }
        }
        return record;
    }

    /** Like [findByAlias]; the caller must hold [lock]. */
    public static HeadsetRecord recordFor(String address) {
        // Same lookup as findByAlias without locking, so concurrent writers are kept out only by
        // the caller's lock.
        String normalized = HeadsetRecord.normalizeAddress(address);
        if (normalized == null) {
            return null;
        }
        HeadsetRecord record = records.get(normalized);
        if (record == null) {
            for (HeadsetRecord candidate : records.values()) {
                if (candidate.addresses.contains(normalized)) {
                    return candidate;
                }
            }
            return null;
        }
        return record;
    }

    /**
     * Updates the record keyed [key] with the identity addresses that
     * are bonded, or that resolve to a bonded private address through
     * one of [irks]. Bits of [mask] select defaults for the optional
     * arguments.
     */
    public static HeadsetRecord update(String key, List<String> identities, List<String> bondedAddresses,
                                       List<byte[]> irks, String name, ServiceType service, Boolean preferred,
                                       int mask) {
        // active starts true, so unless mask bit 0x40 is set the updated record is marked active;
        // with that bit it becomes null and the existing flag is kept.
        Boolean active = Boolean.TRUE;
        Iterable<String> bonded;
        // Each mask bit swaps its argument for a default: 4 empties the bonded list, 8 the IRKs,
        // 0x10 drops the name, 0x20 the service, 0x80 preferred. Example: mask 0x44 gives no
        // bonds, so no addresses are added, and keeps the existing active flag.
        if ((mask & 4) != 0) {
            bonded = CollectionsKt.emptyList();
        } else {
            bonded = bondedAddresses;
        }
        List<byte[]> irkList;
        if ((mask & 8) != 0) {
            irkList = CollectionsKt.emptyList();
        } else {
            irkList = irks;
        }
        String newName;
        if ((mask & 0x10) != 0) {
            newName = null;
        } else {
            newName = name;
        }
        ServiceType newService;
        if ((mask & 0x20) != 0) {
            newService = null;
        } else {
            newService = service;
        }
        if ((mask & 0x40) != 0) {
            active = null;
        }
        Boolean newPreferred;
        if ((mask & 0x80) != 0) {
            newPreferred = null;
        } else {
            newPreferred = preferred;
        }
        // A null or blank key returns null; the trimmed key is what the map is searched with.
        if (key != null) {
            String trimmedKey = StringsKt.trim((CharSequence) key).toString();
            if (!StringUtils.isBlank(trimmedKey)) {
                ArrayList<String> normalizedBonded = new ArrayList<>();
                for (String address : bonded) {
                    String normalized = HeadsetRecord.normalizeAddress(address);
                    if (normalized != null) {
                        normalizedBonded.add(normalized);
                    }
                }
                // The set removes duplicate bonds so each is tried once.
                Set<String> bondedSet = CollectionsKt.toSet(normalizedBonded);
                Consumer<String> logger = HeadsetRegistry::log;
                Iterable<String> resolved;
                // With no bonds nothing is resolved, so identities are ignored and only name,
                // service and flags can change.
                if (bondedSet.isEmpty()) {
                    resolved = CollectionsKt.emptyList();
                } else {
                    LinkedHashSet<String> matched = new LinkedHashSet<>();
                    ArrayList<String> accepted = new ArrayList<>();
                    ArrayList<String> normalizedIdentities = new ArrayList<>();
                    Iterator<String> iterator = identities.iterator();
                    while (iterator.hasNext()) {
                        String normalized = HeadsetRecord.normalizeAddress(iterator.next());
                        if (normalized != null) {
                            normalizedIdentities.add(normalized);
                        }
                    }
                    // First pass claims every identity that is itself bonded, so the IRK pass
                    // below can't hand that bond to another identity.
                    for (String identity : normalizedIdentities) {
                        if (bondedSet.contains(identity) && matched.add(identity)) {
                            logger.accept("identity " + identity + " matches a bond");
                        }
                    }
                    // Second pass: a bonded identity is accepted as is; any other is matched
                    // against unclaimed bonds that some IRK resolves.
                    for (String identity : normalizedIdentities) {
                        if (bondedSet.contains(identity)) {
                            accepted.add(identity);
                            continue;
                        }
                        String bond = null;
                        candidates:
                        for (String candidate : bondedSet) {
                            // Bonds already claimed are skipped, as is every bond when no IRKs
                            // were given.
                            if (matched.contains(candidate) || irkList.isEmpty()) {
                                continue;
                            }
                            // Only six colon-separated parts that Integer.parseInt accepts as hex
                            // give bytes; any other shape skips this bond.
                            List<String> parts = StringsKt.split(candidate, new String[]{":"}, false, 0);
                            byte[] bytes;
                            if (parts.size() != 6) {
                                bytes = null;
                            } else {
                                try {
                                    bytes = new byte[6];
                                    for (int index = 0; index < 6; index++) {
                                        String part = parts.get(index);
                                        bytes[index] = (byte) Integer.parseInt(part, 16);
                                    }
                                } catch (Throwable e) {
                                    bytes = null;
                                }
                            }
                            if (bytes == null || bytes.length != 6) {
                                continue;
                            }
                            // bytes[0] is the first pair as written, e.g. 4A passes (bit 7 clear,
                            // bit 6 set) while C0 or 0A are skipped.
                            byte top = bytes[0];
                            // Only resolvable private addresses (top bits 01) can be resolved by an IRK.
                            if ((top & 0x80) != 0 || (top & 0x40) == 0) {
                                continue;
                            }
                            // The last three written bytes are the hash and the first three the
                            // prand; a bond matches when RpaCrypto.hash for an IRK and that prand
                            // equals the hash.
                            byte[] hash = Arrays.copyOfRange(bytes, 3, 6);
                            byte[] prand = Arrays.copyOfRange(bytes, 0, 3);
                            if (irkList.isEmpty()) {
                                continue;
                            }
                            // Each IRK is tried as given and then byte-reversed; the first match
                            // ends the search over all bonds for this identity.
                            for (byte[] irk : irkList) {
                                byte[] computed = RpaCrypto.hash(irk, prand);
                                if (computed != null && Arrays.equals(computed, hash)) {
                                    bond = candidate;
                                    break candidates;
                                }
                                // Also try the key in reversed byte order.
                                byte[] reversed = irk;
                                // An empty IRK is passed on unreversed.
                                if (irk.length != 0) {
                                    reversed = new byte[irk.length];
                                    int last = irk.length - 1;
                                    for (int index = 0; index <= last; index++) {
                                        reversed[last - index] = irk[index];
                                    }
                                }
                                computed = RpaCrypto.hash(reversed, prand);
                                if (computed != null && Arrays.equals(computed, hash)) {
                                    bond = candidate;
                                    break candidates;
                                }
                            }
                        }
                        // An identity with no match adds nothing; a matched bond is claimed so a
                        // later identity can't take it too.
                        if (bond == null) {
                            logger.accept("identity " + identity + " has no bond and no IRK resolves one");
                        } else {
                            matched.add(bond);
                            accepted.add(bond);
                            logger.accept("identity " + identity + " resolved to bonded " + bond + " by IRK");
                        }
                    }
                    // distinct drops repeats left by identities that appear more than once.
                    resolved = CollectionsKt.distinct(accepted);
                }
                HeadsetRecord result;
                synchronized (lock) {
                    // Unlike upsert, a missing record is not created and null is returned.
                    HeadsetRecord existing = records.get(trimmedKey);
                    if (existing == null) {
                        result = null;
                    } else {
                        List<String> addresses = existing.addresses;
                        // Resolved addresses are appended in order, skipping any already listed.
                        for (String address : resolved) {
                            addresses = withAddress(address, addresses);
                        }
                        // A null or blank name keeps the existing one, and null service, active or
                        // preferred fall back to the existing values.
                        if (newName == null || StringUtils.isBlank(newName)) {
                            newName = existing.name;
                        }
                        result = HeadsetRecord.copy(existing, addresses, null, newName,
                                newService == null ? existing.service : newService,
                                active != null ? active.booleanValue() : existing.active,
                                newPreferred != null ? newPreferred.booleanValue() : existing.preferred, 5);
                        // The returned record is the pre-merge one, since store may merge it into
                        // another right after the put.
                        store(result, existing);
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Creates or updates the record keyed [key], adding [address] and
     * taking [name] and [service] when given. No-op for a blank key.
     */
    public static HeadsetRecord upsert(String key, String address, String name, ServiceType service) {
        // The key is trimmed and a blank result returns null without touching the map.
        String trimmedKey = StringsKt.trim((CharSequence) key).toString();
        if (!StringUtils.isBlank(trimmedKey)) {
            HeadsetRecord result;
            synchronized (lock) {
                HeadsetRecord existing = records.get(trimmedKey);
                HeadsetRecord base;
                if (existing == null) {
                    // A missing record is created from the trimmed key; store then sees a null
                    // previous and always persists it.
                    base = new HeadsetRecord(trimmedKey);
                } else {
                    base = existing;
                }
                // An unnormalizable address leaves the address list unchanged.
                List<String> addresses = withAddress(address, base.addresses);
                // A null or blank name and a null service keep the base record's values.
                if (name == null || StringUtils.isBlank(name)) {
                    name = base.name;
                }
                result = HeadsetRecord.copy(base, addresses, null, name, service == null ? base.service : service,
                        false, false, 101);
                store(result, existing);
            }
            return result;
        }
        return null;
    }

    /** Do [a] and [b] name the same headset, directly or through a record's addresses? */
    public static boolean sameDevice(String a, String b) {
        // Both addresses must normalize, else false. Equal ones match; otherwise only the record
        // carrying the first is checked, case-insensitively, for the second, e.g. a record with
        // [A, B] makes sameDevice(A, B) true.
        String first = HeadsetRecord.normalizeAddress(a);
        if (first != null) {
            String second = HeadsetRecord.normalizeAddress(b);
            if (second != null) {
                if (!first.equals(second)) {
                    HeadsetRecord record = findByAlias(first);
                    if (record != null) {
                        for (String alias : record.addresses) {
                            if (StringsKt.equals(alias, second, true)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /** Every other address the record carrying [address] holds; empty when none. */
    public static List<String> otherAddresses(String address) {
        // Drops only the queried address, keeping the rest in order; a record found by key whose
        // list lacks that address returns its whole list. An unnormalizable address or no record
        // gives an empty list.
        String normalized = HeadsetRecord.normalizeAddress(address);
        if (normalized != null) {
            HeadsetRecord record = findByAlias(normalized);
            ArrayList<String> others;
            if (record != null && record.addresses != null) {
                others = new ArrayList<>();
                for (String alias : record.addresses) {
                    if (!ValueEquality.areEqual(alias, normalized)) {
                        others.add(alias);
                    }
                }
            } else {
                others = null;
            }
            if (others != null) {
                return others;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Records the identities of one headset, its control address first, in the record keyed by
     * the first of them (created when missing). No-op for an empty list.
     */
    public static void remember(List<String> identities) {
        if (identities.isEmpty()) {
            return;
        }
        // The first identity is the key, trimmed later by upsert. Every identity including the
        // first is upserted, so the first call creates the record with that address first, and
        // each call that changes the record rewrites the file.
        String key = identities.get(0);
        for (String address : identities) {
            upsert(key, address, null, null);
        }
    }
}
