/*
 * Converts between HeadsetStateSnapshot and a Bundle in both directions: toBundle writes each
 * field under a fixed key and fromBundle reads the same keys back. Top-level enums such as noise
 * control, EQ preset, playback, codec and DSEE generation travel by constant name, while enums
 * inside lists, such as gestures and restricted LE Audio types, travel as byte codes masked to
 * 0..255. Nullable numbers and flags are kept apart from 0 or false by key presence (putInt,
 * getIntOrNull) or by a separate "_known" flag (putFlag). Quick actions, gestures and multipoint
 * devices become lists of child Bundles. All methods are static and keep no state, so the key
 * strings in both directions have to be changed together.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Reads a published headset state (the "sony_state" Bundle of the state bus and of the state
 * broadcast) into a HeadsetStateSnapshot.
 */
public final class StateCodec {
    /**
     * Builds a full snapshot from the state's keys. Lookups that fail inside the state fall back to
     * defaults instead of aborting.
     */
    public static HeadsetStateSnapshot fromBundle(Bundle state) {
        // This one emptyList object stands in for every absent list read below, so several
        // snapshot fields can end up holding the same empty list instance.
        List emptyList = CollectionsKt.emptyList();
        // Plain boolean keys read as false when absent; the few that default to true are marked
        // where they are read.
        boolean connected = state.getBoolean("connected", false);
        boolean protocolReady = state.getBoolean("protocol_ready", false);
        boolean capabilitiesKnown = state.getBoolean("capabilities_known", false);
        boolean initialValuesReady = state.getBoolean("initial_values_ready", false);
        boolean essentialValuesReady = state.getBoolean("essential_values_ready", false);
        boolean audioLinkConnected = state.getBoolean("audio_link_connected", false);
        // Strings are taken as stored, with no default, so an absent key leaves the field null;
        // only lea_pair_stage, lea_pair_message and the multipoint device strings get a fallback
        // later.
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
        // Noise control, EQ and playback support are plain flags, false when the key is absent.
        boolean supportsNoiseControl = state.getBoolean("supports_noise_control", false);
        boolean supportsEq = state.getBoolean("supports_eq", false);
        boolean supportsPlayback = state.getBoolean("supports_playback", false);
        // getIntOrNull keeps an absent level null, so a missing left battery and a stored 0 stay
        // distinct in the snapshot.
        Integer batterySingle = getIntOrNull("battery_single", state);
        Integer batteryLeft = getIntOrNull("battery_left", state);
        Integer batteryRight = getIntOrNull("battery_right", state);
        Integer batteryCradle = getIntOrNull("battery_cradle", state);
        String noiseControlName = state.getString("nc_mode");
        // Enum names are matched exactly and case-sensitively. An unknown or missing name leaves
        // null, with no fallback constant.
        AmbientType noiseControlMode = null;
        if (noiseControlName != null) {
            // The scan stops at the first constant whose name equals the stored text; since enum
            // names are unique, at most one constant can match.
            Iterator iterator = AmbientType.entries.iterator();
            while (iterator.hasNext()) {
                AmbientType candidate = (AmbientType) iterator.next();
                if (ValueEquality.areEqual(candidate.name(), noiseControlName)) {
                    noiseControlMode = candidate;
                    break;
                }
            }
        }
        // The ambient level is nullable the same way as the batteries.
        Integer ambientLevel = getIntOrNull("ambient_level", state);
        boolean ambientVoice = state.getBoolean("ambient_voice", false);
        boolean supportsAutoWindNoise = state.getBoolean("supports_auto_wind_noise", false);
        boolean supportsWindNoise = state.getBoolean("supports_wind_noise", false);
        // Wind noise and speak-to-chat flags are plain booleans, so an absent key and a stored
        // false read the same.
        boolean windNoise = state.getBoolean("wind_noise", false);
        boolean supportsSpeakToChat = state.getBoolean("supports_speak_to_chat", false);
        boolean speakToChatEnabled = state.getBoolean("speak_to_chat_enabled", false);
        // Speak-to-chat sensitivity and mode-out time, like noise_adaptive_sensitivity below, stay
        // raw strings: no enum lookup happens here, so any text passes through unchanged.
        String speakToChatSensitivity = state.getString("speak_to_chat_sensitivity");
        String speakToChatModeOutTime = state.getString("speak_to_chat_mode_out_time");
        boolean supportsNoiseAdaptive = state.getBoolean("supports_noise_adaptive", false);
        boolean noiseAdaptive = state.getBoolean("noise_adaptive", false);
        String noiseAdaptiveSensitivity = state.getString("noise_adaptive_sensitivity");
        String eqPresetName = state.getString("eq_preset");
        // eq_preset uses the same exact name match as nc_mode: absent or unknown text leaves
        // eqPreset null.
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
            // An absent array becomes an empty one, so the loop below adds nothing and eqPresets
            // is an empty ArrayList rather than the shared empty list.
            eqPresetNames = new String[0];
        }
        ArrayList eqPresets = new ArrayList();
        // Unknown names are skipped. Order and duplicates from the array are kept, so
        // ["A","X","A"] gives [A, A] if X is no EqPreset.
        for (String presetName : eqPresetNames) {
            EqPreset match = null;
            // Each name rescans EqPreset.entries from the start and stops at the first constant
            // whose name equals it.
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
        // A missing clear bass value stays null, while a stored 0 is kept as 0.
        Integer eqClearBass = getIntOrNull("eq_clear_bass", state);
        // Defaults to true, unlike the other capability flags, which default to false when the key
        // is absent.
        boolean hasClearBass = state.getBoolean("eq_has_clear_bass", true);
        int[] eqBandValues = state.getIntArray("eq_bands");
        List eqBands;
        if (eqBandValues != null) {
            // Band values are boxed into a list in array order; no check ties their count to the
            // number of labels read next or to the range keys.
            eqBands = ArraysKt.toList(eqBandValues);
        } else {
            eqBands = null;
        }
        if (eqBands == null) {
            eqBands = emptyList;
        }
        String[] eqBandLabelArray = state.getStringArray("eq_band_labels");
        List eqBandLabels;
        if (eqBandLabelArray != null) {
            eqBandLabels = ArraysKt.toList(eqBandLabelArray);
        } else {
            eqBandLabels = null;
        }
        if (eqBandLabels == null) {
            eqBandLabels = emptyList;
        }
        // Range defaults of -10..10 for bands and clear bass apply only when the key is absent.
        // They are not checked against the values read.
        int eqBandMin = state.getInt("eq_band_min", -10);
        // Example: a state holding only eq_band_min = -6 reads as a band range of -6..10, since
        // each bound falls back on its own.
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
        // A missing upscaling type reads as -1 rather than getInt's usual 0.
        int upscalingType = state.getInt("upscaling_type", -1);
        // The connection quality mode stays a raw string or null, with no enum lookup.
        String connectionQualityMode = state.getString("connection_quality_mode");
        Boolean connectionQualityEnabled = state.containsKey("connection_quality_enabled") ? Boolean.valueOf(state.getBoolean("connection_quality_enabled")) : null;
        boolean supportsConnectionQuality = state.getBoolean("supports_connection_quality", false);
        boolean connectionQualityRestricted = state.getBoolean("connection_quality_restricted", false);
        ArrayList<Integer> restrictedTypeCodes = state.getIntegerArrayList("lea_restricted_types");
        Set leaRestrictedTypes;
        if (restrictedTypeCodes != null) {
            // LinkedHashSet removes repeated codes but keeps first-seen order.
            LinkedHashSet restrictedTypes = new LinkedHashSet();
            // Example: stored codes [1, 257, 1] with a FeatureKey of code 1 all map to that key,
            // and the set ends up holding it once.
            for (Integer typeCode : restrictedTypeCodes) {
                int code = typeCode;
                FeatureKey match = null;
                // The scan stops at the first match, so when two FeatureKeys share a low byte, the
                // one earlier in entries is chosen.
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
            leaRestrictedTypes = SetsKt.emptySet();
        }
        boolean connectionQualitySwitching = state.getBoolean("connection_quality_switching", false);
        // LE Audio status and the per-side streaming states are raw strings, null when absent.
        String lea = state.getString("lea");
        String leaStreamingLeft = state.getString("lea_streaming_l");
        String leaStreamingRight = state.getString("lea_streaming_r");
        // leaPending and leaPendingTarget are plain booleans, so an absent key reads as false.
        boolean leaPending = state.getBoolean("lea_pending", false);
        boolean leaPendingTarget = state.getBoolean("lea_pending_target", false);
        // Pending message and inquired types are nullable ints; a stored 0 stays 0.
        Integer leaPendingMessage = getIntOrNull("lea_pending_message", state);
        Integer leaPendingInquired = getIntOrNull("lea_pending_inquired", state);
        int[] leaPendingItemCodes = state.getIntArray("lea_pending_items");
        List leaPendingItems;
        if (leaPendingItemCodes != null) {
            // Pending item codes stay plain integers in array order, with no enum mapping.
            leaPendingItems = ArraysKt.toList(leaPendingItemCodes);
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
        // LDAC enabled follows the same known-flag pattern, while ldac_supported and
        // ldac_switching are plain booleans defaulting to false.
        Boolean ldacEnabled = state.getBoolean("ldac_enabled_known", false) ? Boolean.valueOf(state.getBoolean("ldac_enabled", false)) : null;
        boolean ldacSwitching = state.getBoolean("ldac_switching", false);
        String quickActionLr = state.getString("qa_lr");
        String quickActionNc = state.getString("qa_nc");
        // Quick access key and type are nullable ints; qa_lr and qa_nc above stay raw strings.
        Integer quickActionKey = getIntOrNull("qa_key", state);
        Integer quickActionType = getIntOrNull("qa_type", state);
        // Example: qa_enabled stored as true with qa_enabled_known absent still gives a null
        // quickActionEnabled, since the value key is read only when the flag is true.
        Boolean quickActionEnabled = state.getBoolean("qa_enabled_known", false) ? Boolean.valueOf(state.getBoolean("qa_enabled")) : null;
        int[] quickActionCodes = state.getIntArray("qa_function_codes");
        List quickActionFunctionCodes;
        if (quickActionCodes != null) {
            quickActionFunctionCodes = ArraysKt.toList(quickActionCodes);
        } else {
            quickActionFunctionCodes = null;
        }
        if (quickActionFunctionCodes == null) {
            quickActionFunctionCodes = emptyList;
        }
        // Each element is cast to Bundle and read with the keys toBundle writes for a quick
        // action.
        Iterable quickActionBundles = state.getParcelableArrayList("qa_actions");
        if (quickActionBundles == null) {
            quickActionBundles = emptyList;
        }
        // The size helper only sets the new ArrayList's initial capacity; the list still starts
        // empty and grows as items are added.
        ArrayList quickActions = new ArrayList(CollectionUtils.collectionSizeOrDefault(quickActionBundles, 10));
        for (Object quickActionObject : quickActionBundles) {
            Bundle quickActionBundle = (Bundle) quickActionObject;
            // A missing "qa_action" or "qa_default" reads as 0. Only the function has a known
            // flag.
            int action = quickActionBundle.getInt("qa_action");
            // With qa_function_known absent or false, the saved function stays null even when
            // qa_function is stored.
            Integer function = quickActionBundle.getBoolean("qa_function_known", false) ? Integer.valueOf(quickActionBundle.getInt("qa_function")) : null;
            int defaultFunction = quickActionBundle.getInt("qa_default");
            int[] functionCodes = quickActionBundle.getIntArray("qa_functions");
            if (functionCodes == null) {
                functionCodes = new int[0];
            }
            // A missing qa_functions array gives that action an empty list, not null.
            List functions = ArraysKt.toList(functionCodes);
            // The constructor receives qa_default before the nullable qa_function, the reverse of
            // the order they are read in.
            quickActions.add(new QuickAction(action, defaultFunction, function, functions));
        }
        // Gesture bundles hold key, type, enabled, preset, presets and a nested actions list;
        // their lookups compare the masked enum code with the stored int rather than matching
        // names.
        Iterable gestureBundles = state.getParcelableArrayList("gesture_operations");
        if (gestureBundles == null) {
            gestureBundles = emptyList;
        }
        ArrayList gestureOperations = new ArrayList(CollectionUtils.collectionSizeOrDefault(gestureBundles, 10));
        for (Object gestureObject : gestureBundles) {
            Bundle gestureBundle = (Bundle) gestureObject;
            // Each gesture's actions list is read the same way: an absent list gives the shared
            // empty list and no actions.
            Iterable actionBundles = gestureBundle.getParcelableArrayList("actions");
            if (actionBundles == null) {
                actionBundles = emptyList;
            }
            ArrayList gestureActions = new ArrayList(CollectionUtils.collectionSizeOrDefault(actionBundles, 10));
            for (Object actionObject : actionBundles) {
                Bundle actionBundle = (Bundle) actionObject;
                GestureAction gestureAction = null;
                // Each candidate calls getInt again, and the first constant whose low byte equals
                // the stored value wins.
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
                    // The current function is matched like the action: a missing key reads as 0
                    // and an unmatched value becomes GestureFunction.OUT_OF_RANGE.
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
                Iterable functionCodeList = ArraysKt.toList(functionCodes);
                ArrayList availableFunctions = new ArrayList();
                // Codes that match nothing or map to OUT_OF_RANGE are dropped from the available
                // list. The current function above, by contrast, keeps OUT_OF_RANGE.
                for (Object codeObject : functionCodeList) {
                    // Example: codes [3, 999] keep the constant with code 3, if one exists, and
                    // drop 999, which no masked code can reach.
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
                // Actions keep their stored order; nothing is sorted or deduplicated here.
                gestureActions.add(new GestureOperationAction(gestureAction, gestureFunction, availableFunctions));
            }
            GestureKey gestureKey = null;
            Iterator keyIterator = GestureKey.entries.iterator();
            while (keyIterator.hasNext()) {
                GestureKey candidate = (GestureKey) keyIterator.next();
                // Key and type use the same raw-int comparison and fall back to OUT_OF_RANGE when
                // nothing matches.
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
            // With enabled_known false or absent, enabled stays null whatever the enabled key
            // holds.
            Boolean gestureEnabled = gestureBundle.getBoolean("enabled_known", false) ? Boolean.valueOf(gestureBundle.getBoolean("enabled")) : null;
            GesturePreset gesturePreset = null;
            Iterator presetIterator = GesturePreset.entries.iterator();
            while (presetIterator.hasNext()) {
                GesturePreset candidate = (GesturePreset) presetIterator.next();
                // The current preset uses the same raw comparison as key and type.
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
            // Available presets keep their stored order, duplicates included.
            Iterable presetCodeList = ArraysKt.toList(presetCodes);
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
            // The gesture's parts go in as key, type, nullable enabled, current preset, available
            // presets, then actions.
            gestureOperations.add(new GestureOperationKey(gestureKey, gestureType, gestureEnabled, gesturePreset, availablePresets, gestureActions));
        }
        Bundle multipointBundle = state.getBundle("multipoint");
        MultipointState multipoint;
        // A missing "multipoint" bundle still yields a non-null MultipointState, built from
        // defaults.
        if (multipointBundle != null) {
            // The nested bundle reuses the _known pattern for its nullable flags, while the two
            // counts and playback_right read as 0 when absent.
            Boolean multipointEnabledFlag = multipointBundle.getBoolean("enabled_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("enabled")) : null;
            boolean pairingMode = multipointBundle.getBoolean("pairing_mode", false);
            int maxPaired = multipointBundle.getInt("max_paired", 0);
            int maxConnected = multipointBundle.getInt("max_connected", 0);
            Boolean fileTransfer = multipointBundle.getBoolean("file_transfer_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("file_transfer")) : null;
            int playbackRight = multipointBundle.getInt("playback_right", 0);
            String activeSourceAddress = multipointBundle.getString("active_source_address");
            String resultAddress = multipointBundle.getString("result_address");
            // An absent connected list becomes the shared empty list, so the loop below adds no
            // device.
            Iterable connectedBundles = multipointBundle.getParcelableArrayList("connected_devices");
            if (connectedBundles == null) {
                connectedBundles = emptyList;
            }
            ArrayList connectedDevices = new ArrayList(CollectionUtils.collectionSizeOrDefault(connectedBundles, 10));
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
                // A device snapshot takes address, name, class and status in that order.
                connectedDevices.add(new MultipointDeviceSnapshot(address, name, deviceClass, status));
            }
            // History devices are read exactly like the connected ones, only from the
            // history_devices key.
            Iterable historyBundles = multipointBundle.getParcelableArrayList("history_devices");
            if (historyBundles == null) {
                historyBundles = emptyList;
            }
            ArrayList historyDevices = new ArrayList(CollectionUtils.collectionSizeOrDefault(historyBundles, 10));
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
            // Source switch, music hand-over and multipoint enabled each stay null unless their
            // own _known flag is stored as true.
            Boolean sourceSwitchEnabled = multipointBundle.getBoolean("source_switch_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("source_switch_enabled")) : null;
            String fixedSourceAddress = multipointBundle.getString("fixed_source_address");
            // The result code is an Integer behind mp_result_known: with the flag false it stays
            // null even if mp_result_code holds a value.
            Integer resultCode = multipointBundle.getBoolean("mp_result_known", false) ? Integer.valueOf(multipointBundle.getInt("mp_result_code")) : null;
            Boolean musicHandOverEnabled = multipointBundle.getBoolean("music_hand_over_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("music_hand_over_enabled")) : null;
            Boolean multipointEnabled = multipointBundle.getBoolean("multipoint_enabled_known", false) ? Boolean.valueOf(multipointBundle.getBoolean("multipoint_enabled")) : null;
            // The toggle-pending flag is plain and reads false when absent.
            boolean multipointTogglePending = multipointBundle.getBoolean("multipoint_toggle_pending", false);
            // The pending alert type follows the same rule under pending_alert_known.
            Integer pendingAlertMessageType = multipointBundle.getBoolean("pending_alert_known", false) ? Integer.valueOf(multipointBundle.getInt("pending_alert_message_type")) : null;
            // resultCode goes in between activeSourceAddress and resultAddress although it is read
            // later; the arguments follow the constructor's order, not the reading order.
            multipoint = new MultipointState(multipointEnabledFlag, pairingMode, maxPaired, maxConnected, fileTransfer, playbackRight, activeSourceAddress, resultCode, resultAddress, connectedDevices, historyDevices, sourceSwitchEnabled, fixedSourceAddress, musicHandOverEnabled, multipointEnabled, multipointTogglePending, pendingAlertMessageType, 8192);
        } else {
            // Without the bundle every argument is null, false or 0, and the two device lists are
            // passed as null rather than the shared empty list.
            multipoint = new MultipointState(null, false, 0, 0, null, 0, null, null, null, null, null, null, null, null, null, false, null, 262143);
        }
        // Wearing status stays a raw string, null when absent.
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
        // Track, artist and album stay raw strings, null when absent.
        String playTrack = state.getString("play_track");
        String playArtist = state.getString("play_artist");
        String playAlbum = state.getString("play_album");
        // play_volume stays null when absent, while play_volume_step falls back to 0.
        Integer playVolume = getIntOrNull("play_volume", state);
        int playVolumeStep = state.getInt("play_volume_step", 0);
        String codecName = state.getString("sq_codec");
        // The codec is matched by constant name, not by its byte code, so a stored "LDAC" matches
        // but a stored "16" gives null.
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
        // DSEE generation uses the same name lookup and is null when absent or unknown.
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
        // dsee_active is a plain boolean, false when absent.
        boolean dseeActive = state.getBoolean("dsee_active", false);
        // Scan state and safe listening status stay raw strings, and the safe listening level is a
        // nullable int.
        String scanState = state.getString("scan_state");
        boolean supportsSafeListening = state.getBoolean("supports_safe_listening", false);
        Integer safeListeningLevel = getIntOrNull("sl_level", state);
        String safeListeningStatus = state.getString("sl_status");
        // All values go to the constructor by position, in an order that in places differs from
        // the reading order, such as the LDAC values placed after the codec; a new field needs its
        // slot here and its key in toBundle.
        return new HeadsetStateSnapshot(connected, protocolReady, capabilitiesKnown, initialValuesReady, essentialValuesReady, audioLinkConnected, deviceName, deviceAddress, firmware, formFactor, modelImageUrl, modelImageSourceColor, supportsPowerOff, supportsGestureOperations, supportsMultipoint, supportsMultipointViaFunction, headsetRecords, supportsNoiseControl, supportsEq, supportsPlayback, batterySingle, batteryLeft, batteryRight, batteryCradle, noiseControlMode, ambientLevel, ambientVoice, supportsAutoWindNoise, supportsWindNoise, windNoise, supportsSpeakToChat, speakToChatEnabled, speakToChatSensitivity, speakToChatModeOutTime, supportsNoiseAdaptive, noiseAdaptive, noiseAdaptiveSensitivity, eqPreset, eqPresets, eqClearBass, hasClearBass, eqBands, eqBandLabels, eqBandMin, eqBandMax, eqClearBassMin, eqClearBassMax, supportsLea, phoneSupportsLea, lea, supportsUpscaling, upscalingEnabled, upscalingType, connectionQualityMode, connectionQualityEnabled, supportsConnectionQuality, connectionQualityRestricted, leaRestrictedTypes, connectionQualitySwitching, leaStreamingLeft, leaStreamingRight, leaPending, leaPendingTarget, leaPendingMessage, leaPendingInquired, leaPendingItems, leaSwitchPending, leaPairStage, leaPairMessage, leaPairedAddress, leaIdentityAddress, leaPolicyAllowed, leaSysConnected, leaSysActive, quickActionLr, quickActionNc, quickActionKey, quickActionType, quickActionEnabled, quickActionFunctionCodes, quickActions, gestureOperations, multipoint, wearing, playbackState, playTrack, playArtist, playAlbum, playVolume, playVolumeStep, codec, ldacSupported, ldacEnabled, ldacSwitching, dseeGeneration, dseeActive, scanState, supportsSafeListening, safeListeningLevel, safeListeningStatus);
    }

    /**
     * Tells an absent key apart from a stored 0; Bundle.getInt alone returns 0 for both.
     */
    public static Integer getIntOrNull(String key, Bundle bundle) {
        if (bundle.containsKey(key)) {
            // A key that holds a non-int value also makes getInt return 0, so the result is then
            // 0, not null.
            return bundle.getInt(key);
        }
        return null;
    }

    /**
     * Writes a snapshot under the keys fromBundle reads, the form the engine publishes on the state
     * bus and in the state broadcast. A null value leaves its key out, and a nullable flag or
     * number also writes its "_known" flag where fromBundle reads one.
     */
    public static Bundle toBundle(HeadsetStateSnapshot s) {
        // Each call fills a new Bundle; lists go in as ArrayLists or arrays built here, never as
        // the snapshot's own list objects.
        Bundle state = new Bundle();
        // Plain booleans are always written, so fromBundle's defaults for them apply only to
        // bundles that lack these keys.
        state.putBoolean("connected", s.connected);
        state.putBoolean("protocol_ready", s.protocolReady);
        state.putBoolean("capabilities_known", s.capabilitiesKnown);
        state.putBoolean("initial_values_ready", s.initialValuesReady);
        state.putBoolean("essential_values_ready", s.essentialValuesReady);
        state.putBoolean("audio_link_connected", s.audioLinkConnected);
        state.putString("device_name", s.deviceName);
        state.putString("device_address", s.deviceAddress);
        state.putString("firmware", s.firmwareVersion);
        state.putString("form_factor", s.formFactor);
        state.putString("model_image_url", s.modelImageUrl);
        state.putString("model_image_source_color", s.modelImageSourceColor);
        state.putBoolean("supports_power_off", s.supportsPowerOff);
        state.putBoolean("supports_gesture_operations", s.supportsGestureOperations);
        state.putBoolean("supports_multipoint", s.supportsMultipoint);
        state.putBoolean("supports_multipoint_via_function", s.supportsMultipointViaFunction);
        // The records are copied into a fresh ArrayList, the type putStringArrayList accepts.
        state.putStringArrayList("headset_records", new ArrayList<String>(s.headsetRecords));
        state.putBoolean("supports_noise_control", s.supportsNoiseControl);
        state.putBoolean("supports_eq", s.supportsEq);
        state.putBoolean("supports_playback", s.supportsPlaybackControl);
        // putInt leaves out a null battery, so getIntOrNull reads it back as null rather than 0.
        putInt(state, "battery_single", s.batterySingle);
        putInt(state, "battery_left", s.batteryLeft);
        putInt(state, "battery_right", s.batteryRight);
        putInt(state, "battery_cradle", s.batteryCradle);
        // Enums are written by name(), which fromBundle matches exactly; renaming a constant makes
        // older bundles read back as null for that field (UNKNOWN for playback).
        state.putString("nc_mode", s.noiseControlMode != null ? s.noiseControlMode.name() : null);
        putInt(state, "ambient_level", s.ambientLevel);
        state.putBoolean("ambient_voice", s.ambientVoiceMode);
        state.putBoolean("supports_auto_wind_noise", s.supportsAutoWindNoiseReduction);
        state.putBoolean("supports_wind_noise", s.supportsWindNoiseReduction);
        state.putBoolean("wind_noise", s.windNoiseReduction);
        state.putBoolean("supports_speak_to_chat", s.supportsSpeakToChat);
        state.putBoolean("speak_to_chat_enabled", s.speakToChatEnabled);
        state.putString("speak_to_chat_sensitivity", s.speakToChatSensitivity);
        state.putString("speak_to_chat_mode_out_time", s.speakToChatModeOutTime);
        state.putBoolean("supports_noise_adaptive", s.supportsNoiseAdaptive);
        state.putBoolean("noise_adaptive", s.noiseAdaptiveEnabled);
        state.putString("noise_adaptive_sensitivity", s.noiseAdaptiveSensitivity);
        state.putString("eq_preset", s.eqPreset != null ? s.eqPreset.name() : null);
        // Presets go out as names in list order, duplicates included, which fromBundle's
        // eq_presets loop reads back in the same order.
        ArrayList<String> presets = new ArrayList<>();
        for (Object preset : s.eqAvailablePresets) {
            presets.add(((EqPreset) preset).name());
        }
        state.putStringArray("eq_presets", presets.toArray(new String[0]));
        putInt(state, "eq_clear_bass", s.eqClearBass);
        // eq_has_clear_bass is always written, so its true default in fromBundle is not reached
        // for bundles made here.
        state.putBoolean("eq_has_clear_bass", s.eqHasClearBass);
        // toIntArray unboxes the band list, and fromBundle boxes it back into a list in the same
        // order.
        state.putIntArray("eq_bands", CollectionsKt.toIntArray(s.eqBandSteps));
        state.putStringArray("eq_band_labels", (String[]) s.eqBandLabels.toArray(new String[0]));
        state.putInt("eq_band_min", s.eqBandMin);
        state.putInt("eq_band_max", s.eqBandMax);
        state.putInt("eq_cb_min", s.eqClearBassMin);
        state.putInt("eq_cb_max", s.eqClearBassMax);
        // phone_supports_lea is always written, so fromBundle's default of true applies only when
        // the key is missing.
        state.putBoolean("supports_lea", s.supportsLeAudio);
        state.putBoolean("phone_supports_lea", s.phoneSupportsLeAudio);
        state.putBoolean("supports_upscaling", s.supportsUpscaling);
        // upscaling_enabled has no _known flag: it is written only when non-null, and its presence
        // alone tells fromBundle the value is known.
        if (s.upscalingEnabled != null) {
            state.putBoolean("upscaling_enabled", s.upscalingEnabled);
        }
        // The type code is always written, so a bundle from toBundle never reaches fromBundle's -1
        // default.
        state.putInt("upscaling_type", s.upscalingTypeCode);
        state.putString("connection_quality_mode", s.connectionQualityModeName);
        // connection_quality_enabled follows the same presence rule.
        if (s.connectionQualityEnabled != null) {
            state.putBoolean("connection_quality_enabled", s.connectionQualityEnabled);
        }
        state.putBoolean("supports_connection_quality", s.supportsConnectionQuality);
        state.putBoolean("connection_quality_restricted", s.connectionQualityRestrictedByLea);
        ArrayList<Integer> restrictedTypes = new ArrayList<>();
        for (Object type : s.leaRestrictedFunctionTypes) {
            // Only the low byte of each code is written, and fromBundle maps it back to the first
            // FeatureKey with that low byte.
            restrictedTypes.add(((FeatureKey) type).code & 0xff);
        }
        state.putIntegerArrayList("lea_restricted_types", restrictedTypes);
        state.putBoolean("connection_quality_switching", s.connectionQualitySwitching);
        state.putString("lea", s.leaStatus);
        state.putString("lea_streaming_l", s.leaStreamingStatusL);
        state.putString("lea_streaming_r", s.leaStreamingStatusR);
        state.putBoolean("lea_pending", s.leAudioPending);
        state.putBoolean("lea_pending_target", s.leAudioPendingTargetEnabled);
        putInt(state, "lea_pending_message", s.leAudioPendingMessageType);
        putInt(state, "lea_pending_inquired", s.leAudioPendingInquiredType);
        // Pending item codes are written as stored, without masking.
        state.putIntArray("lea_pending_items", CollectionsKt.toIntArray(s.leAudioPendingItemCodes));
        state.putBoolean("lea_switch_pending", s.leAudioSwitchPending);
        // fromBundle reads a null stage back as "IDLE" and a null message as "", so these two
        // never come back null.
        state.putString("lea_pair_stage", s.leAudioDevicePairStage);
        state.putString("lea_pair_message", s.leAudioDevicePairMessage);
        state.putString("lea_paired_address", s.leAudioDevicePairedAddress);
        state.putString("lea_identity_address", s.leAudioIdentityAddress);
        // Each putFlag call pairs a value key with its _known key, the pair fromBundle reads for
        // these LE Audio states.
        putFlag(state, "lea_policy_allowed", "lea_policy_known", s.leAudioPolicyAllowed);
        putFlag(state, "lea_sys_connected", "lea_sys_connected_known", s.leAudioSystemConnected);
        putFlag(state, "lea_sys_active", "lea_sys_active_known", s.leAudioSystemActive);
        state.putBoolean("ldac_supported", s.ldacSupported);
        // LDAC enabled uses putFlag like the LE Audio states, while supported and switching are
        // plain booleans.
        putFlag(state, "ldac_enabled", "ldac_enabled_known", s.ldacEnabled);
        state.putBoolean("ldac_switching", s.ldacSwitching);
        state.putString("qa_lr", s.quickAccessLeftRight);
        state.putString("qa_nc", s.quickAccessNcAmb);
        putInt(state, "qa_key", s.quickAccessKeyCode);
        putInt(state, "qa_type", s.quickAccessTypeCode);
        putFlag(state, "qa_enabled", "qa_enabled_known", s.quickAccessEnabled);
        // The quick access function codes are written as stored, without masking to 0..255.
        state.putIntArray("qa_function_codes", CollectionsKt.toIntArray(s.quickAccessFunctionCodes));
        ArrayList<Bundle> quickActions = new ArrayList<>();
        for (Object item : s.quickAccessActions) {
            QuickAction quickAction = (QuickAction) item;
            Bundle quickActionBundle = new Bundle();
            quickActionBundle.putInt("qa_action", quickAction.mode);
            quickActionBundle.putInt("qa_default", quickAction.defaultCode);
            // qa_function_known and qa_function are written together, so a null savedCode leaves
            // both out and fromBundle reads it back as null.
            if (quickAction.savedCode != null) {
                quickActionBundle.putBoolean("qa_function_known", true);
                quickActionBundle.putInt("qa_function", quickAction.savedCode);
            }
            // Supported codes are written as stored, and fromBundle reads qa_functions back as a
            // plain list of ints.
            quickActionBundle.putIntArray("qa_functions", CollectionsKt.toIntArray(quickAction.supportedCodes));
            quickActions.add(quickActionBundle);
        }
        state.putParcelableArrayList("qa_actions", quickActions);
        ArrayList<Bundle> gestures = new ArrayList<>();
        for (Object item : s.gestureOperationKeys) {
            GestureOperationKey gesture = (GestureOperationKey) item;
            Bundle gestureBundle = new Bundle();
            // Codes are masked to 0..255, the only range that fromBundle's raw comparison against
            // masked enum codes can match.
            gestureBundle.putInt("key", gesture.key.code & 0xff);
            gestureBundle.putInt("type", gesture.type.code & 0xff);
            putFlag(gestureBundle, "enabled", "enabled_known", gesture.enabled);
            // The current preset is written as its masked code; on reading, an unmatched code
            // becomes NO_FUNCTION.
            gestureBundle.putInt("preset", gesture.currentPreset.code & 0xff);
            // Every available preset is written, including any OUT_OF_RANGE entry, but fromBundle
            // drops that code and any unknown one when it reads the list back.
            gestureBundle.putIntArray("presets", codes(gesture.availablePresets, preset -> ((GesturePreset) preset).code));
            ArrayList<Bundle> actions = new ArrayList<>();
            for (Object actionItem : gesture.actions) {
                GestureOperationAction action = (GestureOperationAction) actionItem;
                Bundle actionBundle = new Bundle();
                actionBundle.putInt("action", action.action.code & 0xff);
                actionBundle.putInt("function", action.function.code & 0xff);
                // Available functions are written the same way and filtered the same way on
                // reading.
                actionBundle.putIntArray("functions", codes(action.availableFunctions, function -> ((GestureFunction) function).code));
                actions.add(actionBundle);
            }
            gestureBundle.putParcelableArrayList("actions", actions);
            gestures.add(gestureBundle);
        }
        state.putParcelableArrayList("gesture_operations", gestures);
        // multipoint is read without a null check, so the snapshot must hold a MultipointState;
        // fromBundle builds one in both of its branches.
        MultipointState multipoint = s.multipoint;
        // The multipoint bundle is always written, so fromBundle reads it through its first
        // branch, never the all-default one.
        Bundle multipointBundle = new Bundle();
        // Nested flags use putFlag with the same key pairs fromBundle reads, such as enabled and
        // enabled_known.
        putFlag(multipointBundle, "enabled", "enabled_known", multipoint.enabledFlag);
        multipointBundle.putBoolean("pairing_mode", multipoint.pairingMode);
        multipointBundle.putInt("max_paired", multipoint.maxPairedDevices);
        multipointBundle.putInt("max_connected", multipoint.maxConnectedDevices);
        putFlag(multipointBundle, "file_transfer", "file_transfer_known", multipoint.supportsFileTransfer);
        multipointBundle.putInt("playback_right", multipoint.playbackRight);
        multipointBundle.putString("active_source_address", multipoint.activeSourceAddress);
        multipointBundle.putString("result_address", multipoint.resultAddress);
        // deviceBundles iterates each list directly, so connectedDevices and historyDevices must
        // not be null here.
        multipointBundle.putParcelableArrayList("connected_devices", deviceBundles(multipoint.connectedDevices));
        multipointBundle.putParcelableArrayList("history_devices", deviceBundles(multipoint.historyDevices));
        putFlag(multipointBundle, "source_switch_enabled", "source_switch_known", multipoint.sourceSwitchEnabled);
        multipointBundle.putString("fixed_source_address", multipoint.fixedSourceAddress);
        // The result code has its own presence flag, written only together with the code, as
        // fromBundle's mp_result_known read expects.
        if (multipoint.resultCode != null) {
            multipointBundle.putBoolean("mp_result_known", true);
            multipointBundle.putInt("mp_result_code", multipoint.resultCode);
        }
        putFlag(multipointBundle, "music_hand_over_enabled", "music_hand_over_known", multipoint.musicHandOverEnabled);
        putFlag(multipointBundle, "multipoint_enabled", "multipoint_enabled_known", multipoint.multipointEnabled);
        multipointBundle.putBoolean("multipoint_toggle_pending", multipoint.multipointTogglePending);
        // The pending alert type is written with pending_alert_known only when non-null.
        if (multipoint.pendingAlertMessageType != null) {
            multipointBundle.putBoolean("pending_alert_known", true);
            multipointBundle.putInt("pending_alert_message_type", multipoint.pendingAlertMessageType);
        }
        state.putBundle("multipoint", multipointBundle);
        state.putString("wearing", s.wearingStatus);
        // A null playbackStatus comes back from fromBundle as PlaybackState.UNKNOWN rather than
        // null.
        state.putString("playback", s.playbackStatus != null ? s.playbackStatus.name() : null);
        state.putString("play_track", s.playbackTrack);
        state.putString("play_artist", s.playbackArtist);
        state.putString("play_album", s.playbackAlbum);
        // The volume is left out when null, while the step is always written.
        putInt(state, "play_volume", s.playbackMusicVolume);
        state.putInt("play_volume_step", s.playbackMusicVolumeStep);
        // Codec and DSEE generation go out by name, the form fromBundle's name lookups read.
        state.putString("sq_codec", s.soundQualityCodec != null ? s.soundQualityCodec.name() : null);
        state.putString("dsee_generation", s.dseeGeneration != null ? s.dseeGeneration.name() : null);
        state.putBoolean("dsee_active", s.dseeActive);
        state.putString("scan_state", s.scanState);
        state.putBoolean("supports_safe_listening", s.supportsSafeListening);
        // A null safe listening level leaves sl_level out, matching getIntOrNull on read.
        putInt(state, "sl_level", s.safeListeningLevelDb);
        state.putString("sl_status", s.safeListeningStatus);
        return state;
    }

    private static void putInt(Bundle bundle, String key, Integer value) {
        // Nothing is written for null, so the key's absence is what marks an unknown value;
        // getIntOrNull is the matching reader.
        if (value != null) {
            bundle.putInt(key, value);
        }
    }

    private static void putFlag(Bundle bundle, String key, String knownKey, Boolean value) {
        // Example: null writes knownKey=false and no key, while Boolean.FALSE writes knownKey=true
        // and key=false, which fromBundle keeps as a known false.
        bundle.putBoolean(knownKey, value != null);
        if (value != null) {
            bundle.putBoolean(key, value);
        }
    }

    /** The byte codes of the items, as 0..255. */
    private static int[] codes(List items, java.util.function.ToIntFunction<Object> code) {
        int[] codes = new int[items.size()];
        for (int i = 0; i < codes.length; i++) {
            // Masking turns a byte code of -1 into 255, so the stored ints always fall in 0..255.
            codes[i] = code.applyAsInt(items.get(i)) & 0xff;
        }
        return codes;
    }

    private static ArrayList<Bundle> deviceBundles(List devices) {
        // Each device becomes a Bundle with the four keys fromBundle's device loops read; a null
        // address or name there reads back as "".
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (Object item : devices) {
            MultipointDeviceSnapshot device = (MultipointDeviceSnapshot) item;
            Bundle deviceBundle = new Bundle();
            deviceBundle.putString("address", device.address);
            deviceBundle.putString("name", device.name);
            deviceBundle.putInt("class", device.deviceClass);
            deviceBundle.putInt("status", device.connectedStatus);
            bundles.add(deviceBundle);
        }
        return bundles;
    }
}
