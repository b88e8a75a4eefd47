package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.util.Base64;

import dev.ixderen.hook.Log;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mirrors the published "ixderen_state_bus_v1" global setting into HeadsetStateSnapshot objects.
 * Snapshots go to the callback and, if present, to the listener. start() and stop() bracket one
 * content-observer registration, and start() may run again after stop().
 */
public final class IxdeRenStateBridge {
    /**
     * Null when flag bit 1 was passed to the constructor. Every delivery checks for null before
     * invoking it.
     */
    public final SuspendFunction2 listener;
    public final Action callback;
    /**
     * Bound to the main looper, so observer callbacks and posted deliveries both run on the main
     * thread.
     */
    public final Handler handler;
    /**
     * Holds the context passed to start(), or its application context if one exists. Null before
     * start() and after stop().
     */
    public Context context;
    /**
     * Set only after registerContentObserver succeeds. When registration failed it stays null, and
     * stop() then has nothing to unregister.
     */
    public SettingsObserver observer;
    /**
     * Gates delivery on the main thread and blocks a second start(). Stays true even if observer
     * registration threw, until stop() clears it.
     */
    public boolean registered;

    /**
     * Bit 2 of flags replaces the supplied callback and bit 1 drops the listener. Other bits are
     * ignored, so flags 3 does both.
     */
    public IxdeRenStateBridge(SuspendFunction2 resolvedListener, Action resolvedCallback, int flags) {
        Action effectiveCallback = (flags & 2) != 0 ? new ReflectiveHookAdapter((byte) 15) : resolvedCallback;
        listener = (flags & 1) != 0 ? null : resolvedListener;
        callback = effectiveCallback;
        new HeadsetStateSnapshot(false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, null, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, null, false, false, null, null, null, null, false, null, null, 0, 0, 0, 0, false, null, false, null, 0, null, null, false, false, null, false, null, null, false, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, null, null, -1, -1, -1, 15);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Idempotent: a second call finds observer already null and only resets the flags. After it,
     * start() can register again.
     */
    public final void stop() {
        // The field is cleared before unregistering, so a repeated or re-entrant stop() never
        // unregisters the same observer twice.
        SettingsObserver settingsObserver = observer;
        observer = null;
        if (settingsObserver != null) {
            Context currentContext = context;
            if (currentContext != null) {
                try {
                    currentContext.getContentResolver().unregisterContentObserver(settingsObserver);
                } catch (Throwable th) {
                    // Unregister failures are captured and dropped; stop() still resets its state
                    // below.
                    BundleUtils.createFailure(th);
                }
            }
        }
        registered = false;
        context = null;
    }

    /**
     * Reads the setting, decodes it and builds a full snapshot. Any missing, unreadable or
     * undecodable value returns without delivering, so listeners keep the last snapshot they had.
     * Lookups that fail inside the state fall back to defaults instead of aborting.
     */
    public final void loadState(ContentResolver contentResolver) {
        List emptyList = EmptyList.d;
        Object encodedResult;
        try {
            encodedResult = Settings.Global.getString(contentResolver, "ixderen_state_bus_v1");
        } catch (Throwable th) {
            encodedResult = BundleUtils.createFailure(th);
        }
        // A failed read is treated the same as an unset setting.
        String encoded = (String) (encodedResult instanceof Failure ? null : encodedResult);
        Bundle bundle = null;
        if (encoded != null) {
            // The published state is a Base64 encoded parcel holding a Bundle.
            Object bundleResult;
            try {
                // Flag 2 is Base64.NO_WRAP, so the stored string carries no line breaks.
                byte[] bytes = Base64.decode(encoded, 2);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    // unmarshall leaves the read position at the end of the data. Without
                    // rewinding, readBundle would read nothing.
                    parcel.setDataPosition(0);
                    bundleResult = parcel.readBundle(ComposeUtils.class.getClassLoader());
                } finally {
                    // Recycled in finally so the pooled Parcel is returned even when unmarshall or
                    // readBundle throws.
                    parcel.recycle();
                }
            } catch (Throwable th2) {
                bundleResult = BundleUtils.createFailure(th2);
            }
            if (bundleResult instanceof Failure) {
                bundleResult = null;
            }
            bundle = (Bundle) bundleResult;
        }
        if (bundle == null) {
            return;
        }
        // The payload must nest the state under "sony_state". A bundle without it delivers
        // nothing.
        Bundle state = bundle.getBundle("sony_state");
        if (state == null) {
            return;
        }
        boolean connected = state.getBoolean("connected", false);
        boolean protocolReady = state.getBoolean("protocol_ready", false);
        boolean capabilitiesKnown = state.getBoolean("capabilities_known", false);
        boolean initialValuesReady = state.getBoolean("initial_values_ready", false);
        boolean essentialValuesReady = state.getBoolean("essential_values_ready", false);
        boolean audioLinkConnected = state.getBoolean("audio_link_connected", false);
        String deviceName = state.getString("device_name");
        String deviceAddress = state.getString("device_address");
        String firmware = state.getString("firmware");
        String formFactor = state.getString("form_factor");
        String modelImageUrl = state.getString("model_image_url");
        String modelImageSourceColor = state.getString("model_image_source_color");
        boolean supportsPowerOff = state.getBoolean("supports_power_off", false);
        boolean supportsGestureOperations = state.getBoolean("supports_gesture_operations", false);
        boolean supportsMultipoint = state.getBoolean("supports_multipoint", false);
        boolean supportsMultipointViaFunction = state.getBoolean("supports_multipoint_via_function", false);
        ArrayList<String> headsetRecordList = state.getStringArrayList("headset_records");
        List headsetRecords;
        if (headsetRecordList != null) {
            headsetRecords = CollectionUtils.toList(headsetRecordList);
        } else {
            headsetRecords = null;
        }
        // A missing list becomes the shared empty list, so snapshot.headsetRecords is never null.
        if (headsetRecords == null) {
            headsetRecords = emptyList;
        }
        boolean supportsNoiseControl = state.getBoolean("supports_noise_control", false);
        boolean supportsEq = state.getBoolean("supports_eq", false);
        boolean supportsPlayback = state.getBoolean("supports_playback", false);
        Integer batterySingle = BundleUtils.getIntOrNull("battery_single", state);
        Integer batteryLeft = BundleUtils.getIntOrNull("battery_left", state);
        Integer batteryRight = BundleUtils.getIntOrNull("battery_right", state);
        Integer batteryCradle = BundleUtils.getIntOrNull("battery_cradle", state);
        String noiseControlName = state.getString("nc_mode");
        // Enum names are matched exactly and case-sensitively. An unknown or missing name leaves
        // null, with no fallback constant.
        NoiseControlMode noiseControlMode = null;
        if (noiseControlName != null) {
            Iterator iterator = NoiseControlMode.entries.iterator();
            while (iterator.hasNext()) {
                NoiseControlMode candidate = (NoiseControlMode) iterator.next();
                if (ValueEquality.areEqual(candidate.name(), noiseControlName)) {
                    noiseControlMode = candidate;
                    break;
                }
            }
        }
        Integer ambientLevel = BundleUtils.getIntOrNull("ambient_level", state);
        boolean ambientVoice = state.getBoolean("ambient_voice", false);
        boolean supportsAutoWindNoise = state.getBoolean("supports_auto_wind_noise", false);
        boolean supportsWindNoise = state.getBoolean("supports_wind_noise", false);
        boolean windNoise = state.getBoolean("wind_noise", false);
        boolean supportsSpeakToChat = state.getBoolean("supports_speak_to_chat", false);
        boolean speakToChatEnabled = state.getBoolean("speak_to_chat_enabled", false);
        String speakToChatSensitivity = state.getString("speak_to_chat_sensitivity");
        String speakToChatModeOutTime = state.getString("speak_to_chat_mode_out_time");
        boolean supportsNoiseAdaptive = state.getBoolean("supports_noise_adaptive", false);
        boolean noiseAdaptive = state.getBoolean("noise_adaptive", false);
        String noiseAdaptiveSensitivity = state.getString("noise_adaptive_sensitivity");
        String eqPresetName = state.getString("eq_preset");
        EqPreset eqPreset = null;
        if (eqPresetName != null) {
            Iterator iterator = EqPreset.entries.iterator();
            while (iterator.hasNext()) {
                EqPreset candidate = (EqPreset) iterator.next();
                if (ValueEquality.areEqual(candidate.name(), eqPresetName)) {
                    eqPreset = candidate;
                    break;
                }
            }
        }
        String[] eqPresetNames = state.getStringArray("eq_presets");
        if (eqPresetNames == null) {
            eqPresetNames = new String[0];
        }
        ArrayList eqPresets = new ArrayList();
        // Unknown names are skipped. Order and duplicates from the array are kept, so
        // ["A","X","A"] gives [A, A] if X is no EqPreset.
        for (String presetName : eqPresetNames) {
            EqPreset match = null;
            Iterator iterator = EqPreset.entries.iterator();
            while (iterator.hasNext()) {
                EqPreset candidate = (EqPreset) iterator.next();
                if (ValueEquality.areEqual(candidate.name(), presetName)) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                eqPresets.add(match);
            }
        }
        Integer eqClearBass = BundleUtils.getIntOrNull("eq_clear_bass", state);
        // Defaults to true, unlike the other capability flags, which default to false when the key
        // is absent.
        boolean hasClearBass = state.getBoolean("eq_has_clear_bass", true);
        int[] eqBandValues = state.getIntArray("eq_bands");
        List eqBands;
        if (eqBandValues != null) {
            eqBands = ArraysKt.I0(eqBandValues);
        } else {
            eqBands = null;
        }
        if (eqBands == null) {
            eqBands = emptyList;
        }
        String[] eqBandLabelArray = state.getStringArray("eq_band_labels");
        List eqBandLabels;
        if (eqBandLabelArray != null) {
            eqBandLabels = ArraysKt.J0(eqBandLabelArray);
        } else {
            eqBandLabels = null;
        }
        if (eqBandLabels == null) {
            eqBandLabels = emptyList;
        }
        // Range defaults of -10..10 for bands and clear bass apply only when the key is absent.
        // They are not checked against the values read.
        int eqBandMin = state.getInt("eq_band_min", -10);
        int eqBandMax = state.getInt("eq_band_max", 10);
        int eqClearBassMin = state.getInt("eq_cb_min", -10);
        int eqClearBassMax = state.getInt("eq_cb_max", 10);
        boolean supportsLea = state.getBoolean("supports_lea", false);
        // Defaults to true when the key is absent, like eq_has_clear_bass.
        boolean phoneSupportsLea = state.getBoolean("phone_supports_lea", true);
        boolean supportsUpscaling = state.getBoolean("supports_upscaling", false);
        // containsKey keeps three states: null when absent, otherwise the stored boolean. A plain
        // getBoolean would turn absent into false.
        Boolean upscalingEnabled = state.containsKey("upscaling_enabled") ? Boolean.valueOf(state.getBoolean("upscaling_enabled")) : null;
        int upscalingType = state.getInt("upscaling_type", -1);
        String connectionQualityMode = state.getString("connection_quality_mode");
        Boolean connectionQualityEnabled = state.containsKey("connection_quality_enabled") ? Boolean.valueOf(state.getBoolean("connection_quality_enabled")) : null;
        boolean supportsConnectionQuality = state.getBoolean("supports_connection_quality", false);
        boolean connectionQualityRestricted = state.getBoolean("connection_quality_restricted", false);
        ArrayList<Integer> restrictedTypeCodes = state.getIntegerArrayList("lea_restricted_types");
        Set leaRestrictedTypes;
        if (restrictedTypeCodes != null) {
            // LinkedHashSet removes repeated codes but keeps first-seen order.
            LinkedHashSet restrictedTypes = new LinkedHashSet();
            for (Integer typeCode : restrictedTypeCodes) {
                int code = typeCode;
                FeatureKey match = null;
                Iterator iterator = FeatureKey.entries.iterator();
                while (iterator.hasNext()) {
                    FeatureKey candidate = (FeatureKey) iterator.next();
                    // Both sides are masked to 8 bits, so a code of 0x101 matches a FeatureKey
                    // whose low byte is 0x01. Codes with no match are dropped.
                    if ((candidate.code & 0xff) == (code & 0xff)) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    restrictedTypes.add(match);
                }
            }
            leaRestrictedTypes = restrictedTypes;
        } else {
            // Absent key gives the empty set, never null.
            leaRestrictedTypes = EmptySet.d;
        }
        boolean connectionQualitySwitching = state.getBoolean("connection_quality_switching", false);
        String lea = state.getString("lea");
        String leaStreamingLeft = state.getString("lea_streaming_l");
        String leaStreamingRight = state.getString("lea_streaming_r");
        boolean leaPending = state.getBoolean("lea_pending", false);
        boolean leaPendingTarget = state.getBoolean("lea_pending_target", false);
        Integer leaPendingMessage = BundleUtils.getIntOrNull("lea_pending_message", state);
        Integer leaPendingInquired = BundleUtils.getIntOrNull("lea_pending_inquired", state);
        int[] leaPendingItemCodes = state.getIntArray("lea_pending_items");
        List leaPendingItems;
        if (leaPendingItemCodes != null) {
            leaPendingItems = ArraysKt.I0(leaPendingItemCodes);
        } else {
            leaPendingItems = null;
        }
        if (leaPendingItems == null) {
            leaPendingItems = emptyList;
        }
        boolean leaSwitchPending = state.getBoolean("lea_switch_pending", false);
        String leaPairStage = state.getString("lea_pair_stage");
        // Stage defaults to "IDLE" and message to "". Unlike the address fields, these two are
        // never null.
        if (leaPairStage == null) {
            leaPairStage = "IDLE";
        }
        String leaPairMessage = state.getString("lea_pair_message");
        if (leaPairMessage == null) {
            leaPairMessage = "";
        }
        String leaPairedAddress = state.getString("lea_paired_address");
        String leaIdentityAddress = state.getString("lea_identity_address");
        // Pattern used from here on: a "_known" flag decides between null (unknown) and the stored
        // value. A stored false is kept distinct from a missing one.
        Boolean leaPolicyAllowed = state.getBoolean("lea_policy_known", false) ? Boolean.valueOf(state.getBoolean("lea_policy_allowed", false)) : null;
        Boolean leaSysConnected = state.getBoolean("lea_sys_connected_known", false) ? Boolean.valueOf(state.getBoolean("lea_sys_connected", false)) : null;
        Boolean leaSysActive = state.getBoolean("lea_sys_active_known", false) ? Boolean.valueOf(state.getBoolean("lea_sys_active", false)) : null;
        boolean ldacSupported = state.getBoolean("ldac_supported", false);
        Boolean ldacEnabled = state.getBoolean("ldac_enabled_known", false) ? Boolean.valueOf(state.getBoolean("ldac_enabled", false)) : null;
        boolean ldacSwitching = state.getBoolean("ldac_switching", false);
        String quickActionLr = state.getString("qa_lr");
        String quickActionNc = state.getString("qa_nc");
        Integer quickActionKey = BundleUtils.getIntOrNull("qa_key", state);
        Integer quickActionType = BundleUtils.getIntOrNull("qa_type", state);
        Boolean quickActionEnabled = state.getBoolean("qa_enabled_known", false) ? Boolean.valueOf(state.getBoolean("qa_enabled")) : null;
        int[] quickActionCodes = state.getIntArray("qa_function_codes");
        List quickActionFunctionCodes;
        if (quickActionCodes != null) {
            quickActionFunctionCodes = ArraysKt.I0(quickActionCodes);
        } else {
            quickActionFunctionCodes = null;
        }
        if (quickActionFunctionCodes == null) {
            quickActionFunctionCodes = emptyList;
        }
        Iterable quickActionBundles = state.getParcelableArrayList("qa_actions");
        if (quickActionBundles == null) {
            quickActionBundles = emptyList;
        }
        ArrayList quickActions = new ArrayList(CollectionUtils2.collectionSizeOrDefault(quickActionBundles, 10));
        for (Object quickActionObject : quickActionBundles) {
            Bundle quickActionBundle = (Bundle) quickActionObject;
            // A missing "qa_action" or "qa_default" reads as 0. Only the function has a known
            // flag.
            int action = quickActionBundle.getInt("qa_action");
            Integer function = quickActionBundle.getBoolean("qa_function_known", false) ? Integer.valueOf(quickActionBundle.getInt("qa_function")) : null;
            int defaultFunction = quickActionBundle.getInt("qa_default");
            int[] functionCodes = quickActionBundle.getIntArray("qa_functions");
            if (functionCodes == null) {
                functionCodes = new int[0];
            }
            List functions = ArraysKt.I0(functionCodes);
            quickActions.add(new QuickAction(action, defaultFunction, function, functions));
        }
        Iterable gestureBundles = state.getParcelableArrayList("gesture_operations");
        if (gestureBundles == null) {
            gestureBundles = emptyList;
        }
        ArrayList gestureOperations = new ArrayList(CollectionUtils2.collectionSizeOrDefault(gestureBundles, 10));
        for (Object gestureObject : gestureBundles) {
            Bundle gestureBundle = (Bundle) gestureObject;
            Iterable actionBundles = gestureBundle.getParcelableArrayList("actions");
            if (actionBundles == null) {
                actionBundles = emptyList;
            }
            ArrayList gestureActions = new ArrayList(CollectionUtils2.collectionSizeOrDefault(actionBundles, 10));
            for (Object actionObject : actionBundles) {
                Bundle actionBundle = (Bundle) actionObject;
                GestureAction gestureAction = null;
                Iterator actionIterator = GestureAction.entries.iterator();
                while (actionIterator.hasNext()) {
                    GestureAction candidate = (GestureAction) actionIterator.next();
                    // Only the enum side is masked; the stored int is compared raw. A value
                    // outside 0..255, such as 0x1FF, never matches and becomes OUT_OF_RANGE. A
                    // missing key reads as 0 and matches a code-0 constant if one exists.
                    if ((candidate.code & 0xff) == actionBundle.getInt("action")) {
                        gestureAction = candidate;
                        break;
                    }
                }
                if (gestureAction == null) {
                    gestureAction = GestureAction.OUT_OF_RANGE;
                }
                GestureFunction gestureFunction = null;
                Iterator functionIterator = GestureFunction.entries.iterator();
                while (functionIterator.hasNext()) {
                    GestureFunction candidate = (GestureFunction) functionIterator.next();
                    if ((candidate.code & 0xff) == actionBundle.getInt("function")) {
                        gestureFunction = candidate;
                        break;
                    }
                }
                if (gestureFunction == null) {
                    gestureFunction = GestureFunction.OUT_OF_RANGE;
                }
                int[] functionCodes = actionBundle.getIntArray("functions");
                if (functionCodes == null) {
                    functionCodes = new int[0];
                }
                Iterable functionCodeList = ArraysKt.I0(functionCodes);
                ArrayList availableFunctions = new ArrayList();
                // Codes that match nothing or map to OUT_OF_RANGE are dropped from the available
                // list. The current function above, by contrast, keeps OUT_OF_RANGE.
                for (Object codeObject : functionCodeList) {
                    int code = ((Number) codeObject).intValue();
                    GestureFunction match = null;
                    Iterator iterator = GestureFunction.entries.iterator();
                    while (iterator.hasNext()) {
                        GestureFunction candidate = (GestureFunction) iterator.next();
                        if ((candidate.code & 0xff) == code) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match == null || match == GestureFunction.OUT_OF_RANGE) {
                        match = null;
                    }
                    if (match != null) {
                        availableFunctions.add(match);
                    }
                }
                gestureActions.add(new GestureOperationAction(gestureAction, gestureFunction, availableFunctions));
            }
            GestureKey gestureKey = null;
            Iterator keyIterator = GestureKey.entries.iterator();
            while (keyIterator.hasNext()) {
                GestureKey candidate = (GestureKey) keyIterator.next();
                if ((candidate.code & 0xff) == gestureBundle.getInt("key")) {
                    gestureKey = candidate;
                    break;
                }
            }
            if (gestureKey == null) {
                gestureKey = GestureKey.OUT_OF_RANGE;
            }
            AssignableMode gestureType = null;
            Iterator typeIterator = AssignableMode.entries.iterator();
            while (typeIterator.hasNext()) {
                AssignableMode candidate = (AssignableMode) typeIterator.next();
                if ((candidate.code & 0xff) == gestureBundle.getInt("type")) {
                    gestureType = candidate;
                    break;
                }
            }
            if (gestureType == null) {
                gestureType = AssignableMode.OUT_OF_RANGE;
            }
            Boolean gestureEnabled = gestureBundle.getBoolean("enabled_known", false) ? Boolean.valueOf(gestureBundle.getBoolean("enabled")) : null;
            GesturePreset gesturePreset = null;
            Iterator presetIterator = GesturePreset.entries.iterator();
            while (presetIterator.hasNext()) {
                GesturePreset candidate = (GesturePreset) presetIterator.next();
                if ((candidate.code & 0xff) == gestureBundle.getInt("preset")) {
                    gesturePreset = candidate;
                    break;
                }
            }
            if (gesturePreset == null) {
                // An unmatched current preset falls back to NO_FUNCTION, not OUT_OF_RANGE as for
                // key, type, action and function.
                gesturePreset = GesturePreset.NO_FUNCTION;
            }
            int[] presetCodes = gestureBundle.getIntArray("presets");
            if (presetCodes == null) {
                presetCodes = new int[0];
            }
            Iterable presetCodeList = ArraysKt.I0(presetCodes);
            ArrayList availablePresets = new ArrayList();
            for (Object codeObject : presetCodeList) {
                int code = ((Number) codeObject).intValue();
                GesturePreset match = null;
                Iterator iterator = GesturePreset.entries.iterator();
                while (iterator.hasNext()) {
                    GesturePreset candidate = (GesturePreset) iterator.next();
                    if ((candidate.code & 0xff) == code) {
                        match = candidate;
                        break;
                    }
                }
                // As for functions, OUT_OF_RANGE and unknown preset codes never enter the
                // available list.
                if (match == null || match == GesturePreset.OUT_OF_RANGE) {
                    match = null;
                }
                if (match != null) {
                    availablePresets.add(match);
                }
            }
            gestureOperations.add(new GestureOperationKey(gestureKey, gestureType, gestureEnabled, gesturePreset, availablePresets, gestureActions));
        }
        Bundle multipointBundle = state.getBundle("multipoint");
        MultipointState multipoint;
        // A missing "multipoint" bundle still yields a non-null MultipointState, built from
        // defaults.
        if (multipointBundle != null) {
            Boolean multipointEnabledFlag = multipointBundle.getBoolean("enabled_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("enabled")) : null;
            boolean pairingMode = multipointBundle.getBoolean("pairing_mode", false);
            int maxPaired = multipointBundle.getInt("max_paired", 0);
            int maxConnected = multipointBundle.getInt("max_connected", 0);
            Boolean fileTransfer = multipointBundle.getBoolean("file_transfer_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("file_transfer")) : null;
            int playbackRight = multipointBundle.getInt("playback_right", 0);
            String activeSourceAddress = multipointBundle.getString("active_source_address");
            String resultAddress = multipointBundle.getString("result_address");
            Iterable connectedBundles = multipointBundle.getParcelableArrayList("connected_devices");
            if (connectedBundles == null) {
                connectedBundles = emptyList;
            }
            ArrayList connectedDevices = new ArrayList(CollectionUtils2.collectionSizeOrDefault(connectedBundles, 10));
            for (Object deviceObject : connectedBundles) {
                Bundle deviceBundle = (Bundle) deviceObject;
                String address = deviceBundle.getString("address");
                // Missing address and name become "", so device snapshots never carry null
                // strings. Missing class and status read as 0.
                if (address == null) {
                    address = "";
                }
                String name = deviceBundle.getString("name");
                if (name == null) {
                    name = "";
                }
                int deviceClass = deviceBundle.getInt("class", 0);
                int status = deviceBundle.getInt("status", 0);
                connectedDevices.add(new MultipointDeviceSnapshot(address, name, deviceClass, status));
            }
            Iterable historyBundles = multipointBundle.getParcelableArrayList("history_devices");
            if (historyBundles == null) {
                historyBundles = emptyList;
            }
            ArrayList historyDevices = new ArrayList(CollectionUtils2.collectionSizeOrDefault(historyBundles, 10));
            for (Object deviceObject : historyBundles) {
                Bundle deviceBundle = (Bundle) deviceObject;
                String address = deviceBundle.getString("address");
                if (address == null) {
                    address = "";
                }
                String name = deviceBundle.getString("name");
                if (name == null) {
                    name = "";
                }
                int deviceClass = deviceBundle.getInt("class", 0);
                int status = deviceBundle.getInt("status", 0);
                historyDevices.add(new MultipointDeviceSnapshot(address, name, deviceClass, status));
            }
            Boolean sourceSwitchEnabled = multipointBundle.getBoolean("source_switch_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("source_switch_enabled")) : null;
            String fixedSourceAddress = multipointBundle.getString("fixed_source_address");
            Integer resultCode = multipointBundle.getBoolean("mp_result_known", false) ? Integer.valueOf(multipointBundle.getInt("mp_result_code")) : null;
            Boolean musicHandOverEnabled = multipointBundle.getBoolean("music_hand_over_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("music_hand_over_enabled")) : null;
            Boolean multipointEnabled = multipointBundle.getBoolean("multipoint_enabled_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("multipoint_enabled")) : null;
            boolean multipointTogglePending = multipointBundle.getBoolean("multipoint_toggle_pending", false);
            Integer pendingAlertMessageType = multipointBundle.getBoolean("pending_alert_known", false) ? Integer.valueOf(multipointBundle.getInt("pending_alert_message_type")) : null;
            multipoint = new MultipointState(multipointEnabledFlag, pairingMode, maxPaired, maxConnected, fileTransfer, playbackRight, activeSourceAddress, resultCode, resultAddress, connectedDevices, historyDevices, sourceSwitchEnabled, fixedSourceAddress, musicHandOverEnabled, multipointEnabled, multipointTogglePending, pendingAlertMessageType, 8192);
        } else {
            multipoint = new MultipointState(null, false, 0, 0, null, 0, null, null, null, null, null, null, null, null, null, false, null, 262143);
        }
        String wearing = state.getString("wearing");
        String playbackName = state.getString("playback");
        PlaybackState playbackState;
        if (playbackName != null) {
            playbackState = null;
            Iterator iterator = PlaybackState.entries.iterator();
            while (iterator.hasNext()) {
                PlaybackState candidate = (PlaybackState) iterator.next();
                if (ValueEquality.areEqual(candidate.name(), playbackName)) {
                    playbackState = candidate;
                    break;
                }
            }
            // Playback is the only name lookup with a fallback. Unknown and missing both give
            // UNKNOWN.
            if (playbackState == null) {
                playbackState = PlaybackState.UNKNOWN;
            }
        } else {
            playbackState = PlaybackState.UNKNOWN;
        }
        String playTrack = state.getString("play_track");
        String playArtist = state.getString("play_artist");
        String playAlbum = state.getString("play_album");
        Integer playVolume = BundleUtils.getIntOrNull("play_volume", state);
        int playVolumeStep = state.getInt("play_volume_step", 0);
        String codecName = state.getString("sq_codec");
        SoundQualityCodec codec = null;
        if (codecName != null) {
            Iterator iterator = SoundQualityCodec.entries.iterator();
            while (iterator.hasNext()) {
                SoundQualityCodec candidate = (SoundQualityCodec) iterator.next();
                if (ValueEquality.areEqual(candidate.name(), codecName)) {
                    codec = candidate;
                    break;
                }
            }
        }
        String dseeGenerationName = state.getString("dsee_generation");
        DseeGeneration dseeGeneration = null;
        if (dseeGenerationName != null) {
            Iterator iterator = DseeGeneration.entries.iterator();
            while (iterator.hasNext()) {
                DseeGeneration candidate = (DseeGeneration) iterator.next();
                if (ValueEquality.areEqual(candidate.name(), dseeGenerationName)) {
                    dseeGeneration = candidate;
                    break;
                }
            }
        }
        boolean dseeActive = state.getBoolean("dsee_active", false);
        String scanState = state.getString("scan_state");
        boolean supportsSafeListening = state.getBoolean("supports_safe_listening", false);
        Integer safeListeningLevel = BundleUtils.getIntOrNull("sl_level", state);
        String safeListeningStatus = state.getString("sl_status");
        HeadsetStateSnapshot snapshot = new HeadsetStateSnapshot(connected, protocolReady, capabilitiesKnown, initialValuesReady, essentialValuesReady, audioLinkConnected, deviceName, deviceAddress, firmware, formFactor, modelImageUrl, modelImageSourceColor, supportsPowerOff, supportsGestureOperations, supportsMultipoint, supportsMultipointViaFunction, headsetRecords, supportsNoiseControl, supportsEq, supportsPlayback, batterySingle, batteryLeft, batteryRight, batteryCradle, noiseControlMode, ambientLevel, ambientVoice, supportsAutoWindNoise, supportsWindNoise, windNoise, supportsSpeakToChat, speakToChatEnabled, speakToChatSensitivity, speakToChatModeOutTime, supportsNoiseAdaptive, noiseAdaptive, noiseAdaptiveSensitivity, eqPreset, eqPresets, eqClearBass, hasClearBass, eqBands, eqBandLabels, eqBandMin, eqBandMax, eqClearBassMin, eqClearBassMax, supportsLea, phoneSupportsLea, lea, supportsUpscaling, upscalingEnabled, upscalingType, connectionQualityMode, connectionQualityEnabled, supportsConnectionQuality, connectionQualityRestricted, leaRestrictedTypes, connectionQualitySwitching, leaStreamingLeft, leaStreamingRight, leaPending, leaPendingTarget, leaPendingMessage, leaPendingInquired, leaPendingItems, leaSwitchPending, leaPairStage, leaPairMessage, leaPairedAddress, leaIdentityAddress, leaPolicyAllowed, leaSysConnected, leaSysActive, quickActionLr, quickActionNc, quickActionKey, quickActionType, quickActionEnabled, quickActionFunctionCodes, quickActions, gestureOperations, multipoint, wearing, playbackState, playTrack, playArtist, playAlbum, playVolume, playVolumeStep, codec, ldacSupported, ldacEnabled, ldacSwitching, dseeGeneration, dseeActive, scanState, supportsSafeListening, safeListeningLevel, safeListeningStatus);
        List records = snapshot.headsetRecords;
        // Records are adopted on the calling thread before delivery, and even when the bridge is
        // not registered. Adoption failures are dropped so delivery still happens.
        if (!records.isEmpty()) {
            try {
                HeadsetRegistry.adoptRecords(records);
            } catch (Throwable th3) {
                BundleUtils.createFailure(th3);
            }
        }
        // On the main thread the snapshot is delivered inline. From any other thread it is posted
        // to handler.
        if (ValueEquality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // A snapshot loaded on the main thread after stop() is dropped here. The snapshot is
            // still built and its records still adopted.
            if (registered) {
                ChangeTracker.trackDevice(snapshot.deviceAddress);
                // The callback always runs before the listener. Only the listener also receives
                // the raw decoded bundle.
                callback.invoke(snapshot);
                SuspendFunction2 suspendFunction2 = listener;
                if (suspendFunction2 != null) {
                    suspendFunction2.invoke(snapshot, bundle);
                    return;
                }
                return;
            }
            return;
        }
        // Deliver the snapshot on the main thread.
        TaskRunnable taskRunnable = new TaskRunnable((byte) 3);
        taskRunnable.arg1 = this;
        taskRunnable.arg2 = snapshot;
        taskRunnable.arg3 = bundle;
        // Orders the three plain field stores before the runnable is handed to another thread
        // through post().
        VarHandle.storeStoreFence();
        handler.post(taskRunnable);
    }

    /**
     * No-op for a null context or while already registered. One call makes one registration and
     * one immediate load.
     */
    public final void start(Context context) {
        if (context == null || registered) {
            return;
        }
        // Keeps the application context when available, so the stored reference does not tie the
        // bridge to the caller's shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        this.context = context;
        // Set before loadState below, so a main-thread caller gets the initial snapshot inline
        // instead of having it dropped.
        registered = true;
        ContentResolver contentResolver = context.getContentResolver();
        SettingsObserver settingsObserver = new SettingsObserver(this, contentResolver, handler);
        Object result;
        try {
            // notifyForDescendants is false, so only changes to this exact global key trigger the
            // observer.
            contentResolver.registerContentObserver(Settings.Global.getUriFor("ixderen_state_bus_v1"), false, settingsObserver);
            observer = settingsObserver;
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = BundleUtils.createFailure(th);
        }
        // Registration failure is only logged. start() still loads the current value once, but
        // later changes are not observed.
        Throwable failure = Result.a(result);
        if (failure != null) {
            Log.INSTANCE.w("IxdeRen-Bridge", "state observer registration failed", failure);
        }
        // Reads the value already published, so the first snapshot does not wait for the next
        // change to the setting.
        loadState(contentResolver);
    }

}
