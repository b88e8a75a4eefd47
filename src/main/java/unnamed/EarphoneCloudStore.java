package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Holds earphone metadata entries in memory and persists them as JSON in adopted
 * SharedPreferences; image bytes are cached locally and optionally mirrored to the module service.
 */
public final class EarphoneCloudStore {
    private static final String TAG = "IxdeRen-Cloud";

    /**
     * Adopted preferences together with their parsed entries; null until
     * {@link #adoptSource} has been called in this process.
     */
    public static volatile Pair source;
    public static final Json jsonFormat = JsonKt.Json(Json.Default, new JsonSetupLambda((byte) 5));

    public static String imageFileName(String address, ImageKind kind) {
        // Every character outside letters, digits, '.', '_' and '-' becomes '_', so "AA:BB:CC"
        // gives "AA_BB_CC_<label>.img".
        String safeAddr = Pattern.compile("[^A-Za-z0-9._-]").matcher(address).replaceAll("_");
        return Hashing.concat(safeAddr, "_", kind.label, ".img");
    }

    /**
     * Build the ordered list of addresses to try for {@code address}: the
     * primary address first, followed by its known aliases, all upper-cased
     * and without duplicates.
     */
    public static List buildLookupKeys(String address) {
        // Locale.ROOT keeps upper-casing independent of the device locale, so the same address
        // always yields the same key.
        String primary = StringUtils.trim(address).toString().toUpperCase(Locale.ROOT);
        Object others;
        // Any failure looking up aliases is swallowed; the list then holds only the primary
        // address.
        try { others = HeadsetRegistry.otherAddresses(address); }
        catch (Throwable e) { others = kotlin.ResultKt.createFailure(e); }
        Iterable<String> aliases = (List) (others instanceof Result.Failure ? CollectionsKt.emptyList() : others);
        List candidates = CollectionsKt.createListBuilder();
        candidates.add(primary);
        for (String rawAlias : aliases) {
            String a = StringUtils.trim(rawAlias).toString().toUpperCase(Locale.ROOT);
            // Aliases that equal the primary after normalising, or that are already listed, are
            // skipped, so "aa:bb" next to primary "AA:BB" adds nothing.
            if (!a.equals(primary) && !candidates.contains(a)) candidates.add(a);
        }
        return CollectionsKt.build(candidates);
    }

    /**
     * Apply the change to the entry of <code>address</code> and of each of its
     * aliases; returns the resulting entry for the primary address.
     */
    public static EarphonePref resolveEntry(Context context,
                                            XposedServiceClient moduleService,
                                            String address, String eventKind,
                                            String selectedState, byte[] payload) {
        // Blank address or state, or an empty payload, returns null without touching any entry;
        // payload must be non-null.
        if (StringUtils.isBlank(address) || payload.length == 0 || StringUtils.isBlank(selectedState)) return null;
        String primary = StringUtils.trim(address).toString().toUpperCase(Locale.ROOT);
        EarphonePref upstream = null;
        // Each key gets its own call to updateEntries, so the primary and every alias are
        // transformed and persisted separately.
        ListIterator keys = buildLookupKeys(primary).listIterator(0);
        while (keys.hasNext()) {
            String key = (String) keys.next();
            ActionFunction update = new ActionFunction((byte) 2);
            update.first = key;
            update.second = eventKind;
            update.third = context;
            update.fourth = moduleService;
            update.fifth = payload;
            update.sixth = selectedState;
            // Keeps the field stores above ordered before the update object is handed on.
            VarHandle.storeStoreFence();
            EarphonePref entry = null;
            // entry stays null when the transformed list holds no entry for this key.
            for (Object candidate : instance.updateEntries(update)) {
                if (StringsKt.equals(((EarphonePref) candidate).address, key, true)) { entry = (EarphonePref) candidate; break; }
            }
            // Only the primary's entry is returned; alias results are applied but discarded. Null
            // also results when no source is adopted.
            if (ValueEquality.areEqual(key, primary)) upstream = entry;
        }
        return upstream;
    }

