/*
 * Keeps the app's current AppConfig and saves it as JSON under the config_json key in
 * SharedPreferences. The volatile store pair is set only by adoptConfig, which loadConfig calls
 * after a successful parse. Until then, currentConfig returns DEFAULT_CONFIG and updateConfig
 * drops changes. updateConfig applies a transform to the current config, normalizes the result,
 * republishes it, logs the differences and writes it back. normalize bounds each numeric setting,
 * trims the popup lists and keeps only known ANC mode names. The three mutating methods
 * synchronize on the instance, while currentConfig and the mode getters read store without
 * locking.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class RemoteConfigStore {
    /**
     * filterKnownModes matches against this list, so these three exact spellings are the only ANC
     * mode names a normalized config can keep.
     */
    public static final List ANC_MODE_NAMES = CollectionsKt.listOf(new String[]{"NOISE_CANCELLING", "AMBIENT_SOUND", "OFF"});
    public static final Set ANC_MODE_SET = CollectionsKt.toSet(ANC_MODE_NAMES);
    public static final RemoteConfigStore INSTANCE = new RemoteConfigStore();
    public static final Set ICON_PACKAGES = Collections.singleton("com.miui.home");
    // Keys that this version does not know are skipped, so that a config saved by another version
    // still reads.
    public static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    public static final Set OWN_PACKAGES = Collections.singleton("com.mercury.ixderen");
    // After the sets above, which the default config takes.
    public static final AppConfig DEFAULT_CONFIG = new AppConfig();
    /**
     * Null until adoptConfig first runs. After that it pairs the SharedPreferences the config came
     * from with the normalized config. Each update assigns a new Pair instead of changing the old
     * one, so one read gives a preferences object and config that belong together.
     */
    public static volatile Pair store;

    /**
     * Reads the volatile field once into a local, so the null check and the read of second see the
     * same pair even if another thread replaces store in between.
     */
    public static AppConfig currentConfig() {
        Pair debugSession = store;
        if (debugSession != null) {
            return (AppConfig) debugSession.second;
        }
        return DEFAULT_CONFIG;
    }

    /**
     * Decoding errors are caught rather than thrown. A failure captured as Result.Failure makes
     * this return null.
     */
    public static AppConfig parseConfig(String str) {
        Object obj;
        Object obj2;
        try {
            obj2 = (AppConfig) JSON.decodeFromString(AppConfig.Companion.serializer(), str);
        } catch (Throwable th2) {
            obj2 = kotlin.ResultKt.createFailure(th2);
        }
        if (obj2 instanceof kotlin.Result.Failure) {
            obj = null;
        } else {
            obj = obj2;
        }
        // The parsed config is returned as decoded, with no bounding. loadConfig passes it to
        // adoptConfig, which normalizes it.
        return (AppConfig) obj;
    }

    /**
     * Reads logLevel and bounds it to 0 through 2 again on read, so the result stays in range even
     * for DEFAULT_CONFIG, which is never passed through normalize.
     */
    public static int getPrimaryMode() {
        return ComposeHelpers.coerceInInt(currentConfig().logLevel, 0, 2);
    }

    /**
     * Applies the same bounding as getPrimaryMode, to superIslandMode.
     */
    public static int getSecondaryMode() {
        return ComposeHelpers.coerceInInt(currentConfig().superIslandMode, 0, 2);
    }

    /**
     * Compares the old and new configs field by field in a fixed order and collects one
     * name=old->new entry per difference. It then logs them joined at debug level, prefixed by
     * str. For example, logLevel 0 to 2 with islandDurationSeconds 10 to 30 gives the entries
     * "logLevel=0->2" and "islandDurationSeconds=10->30". The three sets are compared by value
     * through ValueEquality.areEqual.
     */
    public static void logChanges(String str, AppConfig appConfig, AppConfig appConfig2) {
        List x10 = CollectionsKt.createListBuilder();
        int i10 = appConfig.logLevel;
        Set set = appConfig.ancCycleModes;
        Set set2 = appConfig.popupDenylist;
        Set set3 = appConfig.popupAllowlist;
        int i11 = appConfig2.logLevel;
        Set set4 = appConfig2.ancCycleModes;
        Set set5 = appConfig2.popupDenylist;
        Set set6 = appConfig2.popupAllowlist;
        if (i10 != i11) {
            x10.add("logLevel=" + i10 + "->" + i11);
        }
        int i12 = appConfig.superIslandMode;
        int i13 = appConfig2.superIslandMode;
        if (i12 != i13) {
            x10.add("superIslandMode=" + i12 + "->" + i13);
        }
        int i14 = appConfig.islandDurationSeconds;
        int i15 = appConfig2.islandDurationSeconds;
        if (i14 != i15) {
            x10.add("islandDurationSeconds=" + i14 + "->" + i15);
        }
        int i16 = appConfig.notificationClickAction;
        int i17 = appConfig2.notificationClickAction;
        if (i16 != i17) {
            x10.add("notificationClickAction=" + i16 + "->" + i17);
        }
        boolean z10 = appConfig.popupOnConnect;
        boolean z11 = appConfig2.popupOnConnect;
        if (z10 != z11) {
            x10.add("popupOnConnect=" + z10 + "->" + z11);
        }
        boolean z12 = appConfig.notificationEnabled;
        boolean z13 = appConfig2.notificationEnabled;
        if (z12 != z13) {
            x10.add("notificationEnabled=" + z12 + "->" + z13);
        }
        int i18 = appConfig.connectDialogMode;
        int i19 = appConfig2.connectDialogMode;
        if (i18 != i19) {
            x10.add("connectDialogMode=" + i18 + "->" + i19);
        }
        boolean z14 = appConfig.suppressPopupInGameOrLandscape;
        boolean z15 = appConfig2.suppressPopupInGameOrLandscape;
        if (z14 != z15) {
            x10.add("suppressPopupInGameOrLandscape=" + z14 + "->" + z15);
        }
        if (!ValueEquality.areEqual(set3, set6)) {
            x10.add("popupAllowlist=" + set3 + "->" + set6);
        }
        if (!ValueEquality.areEqual(set2, set5)) {
            x10.add("popupDenylist=" + set2 + "->" + set5);
        }
        int i20 = appConfig.moreClickAction;
        int i21 = appConfig2.moreClickAction;
        if (i20 != i21) {
            x10.add("moreClickAction=" + i20 + "->" + i21);
        }
        int i22 = appConfig.fusionMoreClickAction;
        int i23 = appConfig2.fusionMoreClickAction;
        if (i22 != i23) {
            x10.add("fusionMoreClickAction=" + i22 + "->" + i23);
        }
        int i24 = appConfig.adaptiveCapabilityOverride;
        int i25 = appConfig2.adaptiveCapabilityOverride;
        if (i24 != i25) {
            x10.add("adaptiveCapabilityOverride=" + i24 + "->" + i25);
        }
        int i26 = appConfig.spatialAudioCapabilityOverride;
        int i27 = appConfig2.spatialAudioCapabilityOverride;
        if (i26 != i27) {
            x10.add("spatialAudioCapabilityOverride=" + i26 + "->" + i27);
        }
        int i28 = appConfig.spatialSoundSwitchCapabilityOverride;
        int i29 = appConfig2.spatialSoundSwitchCapabilityOverride;
        if (i28 != i29) {
            x10.add("spatialSoundSwitchCapabilityOverride=" + i28 + "->" + i29);
        }
        int i30 = appConfig.ancImplementationCapabilityOverride;
        int i31 = appConfig2.ancImplementationCapabilityOverride;
        if (i30 != i31) {
            x10.add("ancImplementationCapabilityOverride=" + i30 + "->" + i31);
        }
        if (!ValueEquality.areEqual(set, set4)) {
            x10.add("ancCycleModes=" + set + "->" + set4);
        }
        int i32 = appConfig.startupTab;
        int i33 = appConfig2.startupTab;
        if (i32 != i33) {
            x10.add("startupTab=" + i32 + "->" + i33);
        }
        // For visibility only the field name is added, so the log shows that it changed but not
        // its old or new value.
        if (!ValueEquality.areEqual(appConfig.visibility, appConfig2.visibility)) {
            x10.add("visibility");
        }
        List q10 = CollectionsKt.build(x10);
        // With no differences, the whole new config is logged as unchanged instead, so each adopt
        // or save leaves one debug line.
        if (q10.isEmpty()) {
            Log.d("IxdeRen-App", str + " config unchanged: " + appConfig2);
            return;
        }
        String v02 = CollectionUtils.joinToString(q10, null, null, null, null, 63);
        Log.d("IxdeRen-App", str + " config changed: " + v02);
    }

    /**
     * Builds a copy with logLevel, superIslandMode, notificationClickAction, moreClickAction and
     * the four capability overrides bounded to 0 through 2. connectDialogMode,
     * fusionMoreClickAction and startupTab are bounded to 0 through 1. The duration goes through
     * normalizeDuration, both popup lists through trimNames, and ancCycleModes through
     * filterKnownModes.
     */
    public static AppConfig normalize(AppConfig appConfig) {
        int coerceInInt = ComposeHelpers.coerceInInt(appConfig.logLevel, 0, 2);
        int coerceInInt2 = ComposeHelpers.coerceInInt(appConfig.superIslandMode, 0, 2);
        int normalizeDuration = normalizeDuration(appConfig.islandDurationSeconds);
        int coerceInInt3 = ComposeHelpers.coerceInInt(appConfig.notificationClickAction, 0, 2);
        int coerceInInt4 = ComposeHelpers.coerceInInt(appConfig.connectDialogMode, 0, 1);
        int coerceInInt5 = ComposeHelpers.coerceInInt(appConfig.moreClickAction, 0, 2);
        int coerceInInt6 = ComposeHelpers.coerceInInt(appConfig.fusionMoreClickAction, 0, 1);
        int coerceInInt7 = ComposeHelpers.coerceInInt(appConfig.adaptiveCapabilityOverride, 0, 2);
        int coerceInInt8 = ComposeHelpers.coerceInInt(appConfig.spatialAudioCapabilityOverride, 0, 2);
        int coerceInInt9 = ComposeHelpers.coerceInInt(appConfig.spatialSoundSwitchCapabilityOverride, 0, 2);
        int coerceInInt10 = ComposeHelpers.coerceInInt(appConfig.ancImplementationCapabilityOverride, 0, 2);
        LinkedHashSet filterKnownModes = filterKnownModes(appConfig.ancCycleModes);
        int coerceInInt11 = ComposeHelpers.coerceInInt(appConfig.startupTab, 0, 1);
        return AppConfig.copy$default(appConfig, coerceInInt, coerceInInt2, normalizeDuration, coerceInInt3, false, false, coerceInInt4, false, trimNames(appConfig.popupAllowlist), trimNames(appConfig.popupDenylist), coerceInInt5, coerceInInt6, coerceInInt7, coerceInInt8, coerceInInt9, coerceInInt10, filterKnownModes, coerceInInt11, 0, null, 786608);
    }

    /**
     * Keeps 1 through 86400 seconds, since the upper test is < 86401, and replaces anything else,
     * including 0 and negatives, with 10. For example, 86400 stays 86400, while 86401 and -5 both
     * become 10.
     */
    public static int normalizeDuration(int i10) {
        Integer num;
        if (1 <= i10 && i10 < 86401) {
            num = Integer.valueOf(i10);
        } else {
            num = null;
        }
        return num != null ? num.intValue() : 10;
    }

    /**
     * Builds a new set and only reads the input. For example, {" a ", "a", "  "} becomes {"a"}.
     */
    public static LinkedHashSet trimNames(Set set) {
        Iterable<String> iterable = (Iterable) set;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String obj : iterable) {
            // Entries left empty after trimming are dropped. Duplicates collapse and first-seen
            // order is kept.
            String obj2 = StringsKt.trim(obj).toString();
            if (obj2.length() <= 0) {
                obj2 = null;
            }
            if (obj2 != null) {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }

    /**
     * Keeps entries equal to one of ANC_MODE_NAMES exactly, with no trimming or case folding, in
     * the input's order. For example, {"OFF", "off", "BOOST"} becomes {"OFF"}.
     */
    public static LinkedHashSet filterKnownModes(Set set) {
        Iterable<String> iterable = (Iterable) set;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object next : iterable) {
            if (ANC_MODE_NAMES.contains((String) next)) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    /**
     * Returns currentConfig on every path. Only a present value that parses is adopted. A missing
     * key, a read error or unparsable JSON leaves store untouched, so the result is the earlier
     * config, or DEFAULT_CONFIG if there was none.
     */
    public final synchronized AppConfig loadConfig(SharedPreferences sharedPreferences) {
        Object obj = null;
        Object string;
        try {
            string = sharedPreferences.getString("config_json", (String) null);
        } catch (Throwable th2) {
            string = kotlin.ResultKt.createFailure(th2);
        }
        // A failure captured from getString is turned into null here, so it takes the same path as
        // a missing key.
        String str = (String) (!(string instanceof kotlin.Result.Failure) ? string : obj);
        if (str != null) {
            AppConfig parseConfig = parseConfig(str);
            if (parseConfig != null) {
                adoptConfig(sharedPreferences, parseConfig);
                return currentConfig();
            }
        }
        return currentConfig();
    }

    /**
     * Encodes with the same JSON instance and stores the text under config_json through apply(),
     * which commits in the background. Only exceptions thrown while encoding or queueing the edit
     * are caught; they are logged and not rethrown.
     */
    public static void writeConfig(SharedPreferences sharedPreferences, AppConfig appConfig) {
        Object obj;
        try {
            sharedPreferences.edit().putString("config_json", JSON.encodeToString(AppConfig.Companion.serializer(), appConfig)).apply();
            obj = Unit.INSTANCE;
        } catch (Throwable th2) {
            obj = kotlin.ResultKt.createFailure(th2);
        }
        Throwable a10 = ResultKt.exceptionOrNull(obj);
        if (a10 != null) {
            Log.e("IxdeRen-App", "remote config write failed", a10);
        }
    }

    /**
     * Publishes the normalized config with the given preferences, replacing any earlier pair, and
     * logs it against the previous config or DEFAULT_CONFIG. Nothing is written back, so
     * preferences keep the text as loaded until the next updateConfig.
     */
    public final synchronized void adoptConfig(SharedPreferences sharedPreferences, AppConfig appConfig) {
        AppConfig normalize = normalize(appConfig);
        Pair debugSession = store;
        store = new Pair(sharedPreferences, normalize);
        logChanges("adopt", debugSession != null ? (AppConfig) debugSession.second : DEFAULT_CONFIG, normalize);
    }

    /**
     * action receives the current normalized config and must return the complete new AppConfig,
     * which is normalized before use. The preferences from the last adopt are reused for saving.
     */
    public final synchronized void updateConfig(Function1 action) {
        Pair debugSession = store;
        if (debugSession == null) {
            Log.e("IxdeRen-App", "refusing config write before the store was read; change dropped");
            return;
        }
        AppConfig normalize = normalize((AppConfig) action.invoke((AppConfig) debugSession.second));
        // store is replaced before writeConfig runs, so a failed write leaves memory holding the
        // new config while preferences keep the old text.
        store = new Pair((SharedPreferences) debugSession.first, normalize);
        logChanges("save", (AppConfig) debugSession.second, normalize);
        writeConfig((SharedPreferences) debugSession.first, normalize);
    }
}
