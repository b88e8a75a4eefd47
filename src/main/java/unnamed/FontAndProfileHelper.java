/*
 * Gathers unrelated static helpers together with a small callback object whose behaviour depends
 * on a byte kind. The font helpers pick the style in a family closest to regular upright, and
 * build a FontFamily from entries loaded either as installed system typefaces or through file
 * descriptors from a ContentResolver. The lookup helpers map byte or int codes to entries of
 * several code tables by linear search. The device helpers merge a newly seen device record into a
 * list keyed by address, sort it with a chained comparator and cap it at twelve. Instances log
 * profile-install callbacks unless their kind is 2, and create or return the shared
 * BluetoothPlaybackService under a lock.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FontAndProfileHelper implements ResultCallback {
    public static FontAndProfileHelper profileInstance;
    public static FontAndProfileHelper fallbackInstance;
    /**
     * Selects per-instance behaviour: kind 2 silences both logging callbacks, and kinds 17, 18 and
     * 20 pick fixed toString labels.
     */
    public final byte kind;

    public FontAndProfileHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * Scores every font against weight 400 upright with styleDistance and keeps the lowest score.
     * Only a strictly smaller distance replaces the current best, so ties keep the earlier font:
     * 300 upright and 500 upright both score 1, and the first one wins. Index 0 is read before the
     * loop, so the family must not be empty.
     */
    public static Font findBestFont(FontFamily family) {
        FontStyle requested = new FontStyle(400, FontStyle.FONT_SLANT_UPRIGHT);
        Font best = family.getFont(0);
        int bestDistance = styleDistance(requested, best.getStyle());
        int size = family.getSize();
        for (int i = 1; i < size; i++) {
            Font candidate = family.getFont(i);
            int distance = styleDistance(requested, candidate.getStyle());
            if (distance < bestDistance) {
                best = candidate;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * Returns the first entry whose code matches; a code with no entry yields UNKNOWN instead of
     * null, so callers never need a null check.
     */
    public static DeviceCode findDeviceCode(byte code) {
        Iterator it = DeviceCode.entries.iterator();
        while (it.hasNext()) {
            DeviceCode candidate = (DeviceCode)it.next();
            if (candidate.code == code) {
                return candidate;
            }
        }
        return DeviceCode.UNKNOWN;
    }

    /**
     * Same linear search as findDeviceCode, but an unmatched code falls back to OUT_OF_RANGE.
     */
    public static ErrorCode findErrorCode(byte code) {
        Iterator it = ErrorCode.entries.iterator();
        while (it.hasNext()) {
            ErrorCode candidate = (ErrorCode)it.next();
            if (candidate.code == code) {
                return candidate;
            }
        }
        return ErrorCode.OUT_OF_RANGE;
    }

    /**
     * Codes repeat across tables, so an entry only matches when its source is the same
     * FunctionTable object (identity comparison) and its code is equal; otherwise the result is
     * OUT_OF_RANGE.
     */
    public static FeatureKey findFeatureKey(FunctionTable source, byte code) {
        Iterator it = FeatureKey.entries.iterator();
        while (it.hasNext()) {
            FeatureKey candidate = (FeatureKey)it.next();
            if (candidate.source != source) continue;
            if (candidate.code == code) {
                return candidate;
            }
        }
        return FeatureKey.OUT_OF_RANGE;
    }

    /**
     * Same first-match search; an unknown code gives OUT_OF_RANGE.
     */
    public static Category findCategory(byte code) {
        Iterator it = Category.entries.iterator();
        while (it.hasNext()) {
            Category candidate = (Category)it.next();
            if (candidate.code == code) {
                return candidate;
            }
        }
        return Category.OUT_OF_RANGE;
    }

    /**
     * Unlike the byte lookups, an unknown code returns null here, so callers must handle that
     * case.
     */
    public static Profile findProfile(int code) {
        Iterator it = Profile.entries.iterator();
        while (it.hasNext()) {
            Profile candidate = (Profile)it.next();
            if (candidate.code == code) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Turns each entry into a Font and gathers the fonts into one family; the first font that
     * loads seeds the builder because FontFamily.Builder needs an initial font. Entries that fail
     * to load are skipped, so the family can hold fewer fonts than there are entries. Null comes
     * back when none load, which includes an empty array.
     */
    public static FontFamily buildFontFamily(FontEntry[] entries, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        int length = entries.length;
        for (int i = 0; i < length; i++) {
            FontEntry entry = entries[i];
            Font font = null;
            String scheme = entry.uri.getScheme();
            // A systemfont URI names an installed typeface in its authority; any other scheme is
            // opened as a file through the resolver.
            if (Objects.equals(scheme, "systemfont")) {
                String systemFontName = Objects.equals(entry.uri.getScheme(), "systemfont") ? entry.uri.getAuthority() : null;
                if (systemFontName != null) {
                    Typeface systemTypeface = Typeface.create(systemFontName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // a name that resolves to the default typeface is not a known system font
                    if (systemTypeface != null && !systemTypeface.equals(defaultTypeface)) {
                        defaultTypeface = systemTypeface;
                    } else {
                        defaultTypeface = null;
                    }
                    // defaultTypeface now holds the resolved system typeface, or null when the
                    // name fell back to the default, in which case this entry is skipped.
                    if (defaultTypeface != null) {
                        font = FontConverter.toFont(defaultTypeface);
                        if (font == null) {
                            font = null;
                        } else if (!TextUtils.isEmpty(entry.variationSettings)) {
                            try {
                                font = new Font.Builder(font).setFontVariationSettings(entry.variationSettings).build();
                            } catch (IOException e) {
                                Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                                font = null;
                            }
                        }
                    }
                }
            } else {
                try {
                    // On this path weight, slant and collection index come from the entry, while
                    // the system-font path keeps the typeface's own style.
                    ParcelFileDescriptor descriptor = resolver.openFileDescriptor(entry.uri, "r", null);
                    if (descriptor != null) {
                        try {
                            Font.Builder builder2 = new Font.Builder(descriptor).setWeight(entry.weight).setSlant(entry.italic ? 1 : 0).setTtcIndex(entry.ttcIndex);
                            if (!TextUtils.isEmpty(entry.variationSettings)) {
                                builder2.setFontVariationSettings(entry.variationSettings);
                            }
                            font = builder2.build();
                        } catch (Throwable throwable2) {
                            try {
                                descriptor.close();
                            } catch (Throwable throwable3) {
                                throwable2.addSuppressed(throwable3);
                            }
                            throw throwable2;
                        }
                        descriptor.close();
                    } else {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        font = null;
                    }
                } catch (IOException e) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }
            if (font == null) continue;
            if (builder == null) {
                builder = new FontFamily.Builder(font);
                continue;
            }
            builder.addFont(font);
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Each full 100 of weight difference costs 1 (integer division, so a gap of 50 costs 0), and a
     * slant mismatch adds 2. For example, 400 upright against 700 italic gives 3 + 2 = 5.
     */
    public static int styleDistance(FontStyle requested, FontStyle candidate) {
        int slantPenalty = requested.getSlant() == candidate.getSlant() ? 0 : 2;
        return Math.abs(requested.getWeight() - candidate.getWeight()) / 100 + slantPenalty;
    }

    /**
     * Kind 2 ignores the compressed-profile diagnostic; every other kind logs it at debug level.
     */
    @Override
    public void onDiagnosticCompressed() {
        switch (this.kind) {
            case 2:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Kind 2 ignores results. Other kinds log the name for the code. Codes 6, 7 and 8 are logged
     * as errors with args cast to Throwable, so for those codes args must be a Throwable or null.
     * Unlisted codes, such as 9, log an empty message.
     */
    @Override
    public void onResult(int resultCode, Object args) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                String message;
                switch (resultCode) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        message = "";
                        break;
                }
                // error results carry the throwable as argument
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", message);
                    break;
                }
                Log.e("ProfileInstaller", message, (Throwable) args);
                break;
            }
        }
    }

    /**
     * Each field of incoming wins unless it holds a placeholder: the "Unknown BLE device" name,
     * the "unknown" model, an RSSI or battery of 0, or null advertisement data all fall back to
     * current. The service lists are combined with current first, and connected is true if either
     * record says so. The result is built with copyWith over current.
     */
    public static GattInfo mergeDeviceInfo(GattInfo current, GattInfo incoming) {
        String incomingModel = incoming.model;
        String incomingName = incoming.name;
        if (ValueEquality.areEqual(incomingName, "Unknown BLE device")) {
            incomingName = current.name;
        }
        int mergedRssi = incoming.rssi;
        if (mergedRssi == 0) {
            mergedRssi = current.rssi;
        }
        String mergedModel = incomingModel;
        if (ValueEquality.areEqual(incomingModel, "unknown")) {
            mergedModel = current.model;
        }
        int mergedBattery = incoming.battery;
        if (mergedBattery == 0) {
            mergedBattery = current.battery;
        }
        List combinedServices = kotlin.collections.CollectionsKt.toList(CollectionUtils.plus(current.services, incoming.services));
        boolean mergedConnected = current.connected || incoming.connected;
        SonyAdInfo mergedData = incoming.sonyAdInfo;
        if (mergedData == null) {
            mergedData = current.sonyAdInfo;
        }
        return GattInfo.copyWith(current, incomingName, null, mergedRssi, mergedModel, mergedBattery, combinedServices, mergedConnected, mergedData, 2);
    }

    /**
     * Finds the first record whose address equals incoming's and merges incoming into it, or uses
     * incoming unchanged when there is no match. That record goes in front of every record with a
     * different address, so all earlier records sharing the address collapse into one. The list is
     * then sorted, and at most 12 records are kept: adding a new address to a full list of 12
     * drops whichever record sorts last.
     */
    public static List replaceDeviceInfo(List existing, GattInfo incoming) {
        String targetAddress = incoming.address;
        Iterator iterator = existing.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 means no existing record has this address.
                index = -1;
                break;
            }
            if (ValueEquality.areEqual(((GattInfo)iterator.next()).address, targetAddress)) {
                break;
            }
            ++index;
        }
        List incomingList = Collections.singletonList(index >= 0 ? FontAndProfileHelper.mergeDeviceInfo((GattInfo) existing.get(index), incoming) : incoming);
        ArrayList<Object> remaining = new ArrayList<Object>();
        for (Object item : existing) {
            if (ValueEquality.areEqual(((GattInfo)item).address, targetAddress)) continue;
            remaining.add(item);
        }
        ArrayList combined = CollectionUtils.plus(incomingList, remaining);
        List sorted = FontAndProfileHelper.sortByPriority(combined);
        return kotlin.collections.CollectionsKt.take(sorted, 12);
    }

    private final void noOpTick() {
    }

    /**
     * Removes every slash and trims what is left; null input, or a result that is blank, gives
     * null.
     */
    public static String normalizeSegment(String segment) {
        if (segment == null) {
            return null;
        }
        String trimmed = StringUtils.trim(segment.replace("/", "")).toString();
        return trimmed == null || StringUtils.isBlank(trimmed) ? null : trimmed;
    }

    private final void noOpNotify(int left, Object right) {
    }

    /**
     * Builds a chain of comparators: stage3 holds stage2, which holds stage1, which holds the
     * base, and only the outermost is handed to sortedWith. How a stage defers to its delegate is
     * up to PriorityRule. Each fence publishes a delegate field before its object is wrapped by
     * the next stage.
     */
    public static List sortByPriority(ArrayList items) {
        PriorityBase base = new PriorityBase((byte)14);
        PriorityRule stage1 = new PriorityRule((byte)4);
        stage1.delegate = base;
        VarHandle.storeStoreFence();
        PriorityRule stage2 = new PriorityRule((byte)5);
        stage2.delegate = stage1;
        VarHandle.storeStoreFence();
        PriorityRule stage3 = new PriorityRule((byte)6);
        stage3.delegate = stage2;
        VarHandle.storeStoreFence();
        return CollectionUtils.sortedWith(items, stage3);
    }

    /**
     * Double-checked creation: the unlocked read returns an instance that already exists, and the
     * second read inside the lock stops two racing callers from each building one. Only context2,
     * the provider and the command sender reach the constructor.
     */
    public BluetoothPlaybackService obtainInstance(Context context, Context context2, Producer provider, BiAction sonyCommandSender) {
        BluetoothPlaybackService service = BluetoothPlaybackService.instance;
        if (service == null) {
            synchronized (this) {
                BluetoothPlaybackService playbackService = BluetoothPlaybackService.instance;
                if (playbackService == null) {
                    playbackService = new BluetoothPlaybackService(context2, provider, sonyCommandSender);
                    BluetoothPlaybackService.instance = playbackService;
                }
                return playbackService;
            }
        }
        return service;
    }

    @Override
    public String toString() {
        // Kinds 8, 9, 10 and 29 (the CreationExtras keys) are CreationExtrasKey's. Other kinds
        // without a case use the default.
        switch (this.kind) {
            case 20: {
                return "ReusedSlotId";
            }
            case 18: {
                return "SharingStarted.Lazily";
            }
            case 17: {
                return "SharingStarted.Eagerly";
            }
        }
        return super.toString();
    }

    /**
     * The colour variant named in a series and colour info text ("PREMIUM / Black" gives "Black"),
     * the name the model catalog matches; null for a text without one.
     */
    public static String seriesOf(String seriesAndColor) {
        if (seriesAndColor == null) {
            return null;
        }
        // Only the first " / " counts, so "A / B / C" gives "B / C", and "A / " gives null after
        // trimming.
        int separator = seriesAndColor.indexOf(" / ");
        if (separator < 0) {
            return null;
        }
        String variant = seriesAndColor.substring(separator + 3).trim();
        return variant.isEmpty() ? null : variant;
    }
}