    /**
     * Like {@link #resolveEntry} without a selected state: applies the change
     * to the address and its aliases and returns the primary address's entry.
     */
    public static EarphonePref resolveEntryLite(Context context,
                                                XposedServiceClient moduleService,
                                                String address, String eventKind,
                                                byte[] payload) {
        // Same preconditions as resolveEntry, minus the selected state; payload must be non-null.
        if (StringUtils.isBlank(address) || payload.length == 0) return null;
        String addr = StringUtils.trim(address).toString().toUpperCase(Locale.ROOT);
        EarphonePref upstream = null;
        ListIterator keys = buildLookupKeys(addr).listIterator(0);
        while (keys.hasNext()) {
            String key = (String) keys.next();
            ServiceBootstrapper update = new ServiceBootstrapper((byte) 6);
            update.third = key;
            update.first = eventKind;
            update.second = context;
            update.fourth = moduleService;
            update.fifth = payload;
            VarHandle.storeStoreFence();
            EarphonePref entry = null;
            for (Object candidate : instance.updateEntries(update)) {
                if (StringsKt.equals(((EarphonePref) candidate).address, key, true)) { entry = (EarphonePref) candidate; break; }
            }
            if (ValueEquality.areEqual(key, addr)) upstream = entry;
        }
        return upstream;
    }

    /**
     * Write {@code bytes} into the module's file at {@code name}.  Returns
     * false without writing if the file already contains exactly these
     * bytes, and false when the write fails.
     */
    public static boolean writeBytesToRemote(XposedServiceClient moduleService, String name, byte[] bytes) {
        // Reads the current contents first, so an unchanged blob is never rewritten.
        Object identical;
        try {
            ParcelFileDescriptor rpfd = moduleService.openFile(name);
            boolean same;
            try {
                FileInputStream fis = new FileInputStream(rpfd.getFileDescriptor());
                byte[] existing;
                try {
                    existing = ByteStreamsKt.readBytes(fis);
                } catch (Throwable inner) {
                    CloseableKt.closeFinally(fis, inner);
                    throw inner;
                }
                fis.close();
                same = Arrays.equals(existing, bytes);
            } catch (Throwable inner) {
                CloseableKt.closeFinally(rpfd, inner);
                throw inner;
            }
            rpfd.close();
            identical = same;
        } catch (Throwable e) {
            identical = kotlin.ResultKt.createFailure(e);
        }
        // A failed read counts as "not identical", so the write is still attempted.
        boolean alreadyIdentical = (Boolean) (identical instanceof Result.Failure ? Boolean.FALSE : identical);
        if (alreadyIdentical) return false;
        Object written;
        try {
            // A second descriptor is opened for writing after the one used to read has been
            // closed.
            ParcelFileDescriptor pfd = moduleService.openFile(name);
            try {
                FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
                try {
                    fos.write(bytes);
                } catch (Throwable inner) {
                    CloseableKt.closeFinally(fos, inner);
                    throw inner;
                }
                fos.close();
                // Truncate to exact length so a previous, larger blob
                // doesn't leave trailing stale bytes.  Failures are ignored.
                try {
                    Os.ftruncate(pfd.getFileDescriptor(), (long) bytes.length);
                } catch (Throwable ignored) {
                    kotlin.ResultKt.createFailure(ignored);
                }
            } catch (Throwable inner) {
                CloseableKt.closeFinally(pfd, inner);
                throw inner;
            }
            pfd.close();
            written = Boolean.TRUE;
        } catch (Throwable e) {
            written = kotlin.ResultKt.createFailure(e);
        }
        // Only failures are logged; the caller sees just false.
        Throwable bad = ResultKt.exceptionOrNull(written);
        if (bad != null) {
            Log.w(TAG, "writeBytesToRemote failed for ".concat(name), bad);
        }
        // True once write and close succeed; a failed truncate does not change the result.
        return (Boolean) (written instanceof Result.Failure ? Boolean.FALSE : written);
    }

