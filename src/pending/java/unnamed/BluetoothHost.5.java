/*
 * Keeps one DeviceState inside a shared MutableState and applies user or device updates to it.
 * Each setter copies the current state with a changed field and retries compareAndSet until it
 * succeeds. Some setters only change local state. Others first check that the tandem channel is
 * ready and that isFeatureSupported allows the feature. They then build commands from the session
 * returned by getOrCreateSession and its codec, send each one through sendFrame, and finish with a
 * follow-up call such as sendBasicQueries, onNcAsmWriteSent, onMultipointWriteSent,
 * scheduleProbeTimeout or scheduleRefresh.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BluetoothHost {
    public boolean released;
    public boolean probing;
    public DeviceInfo3 session;
    public boolean started;
    public boolean notifying;
    public int retryCount;
    public final BiAction scope;
    public final Context context;
    public final Handler handler;
    /**
     * Every setter reads and replaces this holder. A writer never mutates a DeviceState in place;
     * it builds a copy and publishes it with compareAndSet, so concurrent setters cannot overwrite
     * each other's fields.
     */
    public final MutableState state;
    public final ProfileSettings bluetoothAdapterService;
    public List bondedAddresses;
    public final DelayedActionTask deferredTask;
    public final DelayedActionTask timeoutTask;
    public final LinkedHashSet pendingTokens;
    public final DelayedActionTask batteryTracker;
    public final DelayedActionTask blockedTask;
    public final DelayedActionTask pollTask;
    public final JobHandle idleHolder;
    public final JobHandle sendJob;

    /**
     * Changes local state only: logs the request, then stores the enabled flag and setting in
     * quickAccessState. No frame is sent to the device.
     */
    public final void setQuickAccess(QuickAccessUpdate quickAccessUpdate) {
        log(this, "Quick Access enabled=" + quickAccessUpdate.enabled, null, 2);
        MutableState mutableState;
        Object value;
        DeviceState deviceState;
        // Retry the compare-and-set until no concurrent update intervenes.
        do {
            mutableState = this.state;
            value = mutableState.getValue();
            deviceState = (DeviceState) value;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, QuickAccessState.copy$default(deviceState.quickAccessState, null, null, null, null, null, null, quickAccessUpdate.enabled, quickAccessUpdate.setting, 63), null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, false, false, -131073, 127)));
    }

    /**
     * Sets the ambient-sound level. It refuses when the tandem channel is not ready, which reports
     * an error, or when the profile lacks AMBIENT_LEVEL, which only logs. Otherwise it stores the
     * level, forces the ambient type to AMBIENT_SOUND, sends the resulting ambient commands and
     * notifies onNcAsmWriteSent.
     */
    public final void setAmbientLevel(int i) {
        MutableState mutableState = this.state;
        // The channel is checked before the feature, so with both unmet the user sees the channel
        // error and not the profile log.
        if (!((DeviceState) mutableState.getValue()).tandemChannel.ready) {
            reportError("Sony Tandem channel is not ready; cannot change ambient level.");
            return;
        }
        if (!isFeatureSupported(Feature.AMBIENT_LEVEL)) {
            log(this, "Ambient level write is disabled for current profile", null, 6);
            return;
        }
        AmbientParams ambientParams = ((DeviceState) mutableState.getValue()).ambientParams;
        // The mode sent with the level is not supplied by the caller. It follows the stored
        // voicePassthrough flag, so changing the level keeps the current voice setting.
        AmbientMode ambientMode = ambientParams.voicePassthrough ? AmbientMode.VOICE : AmbientMode.NORMAL;
        // The request is bounded by 1 and 20 before it is stored or sent, so state and command
        // carry the same number.
        int coerceInInt = ComposeUtils.coerceInInt(i, 1, 20);
        Object value;
        DeviceState state2;
        AmbientParams currentParams;
        AmbientType ambientType;
        do {
            value = mutableState.getValue();
            state2 = (DeviceState) value;
            currentParams = state2.ambientParams;
            ambientType = AmbientType.AMBIENT_SOUND;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(state2, null, null, null, null, null, null, null, null, null,
                AmbientParams.copy$default(EqUtils.withAmbientType(currentParams, ambientType), null, null, null, coerceInInt, false, false, false, null, 503), null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -1025, 127)));
        // The command flags for noise cancelling, wind reduction and auto ambient come from
        // ambientParams read before the compareAndSet. They reflect the state as it was when the
        // method started.
        ConnectionInfo orCreateSession = getOrCreateSession();
        List commands = CommandBuilder.COMMAND_LIST;
        Iterator it = CommandBuilder.ambientCommands(orCreateSession, ambientType, coerceInInt, ambientMode, ambientParams.noiseCancelling, ambientParams.windReduction, ambientParams.autoAmbient).iterator();
        while (it.hasNext()) {
            sendFrame((Command) it.next());
        }
        // Runs only after every frame from ambientCommands has been handed to sendFrame.
        onNcAsmWriteSent();
    }

    /**
     * Stores a player level reported from outside and then schedules a refresh. It sends no
     * command itself.
     */
    public final void setPlayerLevel(PlayerLevelUpdate playerLevelUpdate) {
        // Zero and negative levels are dropped before state is touched, and scheduleRefresh is not
        // called for them.
        if (playerLevelUpdate.level <= 0) {
            return;
        }
        MutableState mutableState;
        Object value;
        do {
            mutableState = this.state;
        } while (!mutableState.compareAndSet(value = mutableState.getValue(),
                DeviceState.copy$default((DeviceState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, playerLevelUpdate.level, null, null, null, false, null,
                null, null, false, false, -67108865, 127)));
        scheduleRefresh();
    }

    /**
     * Switches voice passthrough on or off. Only a missing AMBIENT_VOICE_MODE feature stops it
     * outright. An unready channel still records the choice locally, so the flag is kept even
     * though nothing is sent.
     */
    public final void setAmbientVoiceMode(boolean z) {
        boolean isFeatureSupported = isFeatureSupported(Feature.AMBIENT_VOICE_MODE);
        Integer level = null;
        if (!isFeatureSupported) {
            log(this, "Ambient voice mode write is disabled for current profile", null, 6);
            return;
        }
        MutableState mutableState = this.state;
        // Unlike the other writers, an unready channel is not reported as an error. Only the
        // voicePassthrough flag is written into ambientParams, and the method returns before any
        // command or onNcAsmWriteSent.
        if (!((DeviceState) mutableState.getValue()).tandemChannel.ready) {
            Object value;
            DeviceState state2;
            do {
                value = mutableState.getValue();
                state2 = (DeviceState) value;
            } while (!mutableState.compareAndSet(value,
                    DeviceState.copy$default(state2, null, null, null, null, null, null, null, null, null,
                    AmbientParams.copy$default(state2.ambientParams, null, null, null, null, z, false, false, null, 495), null, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, false, false, -1025, 127)));
            return;
        }
        AmbientParams ambientParams2 = ((DeviceState) mutableState.getValue()).ambientParams;
        // Picks the level to resend with the new mode. A null or non-positive stored level falls
        // back to 10; a positive one goes through the 1..20 bounds. For example, null gives 10, 0
        // gives 10 and 7 gives 7.
        Integer num = ambientParams2.level;
        int coerceInInt;
        if (num != null) {
            if (num.intValue() > 0) {
                level = num;
            }
            if (level != null) {
                coerceInInt = ComposeUtils.coerceInInt(level, 1, 20);
            } else {
                coerceInInt = 10;
            }
        } else {
            coerceInInt = 10;
        }
        // The caller's flag selects the mode directly: true gives VOICE and false gives NORMAL.
        // The same flag is written into ambientParams inside the loop below.
        AmbientMode ambientMode = z ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object value;
        DeviceState state4;
        AmbientParams currentParams;
        AmbientType ambientType;
        do {
            value = mutableState.getValue();
            state4 = (DeviceState) value;
            currentParams = state4.ambientParams;
            ambientType = AmbientType.AMBIENT_SOUND;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(state4, null, null, null, null, null, null, null, null, null,
                AmbientParams.copy$default(EqUtils.withAmbientType(currentParams, ambientType), null, null, null, coerceInInt, z, false, false, null, 487), null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                null, false, false, -1025, 127)));
        ConnectionInfo orCreateSession = getOrCreateSession();
        List commands = CommandBuilder.COMMAND_LIST;
        // The other ambient flags come from ambientParams2, read before the state write, just as
        // in setAmbientLevel.
        Iterator it = CommandBuilder.ambientCommands(orCreateSession, ambientType, coerceInInt, ambientMode, ambientParams2.noiseCancelling, ambientParams2.windReduction, ambientParams2.autoAmbient).iterator();
        while (it.hasNext()) {
            sendFrame((Command) it.next());
        }
        onNcAsmWriteSent();
    }

    /**
     * Changes local state only: replaces the stored playback status. No frame is sent.
     */
    public final void setPlaybackState(PlaybackStateUpdate playbackStateUpdate) {
        int i = playbackStateUpdate.state;
        // Maps the numeric state as follows: 0 gives NOT_PLAYING, 1 gives IN_CALL, 2 gives
        // DETACHED, and any other value, such as 5, gives VALID. Only VALID keeps the update's
        // position; every other status stores a null position.
        PlaybackState playbackState = i != 0 ? i != 1 ? i != 2 ? PlaybackState.VALID : PlaybackState.DETACHED : PlaybackState.IN_CALL : PlaybackState.NOT_PLAYING;
        MutableState mutableState;
        Object value;
        do {
            mutableState = this.state;
        } while (!mutableState.compareAndSet(value = mutableState.getValue(),
                DeviceState.copy$default((DeviceState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null,
                new PlaybackStatus(playbackState == PlaybackState.VALID ? Integer.valueOf(playbackStateUpdate.position) : null, playbackState), null, null, null, null, false, null, null,
                null, false, false, -33554433, 127)));
    }

    /**
     * Writes a Clear Bass value. It stores the value in eqState, then sends either a
     * codec-specific Clear Bass command or a full EQ band write, depending on the profile's
     * clearBassMode, and finally sendBasicQueries.
     */
    public final void setClearBass(int i) {
        MutableState mutableState = this.state;
        if (!((DeviceState) mutableState.getValue()).tandemChannel.ready) {
            reportError("Sony Tandem channel is not ready; cannot change Clear Bass.");
            return;
        }
        if (!isFeatureSupported(Feature.CLEAR_BASS)) {
            log(this, "Clear Bass write is disabled for current profile", null, 6);
            return;
        }
        // The request is bounded by -10 and 10 first. The same bounded number feeds both the
        // stored state and the outgoing command.
        int coerceInInt = ComposeUtils.coerceInInt(i, -10, 10);
        ConnectionInfo orCreateSession = getOrCreateSession();
        // The snapshot is taken before the compareAndSet, so its bands are the ones from before
        // this write. The band-write path below overwrites element 0 itself.
        EqSnapshot eqSnapshot = snapshotEqState();
        Object value;
        DeviceState state2;
        EqState eqState;
        int adjustClearBassBand;
        List mutableList2;
        List bands;
        do {
            value = mutableState.getValue();
            state2 = (DeviceState) value;
            eqState = state2.eqState;
            Set set = EqUtils.PRESET_SET;
            EqPresetBands eqPresetBands = EqPresetBands.STANDARD;
            EqRange eqRange = eqPresetBands.range;
            // The stored value is bounded again by the STANDARD preset range, whatever EQ setting
            // the profile uses.
            adjustClearBassBand = ComposeUtils.coerceInInt(coerceInInt, eqRange.min, eqRange.max);
            List list = eqState.rawBands;
            List mutableList;
            // With an empty raw list there is no slot for Clear Bass. The raw list and the display
            // bands are then left unchanged, and only the clearBass value is stored.
            if (list.size() > 0) {
                mutableList = list;
            } else {
                mutableList = null;
            }
            if (mutableList != null) {
                ArrayList copy = new ArrayList<>(mutableList);
                mutableList2 = copy;
                copy.set(0, eqPresetBands.toRaw(adjustClearBassBand));
            } else {
                mutableList2 = list;
            }
            // Display bands are recomputed only when a modified copy was made. Otherwise the
            // stored bands are reused, which avoids rebuilding them for an empty raw list.
            bands = mutableList2 != list ? EqUtils.toDisplayBands(mutableList2, true, eqPresetBands) : eqState.bands;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(state2, null, null, null, null, null, null, null, null, null, null,
                EqState.copy$default(eqState, null, null, adjustClearBassBand, bands, mutableList2, 399), null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, false, false, -2049, 127)));
        // The connection check comes after the state write, so the stored value has already
        // changed even if no command follows.
        CommandBuilder.checkConnection(orCreateSession);
        EqPresetType eqPresetType = eqSnapshot.preset;
        EqSetting eqSetting;
        Feature feature;
        CodecCommands codec;
        EqCommandFactory eq = new EqCommandFactory(eqSetting = orCreateSession.profile.eqSetting, codec = ProfileExtractor.featureCodec(orCreateSession, feature = Feature.CLEAR_BASS));
        // clearBassMode decides the wire path. Ordinal 0 uses the codec's dedicated Clear Bass
        // command. Ordinal 1 rewrites the whole EQ band list with Clear Bass in slot 0. Any other
        // ordinal ends in UnreachableBranch.fail.
        int ordinal = eqSetting.clearBassMode.ordinal();
        Iterable iterable;
        if (ordinal != 0) {
            if (ordinal != 1) {
                UnreachableBranch.fail();
                return;
            }
            int mapped;
            if (eqPresetType == null) {
                mapped = -1;
            } else {
                mapped = FeatureWhenMappings.$SwitchMap$unnamed$Feature[eqPresetType.ordinal()];
            }
            // Only presets that map to 1, 2 or 3 are kept. A null preset maps to -1 and becomes
            // CUSTOM, so the name used in the label below is never taken from null.
            if (mapped != 1 && mapped != 2 && mapped != 3) {
                eqPresetType = EqPresetType.CUSTOM;
            }
            List snapshotBands = eqSnapshot.bands;
            // The band count comes from the profile when positive and otherwise from the snapshot
            // size, with at least one. For example, bandCount 5 gives 5. bandCount 0 with 3
            // snapshot bands gives 3, and bandCount 0 with an empty snapshot gives 1.
            int bandCount = eqSetting.bandCount;
            Integer numValueOf = bandCount;
            if (bandCount <= 0) {
                numValueOf = null;
            }
            int iIntValue;
            if (numValueOf != null) {
                iIntValue = numValueOf;
            } else {
                int size = snapshotBands.size();
                iIntValue = size < 1 ? 1 : size;
            }
            ArrayList listJ2;
            // When the snapshot already has the expected length, its values are reused. Otherwise
            // every slot is filled with the setting's default raw value, so a size mismatch resets
            // all bands rather than padding them.
            if (snapshotBands.size() == iIntValue) {
                listJ2 = new ArrayList<>(snapshotBands);
            } else {
                listJ2 = new ArrayList<>(iIntValue);
                for (int i2 = 0; i2 < iIntValue; i2++) {
                    EqPresetBands.Companion.getClass();
                    listJ2.add(Integer.valueOf(EqModeMapper.forSetting(eqSetting).defaultRaw));
                }
            }
            // Slot 0 is assumed to be the Clear Bass band here. It is overwritten with the new
            // value converted through the STANDARD preset.
            listJ2.set(0, EqPresetBands.STANDARD.toRaw(coerceInInt));
            Feature clearBassFeature = Feature.CLEAR_BASS;
            String label = "SET Clear Bass " + coerceInInt + " via EQ bands preset=" + eqPresetType.name();
            byte[] bArr = eq.bandsCommand(listJ2, eqPresetType, null);
            iterable = Collections.singletonList(new Command(orCreateSession.targetFor(clearBassFeature), label, bArr));
        } else {
            // Direct path: the codec builds the frame from the bounded value alone, without the
            // other EQ bands.
            String label = Strings.withInt("SET Clear Bass ", coerceInInt);
            byte[] bArrV0 = codec.clearBassCommand(coerceInInt);
            // A codec that returns no bytes cannot write Clear Bass. The method warns and returns
            // without sending or querying, while the state written above stays in place.
            if (bArrV0 == null) {
                Logs.warnUnsupported(codec.getTable(), "Codec ", " does not support Clear Bass writes");
                return;
            }
            iterable = Collections.singletonList(new Command(orCreateSession.targetFor(feature), label, bArrV0));
        }
        for (Command command : (Iterable<Command>) iterable) {
            sendFrame(command);
        }
        // Runs once after all frames from either path have been sent.
        sendBasicQueries();
    }

    /**
     * Changes local state only: stores the voice-focus flag in soundQualityState. No frame is
     * sent.
     */
    public final void setVoiceFocus(VoiceFocusUpdate voiceFocusUpdate) {
        MutableState mutableState;
        Object value;
        DeviceState deviceState;
        do {
            mutableState = this.state;
            value = mutableState.getValue();
            deviceState = (DeviceState) value;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, SoundQualityState.copy$default(deviceState.soundQualityState, voiceFocusUpdate.enabled, null, false, 6), null, null, null,
                null, null, false, null, null, null, false, false, -16777217, 127)));
    }

    /**
     * Changes one custom EQ band. i is the zero-based display band index and i2 is the new value.
     * The raw band list is updated, the state is recomputed from it, and the complete band list is
     * sent as one EQ command relabelled with the single-band change.
     */
    public final void setCustomEqBand(int i, int i2) {
        MutableState mutableState = this.state;
        if (!((DeviceState) mutableState.getValue()).tandemChannel.ready) {
            reportError("Sony Tandem channel is not ready; cannot change custom EQ.");
            return;
        }
        if (!isFeatureSupported(Feature.EQ)) {
            log(this, "Custom EQ write is disabled for current profile", null, 6);
            return;
        }
        // Preset and band lists are read once here. The new raw list below is built from this
        // read, not from the state seen inside the retry loop.
        EqState eqState = ((DeviceState) mutableState.getValue()).eqState;
        EqPresetType eqPresetType = eqState.preset;
        List list = eqState.bands;
        List list2 = eqState.rawBands;
        ConnectionInfo connectionInfo = ((DeviceState) mutableState.getValue()).connectionInfo;
        EqSetting eqSetting;
        if (connectionInfo != null) {
            eqSetting = connectionInfo.profile.eqSetting;
        } else {
            eqSetting = null;
        }
        // Conversion between user values and raw values follows the profile's EQ setting. The
        // STANDARD preset is used when there is no connection, no setting, or no mapper result.
        EqPresetBands eqPresetBands;
        if (eqSetting != null) {
            EqPresetBands.Companion.getClass();
            eqPresetBands = EqModeMapper.forSetting(eqSetting);
            if (eqPresetBands == null) {
                eqPresetBands = EqPresetBands.STANDARD;
            }
        } else {
            eqPresetBands = EqPresetBands.STANDARD;
        }
        // Raw band list holds the Clear Bass value in front when the setting includes it.
        int clearBass = (eqSetting != null ? EqSettingUtils.hasClearBassBand(eqSetting) ? 1 : 0 : 1) + i;
        // Both indices must be in range: the display index in bands and the shifted index in
        // rawBands. Example: with a Clear Bass slot, i=2 needs at least 3 display bands and 4 raw
        // bands. Any failure falls through to the log at the end, with no state change and no
        // frame.
        if (i >= 0 && i < list.size() && clearBass >= 0 && clearBass < list2.size()) {
            Set set = EqUtils.PRESET_SET;
            int mapped;
            if (eqPresetType == null) {
                mapped = -1;
            } else {
                mapped = PresetWhenMappings.$SwitchMap$unnamed$EqPresetType[eqPresetType.ordinal()];
            }
            // As in setClearBass, a preset that does not map to 1, 2 or 3, including null, is
            // treated as CUSTOM for both the stored state and the command.
            if (mapped != 1 && mapped != 2 && mapped != 3) {
                eqPresetType = EqPresetType.CUSTOM;
            }
            // Only the targeted raw slot changes. Every other slot keeps the value from the
            // earlier read.
            ArrayList mutableList = new ArrayList<>(list2);
            mutableList.set(clearBass, eqPresetBands.toRaw(i2));
            Object value;
            DeviceState state;
            EqState newEqState;
            // Each retry re-derives the conversion and the Clear Bass slot from the current
            // connection. A profile change between tries is reflected in the display bands and in
            // clearBass.
            do {
                value = mutableState.getValue();
                state = (DeviceState) value;
                ConnectionInfo currentInfo = state.connectionInfo;
                EqState currentEq = state.eqState;
                EqSetting currentSetting;
                if (currentInfo != null) {
                    currentSetting = currentInfo.profile.eqSetting;
                } else {
                    currentSetting = null;
                }
                EqPresetBands currentBands;
                if (currentSetting != null) {
                    EqPresetBands.Companion.getClass();
                    currentBands = EqModeMapper.forSetting(currentSetting);
                    if (currentBands == null) {
                        currentBands = EqPresetBands.STANDARD;
                    }
                } else {
                    currentBands = EqPresetBands.STANDARD;
                }
                boolean includesClearBass;
                if (currentSetting != null) {
                    includesClearBass = EqSettingUtils.hasClearBassBand(currentSetting);
                } else {
                    includesClearBass = true;
                }
                EqPresetType preset = eqPresetType == null ? currentEq.preset : eqPresetType;
                List displayBands = EqUtils.toDisplayBands(mutableList, includesClearBass, currentBands);
                // clearBass is refreshed from raw slot 0 only when the setting has that slot and
                // the list is non-empty; otherwise the stored value is kept.
                newEqState = EqState.copy$default(currentEq, null, preset,
                        includesClearBass && mutableList.size() > 0 ? Integer.valueOf(currentBands.fromRaw(((Number) mutableList.get(0)).intValue())) : currentEq.clearBass, displayBands,
                        mutableList, 397);
            } while (!mutableState.compareAndSet(value,
                    DeviceState.copy$default(state, null, null, null, null, null, null, null, null, null, null, newEqState, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, false, false, -2049, 127)));
            EqRange eqRange = eqPresetBands.range;
            // The log label shows the band as one-based and the value bounded by the preset range.
            // For example, i=0 and i2=99 with a range ending at 10 read "band 1=10".
            String str = Strings.pair("SET CUSTOM EQ band ", "=", i + 1, ComposeUtils.coerceInInt(i2, eqRange.min, eqRange.max));
            ConnectionInfo orCreateSession = getOrCreateSession();
            List commands = CommandBuilder.COMMAND_LIST;
            // This snapshot is taken after the state write and is used only for its customPreset,
            // which bandsCommand receives.
            EqSnapshot eqSnapshotSnapshotEqState = snapshotEqState();
            CommandBuilder.checkConnection(orCreateSession);
            EqSetting sessionSetting;
            Feature feature;
            EqCommandFactory eq = new EqCommandFactory(sessionSetting = orCreateSession.profile.eqSetting, ProfileExtractor.featureCodec(orCreateSession, feature = Feature.EQ));
            if (eqPresetType == null) {
                eqPresetType = EqPresetType.CUSTOM;
            }
            EqBandType eqBandType = sessionSetting.bandType;
            String strName = eqPresetType.name();
            String label = "SET EQ bands type=" + eqBandType + " preset=" + strName;
            byte[] bArr = eq.bandsCommand(mutableList, eqPresetType, eqSnapshotSnapshotEqState.customPreset);
            Iterator it = Collections.singletonList(new Command(orCreateSession.targetFor(feature), label, bArr)).iterator();
            while (it.hasNext()) {
                // Each command produced for the full band list is relabelled with the single-band
                // text, so logs show which band the user changed.
                sendFrame(Command.withLabel((Command) it.next(), str));
            }
            sendBasicQueries();
            return;
        }
        // Reached only when an index check failed. The sizes are logged so the mismatch between
        // the index and the two lists can be seen.
        int size = list.size();
        int size1 = list2.size();
        log(this, Strings.builder("CUSTOM EQ band change ignored index=", i, " bands=", size, " raw=").append(size1).toString(),
                null, 6);
    }

    /**
     * Changes local state only: stores artist, title and the parsed album in multipointState. No
     * frame is sent.
     */
    public final void setTrackInfo(TrackInfoUpdate trackInfoUpdate) {
        MutableState mutableState;
        Object value;
        DeviceState deviceState;
        do {
            mutableState = this.state;
            value = mutableState.getValue();
            deviceState = (DeviceState) value;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null,
                ConnectionParams.copy$default(deviceState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null, trackInfoUpdate.artist, trackInfoUpdate.title, null,
                null, null, null, StateFactory.parse(trackInfoUpdate.album), 999423), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -524289, 127)));
    }

    /**
     * Selects an EQ preset. It stores the preset and an enabled flag that is false only for OFF.
     * It then asks the codec for a preset frame, sends it and queries the device, or warns when
     * the codec gives no frame.
     */
    public final void setEqPreset(EqPresetType eqPresetType) {
        MutableState mutableState = this.state;
        if (!((DeviceState) mutableState.getValue()).tandemChannel.ready) {
            reportError("Sony Tandem channel is not ready; cannot change EQ preset.");
            return;
        }
        if (!isFeatureSupported(Feature.EQ)) {
            log(this, "EQ preset write is disabled for current profile", null, 6);
            return;
        }
        // The session and the EQ snapshot are taken before the state write. The snapshot supplies
        // only customPreset for the command.
        ConnectionInfo orCreateSession = getOrCreateSession();
        EqSnapshot eqSnapshotSnapshotEqState = snapshotEqState();
        Object value;
        DeviceState state3;
        do {
            value = mutableState.getValue();
            state3 = (DeviceState) value;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(state3, null, null, null, null, null, null, null, null, null, null,
                EqState.copy$default(state3.eqState, eqPresetType != EqPresetType.OFF, eqPresetType, null, null, null, 508), null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false,
                -2049, 127)));
        CommandBuilder.checkConnection(orCreateSession);
        Object companion = EqCommandFactory.Companion;
        EqSetting eqSetting = orCreateSession.profile.eqSetting;
        Feature feature = Feature.EQ;
        CodecCommands codec = ProfileExtractor.featureCodec(orCreateSession, feature);
        String label = "SET EQ preset " + eqPresetType.name() + " type=" + eqSetting.bandType;
        EqPresetType customPreset = eqSnapshotSnapshotEqState.customPreset;
        // No band values are passed; the frame is built from the preset, the band type and
        // customPreset alone.
        byte[] bArrU = codec.eqPresetCommand(eqPresetType, eqSetting.bandType, EmptyItems.INSTANCE, customPreset);
        // A null frame means the codec cannot write presets. Only a warning follows, and
        // sendBasicQueries is skipped, while the stored preset remains changed.
        if (bArrU != null) {
            CommandTarget target = orCreateSession.targetFor(feature);
            Iterator it = Collections.singletonList(new Command(target, label, bArrU)).iterator();
            while (it.hasNext()) {
                sendFrame((Command) it.next());
            }
            sendBasicQueries();
            return;
        }
        Logs.warnUnsupported(codec.getTable(), "Codec ", " does not support EQ preset writes");
    }

    /**
     * Changes local state only: stores the track name and the parsed info in multipointState. No
     * frame is sent.
     */
    public final void setTrackMetadata(TrackMetadataUpdate trackMetadataUpdate) {
        MutableState mutableState;
        Object value;
        DeviceState deviceState;
        do {
            mutableState = this.state;
            value = mutableState.getValue();
            deviceState = (DeviceState) value;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null,
                ConnectionParams.copy$default(deviceState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, trackMetadataUpdate.name, null, null, null,
                null, null, null, StateFactory.parse(trackMetadataUpdate.info), 1040383), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -524289, 127)));
    }

    /**
     * Pins the multipoint source to the given address. It sends a raw frame when possible, then
     * always stores the address in multipointState and calls onMultipointWriteSent.
     */
    public final void setFixedSource(String str) {
        MutableState mutableState = this.state;
        // If the channel is not ready or MULTIPOINT is unsupported, the method returns silently:
        // it writes no state, logs nothing and reports no error.
        if (((DeviceState) mutableState.getValue()).tandemChannel.ready) {
            Feature feature = Feature.MULTIPOINT;
            if (isFeatureSupported(feature)) {
                List list = CommandBuilder.COMMAND_LIST;
                ConnectionInfo orCreateSession = getOrCreateSession();
                CommandBuilder.checkConnection(orCreateSession);
                Iterable listKt;
                // A source address is expected in the 17-character "XX:XX:XX:XX:XX:XX" form.
                if (orCreateSession.supports(feature) && str.length() == 17) {
                    String str2 = "FIX source ".concat(str);
                    EqModeMapper eqModeMapper = EqModeRegistry.MAPPER;
                    // The payload is a one-byte prefix followed by the address encoded with
                    // Encodings.ADDRESS; rawCommand then receives another fixed two-byte prefix in
                    // front of that.
                    byte[] bytes = ByteArrays.concat(new byte[]{1}, str.getBytes(Encodings.ADDRESS));
                    listKt = Collections.singletonList(ProfileExtractor.newCommand(orCreateSession, str2, ByteArrays.concat(new byte[]{15, 60}, bytes)));
                } else {
                    // A session without multipoint support or an address of another length yields
                    // no frame, but the address is still stored below.
                    listKt = EmptyItems.INSTANCE;
                }
                for (Command command : (Iterable<Command>) listKt) {
                    sendFrame(command);
                }
                // The address is written to state after the frames are sent, so it is stored even
                // when no frame went out.
                Object value;
                DeviceState state2;
                do {
                    value = mutableState.getValue();
                    DeviceState current = (DeviceState) value;
                    state2 = DeviceState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null,
                            ConnectionParams.copy$default(current.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null, str, null,
                            null, null, null, null, null, 2080767), null, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, false, false, -524289, 127);
                } while (!mutableState.compareAndSet(value, state2));
                onMultipointWriteSent();
                return;
            }
        }
    }

    /**
     * Changes local state only and applies a partial update. Each null field in the update keeps
     * the stored Speak-to-Chat value, so callers can change one setting without knowing the
     * others.
     */
    public final void setSpeakToChatParam(SpeakToChatParamUpdate speakToChatParamUpdate) {
        Boolean enabled = speakToChatParamUpdate.enabled;
        SpeakToChatSensitivity sensitivity = speakToChatParamUpdate.sensitivity;
        SpeakToChatModeOutTime modeOutTime = speakToChatParamUpdate.modeOutTime;
        Boolean voiceFocus = speakToChatParamUpdate.voiceFocus;
        log(this, "Speak-to-Chat param enabled=" + enabled + " sensitivity=" + sensitivity + " modeOutTime=" + modeOutTime + " voiceFocus=" + voiceFocus,
                null, 6);
        MutableState mutableState;
        Object value;
        DeviceState deviceState;
        SpeakToChatState speakToChatState;
        Boolean bool;
        do {
            mutableState = this.state;
            value = mutableState.getValue();
            deviceState = (DeviceState) value;
            speakToChatState = deviceState.speakToChatState;
            // enabled is read again on every retry, but it comes from the immutable update, so
            // every try uses the same value.
            bool = speakToChatParamUpdate.enabled;
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null,
                SpeakToChatState.copy$default(speakToChatState, bool != null ? bool.booleanValue() : speakToChatState.enabled, null, sensitivity == null ? speakToChatState.sensitivity : sensitivity, modeOutTime == null ? speakToChatState.modeOutTime : modeOutTime,
                voiceFocus != null ? voiceFocus.booleanValue() : speakToChatState.voiceFocus, 2), null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -2097153, 127)));
    }

    /**
     * Assigns a preset to one gesture. i is the key's type code and i2 is the preset code, both
     * compared as unsigned bytes. The method returns silently when no key matches, the preset is
     * not offered for that key, or the slot is missing.
     */
    public final void setGesturePreset(int i, int i2) {
        MutableState mutableState = this.state;
        if (!((DeviceState) mutableState.getValue()).tandemChannel.ready) {
            reportError("Sony Tandem channel is not ready; cannot change gesture preset.");
            return;
        }
        boolean isFeatureSupported = isFeatureSupported(Feature.GESTURE_OPERATIONS);
        Iterable listKt = null;
        if (!isFeatureSupported) {
            log(this, "Gesture preset write is disabled for current profile", null, 6);
            return;
        }
        // i3 ends as the position of the first key with a matching type code, or -1 when none
        // matches. The same position indexes the effective preset list below.
        ArrayList listB = ((DeviceState) mutableState.getValue()).gestureOperationsState.keys();
        Iterator it = listB.iterator();
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                i3 = -1;
                break;
            }
            // Masking with 0xff compares the code as an unsigned byte, so a code stored as -1
            // matches i=255.
            if ((((GestureOperationKey) it.next()).type.code & 0xff) == i) {
                break;
            }
            i3++;
        }
        GestureOperationKey gestureOperationKey = (GestureOperationKey) ListUtils.getOrNull(i3, listB);
        if (gestureOperationKey != null) {
            Iterator it2 = gestureOperationKey.presets.iterator();
            Object next;
            do {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
            } while ((((GesturePreset) next).code & 0xff) != i2);
            // The preset must be one listed for the matched key; a code from another key's list is
            // rejected.
            GesturePreset gesturePreset = (GesturePreset) next;
            if (gesturePreset == null) {
                return;
            }
            // A copy of the effective states is edited so that only slot i3 changes and the others
            // are resent with their current presets.
            ArrayList listG = getEffectiveStates();
            ArrayList listX = new ArrayList<>(listG);
            // The slot must exist in the effective list as well as in the key list. Otherwise
            // nothing is sent and no probe timeout is scheduled.
            if (i3 >= 0 && i3 < listX.size()) {
                listX.set(i3, gesturePreset);
                ConnectionInfo orCreateSession = getOrCreateSession();
                CommandBuilder.checkConnection(orCreateSession);
                Feature feature = Feature.GESTURE_OPERATIONS;
                if (orCreateSession.supports(feature)) {
                    // The codec encodes the full preset list using the profile's gesture layout;
                    // the command carries every gesture, not only the changed one.
                    byte[] bArrX = ProfileExtractor.featureCodec(orCreateSession, feature).encodeModeListV2(orCreateSession.profile.gestureLayout, listX);
                    if (bArrX != null) {
                        listKt = Collections.singletonList(new Command(orCreateSession.targetFor(feature), "SET gesture presets", bArrX));
                    }
                    // A null frame from the codec, like an unsupported feature, leaves an empty
                    // list. The loop then sends nothing.
                    if (listKt == null) {
                        listKt = EmptyItems.INSTANCE;
                    }
                } else {
                    listKt = EmptyItems.INSTANCE;
                }
                for (Command command : (Iterable<Command>) listKt) {
                    sendFrame(command);
                }
                // Scheduled whenever the slot was valid, even when no frame was sent.
                scheduleProbeTimeout();
            }
            return;
        }
    }

    /**
     * Changes local state only: records the Speak-to-Chat effect and logs it.
     */
    public final void setSpeakToChatStatus(SpeakToChatStatusUpdate speakToChatStatusUpdate) {
        log(this, "Speak-to-Chat status effect=" + speakToChatStatusUpdate.effect, null, 6);
        MutableState mutableState;
        Object value;
        DeviceState deviceState;
        SpeakToChatState speakToChatState;
        SpeakToChatEffect speakToChatEffect;
        do {
            mutableState = this.state;
            value = mutableState.getValue();
            deviceState = (DeviceState) value;
            speakToChatState = deviceState.speakToChatState;
            speakToChatEffect = speakToChatStatusUpdate.effect;
            // A null effect in the update keeps the stored effect rather than clearing it.
            if (speakToChatEffect == null) {
                speakToChatEffect = speakToChatState.effect;
            }
        } while (!mutableState.compareAndSet(value,
                DeviceState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, SpeakToChatState.copy$default(speakToChatState, false, speakToChatEffect, null, null, false, 29), null, null, null, null, null,
                null, null, null, false, null, null, null, false, false, -2097153, 127)));
    }
}