    /**
     * Store the image bytes in the app's {@code pod_images} directory, mirror
     * them to the module service when one is given, and return the local path.
     */
    public static String cacheImage(Context context, XposedServiceClient moduleService, String address,
                                    ImageKind kind, byte[] bytes) {
        try {
            // The mkdirs result is ignored; if the directory is missing, opening the stream below
            // throws.
            File dir = new File(context.getFilesDir(), "pod_images");
            dir.mkdirs();
            File dest = new File(dir, imageFileName(address, kind));
            // Writing to a ".tmp" sibling and renaming means a successful rename never leaves a
            // half-written image at dest.
            File tmp = new File(dir, dest.getName() + ".tmp");
            FileOutputStream fos = new FileOutputStream(tmp);
            try {
                fos.write(bytes);
            } catch (Throwable inner) {
                CloseableKt.closeFinally(fos, inner);
                throw inner;
            }
            fos.close();
            if (!tmp.renameTo(dest)) {
                // rename failed — fall back to copying
                FilesKt.copyTo(tmp, dest, false, 8192);
                //noinspection ResultOfMethodCallIgnored
                tmp.delete();
            }
            if (moduleService != null) {
                // The mirror's result is ignored and it uses only the file name, not the local
                // path.
                writeBytesToRemote(moduleService, dest.getName(), bytes);
            }
            return dest.getAbsolutePath();
        } catch (Throwable e) {
            // Every failure, checked or not, propagates to the caller unchanged; sneakyThrow never
            // returns, and the throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    /** Decode a JSON list of entries; null when it can't be parsed. */
    public static List parseEntries(String blob) {
        Object parsed;
        try {
            parsed = (List) jsonFormat.decodeFromString(
                    BuiltinSerializersKt.ListSerializer(EarphonePref.Companion.serializer()), blob);
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }
        // Null, not an empty list, so callers can tell unparseable data from an empty store.
        return (List) (parsed instanceof Result.Failure ? null : parsed);
    }


    /** In-memory lookup by address. */
    public static EarphonePref findByName(String name) {
        if (StringUtils.isBlank(name)) return null;
        // Linear scan of the current snapshot; the first matching entry wins.
        for (Object e : currentEntries()) if (StringsKt.equals(((EarphonePref) e).address, name, true)) return (EarphonePref) e;
        return null;
    }

    /** Read the stored entries from {@code prefs}; empty when absent or unreadable. */
    public static List loadEntries(SharedPreferences prefs) {
        if (prefs == null) return CollectionsKt.emptyList();
        // Must stay the same key that saveEntriesJson writes.
        String json = prefs.getString("earphone_prefs_json", null);
        if (json == null) return CollectionsKt.emptyList();
        List parsed = parseEntries(json);
        return parsed != null ? parsed : CollectionsKt.emptyList();
    }

    /**
     * Apply the transform to the current entries, drop duplicate addresses,
     * install the result as the new in-memory state and write it to the
     * adopted SharedPreferences.  Without an adopted source nothing changes
     * and an empty list is returned.
     */
    public final synchronized List updateEntries(Action transform) {
        // The volatile field is read once so the whole update works on one consistent snapshot.
        Pair snapshot = source;
        if (snapshot == null) {
            Log.e(TAG, "refusing metadata write before a source was adopted; change dropped");
            return CollectionsKt.emptyList();
        }
        List current = (List) snapshot.getSecond();
        Iterable out = (Iterable) transform.invoke(current);
        // Keep only the first entry per address (case-insensitive).
        HashSet<String> seen = new HashSet<>();
        ArrayList deduped = new ArrayList();
        for (Object o : out) {
            EarphonePref p = (EarphonePref) o;
            // Addresses are compared upper-cased, so "aa:bb" and "AA:BB" collide and the one the
            // transform lists first is kept.
            if (seen.add(p.address.toUpperCase(Locale.ROOT))) {
                deduped.add(p);
            }
        }
        List updated = deduped;
        SharedPreferences prefs = (SharedPreferences) snapshot.getFirst();
        // The in-memory state is replaced before persisting; a failed write is only logged, so
        // memory can hold data that storage does not.
        source = new Pair(prefs, updated);
        // apply() is asynchronous, so this returns before the JSON reaches disk.
        saveEntriesJson(prefs, jsonFormat.encodeToString(
                BuiltinSerializersKt.ListSerializer(EarphonePref.Companion.serializer()), (List<EarphonePref>) updated));
        return updated;
    }

    /** Install {@code prefs} and its entries as the in-memory state. */
    public final synchronized void adoptSource(SharedPreferences prefs, List snapshot) {
        // Synchronised on the same object as updateEntries, so adopting cannot interleave with an
        // update.
        source = new Pair(prefs, snapshot);
    }

    public static void saveEntriesJson(SharedPreferences prefs, String json) {
        Object result;
        try {
            // Key shared with loadEntries.
            prefs.edit().putString("earphone_prefs_json", json).apply();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable bad = ResultKt.exceptionOrNull(result);
        if (bad != null) Log.w(TAG, "earphone metadata write failed", bad);
    }

    /**
     * Shared object through which updateEntries is called; its monitor serialises all updates.
     */
    public static final EarphoneCloudStore instance = new EarphoneCloudStore();
    public static final EarphoneCloudStore INSTANCE = instance;

    /** True once a source has been adopted in this process. */
    public static boolean isLoaded() { return source != null; }

    /** Current earphone metadata list (empty if no source has been adopted in this process). */
    public static List currentEntries() {
        // Single volatile read so the null check and the returned list come from the same
        // snapshot.
        Pair s = source;
        return s != null ? (List) s.getSecond() : CollectionsKt.emptyList();
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves undeclared whatever its type.
        throw (T) thrown;
    }
}
