/*
 * Holds 42 callback references in final fields for a screen of device settings, playback and
 * navigation actions. The defaulting constructor reads two bit masks and puts a default lambda in
 * place of each flagged argument. It always installs fresh default producers for the four
 * open-screen handlers, then delegates to the full constructor, which only assigns fields. copy
 * rebuilds the holder with new navigation producers and shares every other handler reference.
 * equals, hashCode and toString walk all fields in the full constructor's parameter order, so
 * equality rests on each handler object's own equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DetailActions {
    /**
     * Fields are declared alphabetically, but the full constructor, copy, equals, hashCode and
     * toString all list them in the constructor's parameter order. A new handler must be added in
     * matching position to each of those places.
     */
    public final Action onAmbientLevelChange;
    public final Action onAmbientVoiceModeChange;
    public final Action onAncModeChange;
    public final Action onClearBassChange;
    public final Action onConnectionQualityChange;
    /**
     * Typed SuspendFunction2, the two-argument interface whose invoke(Object, Object)
     * StateUpdateAction implements. Like onGesturePresetChange and onQuickAccessFunctionChange, it
     * defaults to a DefaultPairLambda.
     */
    public final SuspendFunction2 onCustomEqBandChange;
    public final Action onEqPresetChange;
    public final Action onFixedSourceChange;
    public final Action onGestureAmbientModesChange;
    /**
     * The only ChoiceAction-typed handler. The defaulting constructor takes a ChoiceActionLambda
     * here and substitutes a DefaultChoiceLambda when bit 0x2000 of the first mask is set.
     */
    public final ChoiceAction onGestureFunctionChange;
    public final SuspendFunction2 onGesturePresetChange;
    public final Action onLdacEnabledChange;
    public final Action onLeAudioAlertReply;
    /**
     * Producer-typed handler that defaults to DefaultProducerLambda(12) under first-mask bit
     * 0x4000000. onLeAudioPairingGuide defaults to DefaultProducerLambda(13) under 0x8000000.
     */
    public final Producer onLeAudioDevicePair;
    public final Action onLeAudioEnabledChange;
    public final Producer onLeAudioPairingGuide;
    public final Action onLeAudioPolicyChange;
    public final Action onMultipointAlertReply;
    /**
     * onMultipointConnect, onMultipointDisconnect, onMultipointUnpair and onFixedSourceChange all
     * default to a DefaultSettingLambda built with the same byte 15, but each receives its own
     * separate instance.
     */
    public final Action onMultipointConnect;
    public final Action onMultipointDisconnect;
    public final Action onMultipointEnabledChange;
    public final Action onMultipointPairingModeChange;
    public final Action onMultipointUnpair;
    public final Action onMusicHandOverChange;
    public final Action onNoiseAdaptiveChange;
    public final Action onNoiseAdaptiveSensitivityChange;
    /**
     * The defaulting constructor has no parameter for the four open-screen producers (this one,
     * onOpenGestureOperations, onOpenMoreSettings and onOpenMultipointSettings) and always fills
     * them with new DefaultProducerLambda instances. copy is how callers put in other producers.
     */
    public final Producer onOpenEqDetail;
    public final Producer onOpenGestureOperations;
    public final Producer onOpenMoreSettings;
    public final Producer onOpenMultipointSettings;
    /**
     * Playback and power producers default under second-mask bits 0x20 (previous), 0x40
     * (play/pause), 0x80 (next) and 0x200 (power off). The Action-typed onPlaybackVolumeChange
     * defaults under 0x100.
     */
    public final Producer onPlaybackNext;
    public final Producer onPlaybackPlayPause;
    public final Producer onPlaybackPrevious;
    public final Action onPlaybackVolumeChange;
    public final Producer onPowerOff;
    public final SuspendFunction2 onQuickAccessFunctionChange;
    public final Action onSourceSwitchEnabledChange;
    public final Action onSpeakToChatEnabledChange;
    public final Action onSpeakToChatModeOutTimeChange;
    public final Action onSpeakToChatSensitivityChange;
    public final Action onUpscalingEnabledChange;
    public final Action onWindNoiseReductionChange;

    // Each set bit in the masks replaces the matching argument with its default handler.
    public DetailActions(ActionLambda onAncModeChange, ActionLambda onWindNoiseReductionChange, ActionLambda onAmbientLevelChange,
            ActionLambda onAmbientVoiceModeChange, ActionLambda onSpeakToChatEnabledChange, ActionLambda onSpeakToChatSensitivityChange,
            ActionLambda onSpeakToChatModeOutTimeChange, ActionLambda onNoiseAdaptiveChange, ActionLambda onNoiseAdaptiveSensitivityChange,
            ActionLambda onEqPresetChange, ActionLambda onClearBassChange, PairActionLambda onCustomEqBandChange,
            PairActionLambda onGesturePresetChange, ChoiceActionLambda onGestureFunctionChange, PairActionLambda onQuickAccessFunctionChange,
            ActionLambda onGestureAmbientModesChange, ActionLambda onMultipointPairingModeChange, ActionLambda onMultipointConnect,
            ActionLambda onMultipointDisconnect, ActionLambda onMultipointUnpair, ActionLambda onSourceSwitchEnabledChange,
            ActionLambda onMultipointEnabledChange, ActionLambda onLeAudioEnabledChange, ActionLambda onLeAudioAlertReply,
            ActionLambda onUpscalingEnabledChange, ActionLambda onConnectionQualityChange, ProducerLambda onLeAudioDevicePair,
            ProducerLambda onLeAudioPairingGuide, ActionLambda onLeAudioPolicyChange, ActionLambda onLdacEnabledChange,
            ActionLambda onMultipointAlertReply, ActionLambda onFixedSourceChange, ActionLambda onMusicHandOverChange,
            ProducerLambda onPlaybackPrevious, ProducerLambda onPlaybackPlayPause, ProducerLambda onPlaybackNext,
            ActionLambda onPlaybackVolumeChange, ProducerLambda onPowerOff, int defaultMask, int defaultMask2) {
        // First-mask bits follow argument order: bit 0x1 is onAncModeChange, each later argument
        // doubles the bit, and 0x80000000 is onFixedSourceChange, the thirty-second. Second-mask
        // bit 0x1 covers onMusicHandOverChange. For example, defaultMask 0x5 with defaultMask2 0
        // gives onAncModeChange a DefaultActionLambda(22) and onAmbientLevelChange a
        // DefaultSettingLambda(2), and every other argument is kept. The 0x80000000 test works on
        // the int sign bit because the check is only != 0. An argument whose bit is clear passes
        // through unchanged, even when null.
        this((defaultMask & 1) != 0 ? new DefaultActionLambda((byte) 22) : onAncModeChange,
                (defaultMask & 2) != 0 ? new DefaultSettingLambda((byte) 16) : onWindNoiseReductionChange,
                (defaultMask & 4) != 0 ? new DefaultSettingLambda((byte) 2) : onAmbientLevelChange,
                (defaultMask & 8) != 0 ? new DefaultSettingLambda((byte) 5) : onAmbientVoiceModeChange,
                (defaultMask & 0x10) != 0 ? new DefaultSettingLambda((byte) 7) : onSpeakToChatEnabledChange,
                (defaultMask & 0x20) != 0 ? new DefaultSettingLambda((byte) 8) : onSpeakToChatSensitivityChange,
                (defaultMask & 0x40) != 0 ? new DefaultSettingLambda((byte) 9) : onSpeakToChatModeOutTimeChange,
                (defaultMask & 0x80) != 0 ? new DefaultSettingLambda((byte) 10) : onNoiseAdaptiveChange,
                (defaultMask & 0x100) != 0 ? new DefaultSettingLambda((byte) 11) : onNoiseAdaptiveSensitivityChange,
                (defaultMask & 0x200) != 0 ? new DefaultSettingLambda((byte) 12) : onEqPresetChange,
                (defaultMask & 0x400) != 0 ? new DefaultSettingLambda((byte) 1) : onClearBassChange,
                (defaultMask & 0x800) != 0 ? new DefaultPairLambda((byte) 24) : onCustomEqBandChange,
                (defaultMask & 0x1000) != 0 ? new DefaultPairLambda((byte) 25) : onGesturePresetChange,
                (defaultMask & 0x2000) != 0 ? new DefaultChoiceLambda((byte) 21) : onGestureFunctionChange,
                (defaultMask & 0x4000) != 0 ? new DefaultPairLambda((byte) 26) : onQuickAccessFunctionChange,
                (0x8000 & defaultMask) != 0 ? new DefaultSettingLambda((byte) 13) : onGestureAmbientModesChange,
                (0x10000 & defaultMask) != 0 ? new DefaultSettingLambda((byte) 14) : onMultipointPairingModeChange,
                (0x20000 & defaultMask) != 0 ? new DefaultSettingLambda((byte) 15) : onMultipointConnect,
                (0x40000 & defaultMask) != 0 ? new DefaultSettingLambda((byte) 15) : onMultipointDisconnect,
                (0x80000 & defaultMask) != 0 ? new DefaultSettingLambda((byte) 15) : onMultipointUnpair,
                (0x100000 & defaultMask) != 0 ? new DefaultActionLambda((byte) 23) : onSourceSwitchEnabledChange,
                (0x200000 & defaultMask) != 0 ? new DefaultActionLambda((byte) 24) : onMultipointEnabledChange,
                (0x400000 & defaultMask) != 0 ? new DefaultActionLambda((byte) 25) : onLeAudioEnabledChange,
                (0x800000 & defaultMask) != 0 ? new DefaultActionLambda((byte) 26) : onLeAudioAlertReply,
                (0x1000000 & defaultMask) != 0 ? new DefaultActionLambda((byte) 27) : onUpscalingEnabledChange,
                (0x2000000 & defaultMask) != 0 ? new DefaultActionLambda((byte) 28) : onConnectionQualityChange,
                (0x4000000 & defaultMask) != 0 ? new DefaultProducerLambda((byte) 12) : onLeAudioDevicePair,
                (0x8000000 & defaultMask) != 0 ? new DefaultProducerLambda((byte) 13) : onLeAudioPairingGuide,
                (0x10000000 & defaultMask) != 0 ? new DefaultActionLambda((byte) 29) : onLeAudioPolicyChange,
                (0x20000000 & defaultMask) != 0 ? new DefaultSettingLambda((byte) 0) : onLdacEnabledChange,
                (0x40000000 & defaultMask) != 0 ? new DefaultSettingLambda((byte) 3) : onMultipointAlertReply,
                (defaultMask & 0x80000000) != 0 ? new DefaultSettingLambda((byte) 15) : onFixedSourceChange,
                (defaultMask2 & 1) != 0 ? new DefaultSettingLambda((byte) 4) : onMusicHandOverChange,
                new DefaultProducerLambda((byte) 14), new DefaultProducerLambda((byte) 15),
                new DefaultProducerLambda((byte) 16), new DefaultProducerLambda((byte) 17),
                (defaultMask2 & 0x20) != 0 ? new DefaultProducerLambda((byte) 18) : onPlaybackPrevious,
                (defaultMask2 & 0x40) != 0 ? new DefaultProducerLambda((byte) 19) : onPlaybackPlayPause,
                (defaultMask2 & 0x80) != 0 ? new DefaultProducerLambda((byte) 20) : onPlaybackNext,
                (defaultMask2 & 0x100) != 0 ? new DefaultSettingLambda((byte) 6) : onPlaybackVolumeChange,
                (defaultMask2 & 0x200) != 0 ? new DefaultProducerLambda((byte) 21) : onPowerOff);
    }

    /**
     * Stores each argument in its field as given, with no null check. Parameters are positional
     * and many share the type Action, so swapping two of them still compiles and silently wires a
     * handler to the wrong field.
     */
    public DetailActions(Action onAncModeChange, Action onWindNoiseReductionChange, Action onAmbientLevelChange, Action onAmbientVoiceModeChange, Action onSpeakToChatEnabledChange, Action onSpeakToChatSensitivityChange, Action onSpeakToChatModeOutTimeChange, Action onNoiseAdaptiveChange, Action onNoiseAdaptiveSensitivityChange, Action onEqPresetChange, Action onClearBassChange, SuspendFunction2 onCustomEqBandChange, SuspendFunction2 onGesturePresetChange, ChoiceAction onGestureFunctionChange, SuspendFunction2 onQuickAccessFunctionChange, Action onGestureAmbientModesChange, Action onMultipointPairingModeChange, Action onMultipointConnect, Action onMultipointDisconnect, Action onMultipointUnpair, Action onSourceSwitchEnabledChange, Action onMultipointEnabledChange, Action onLeAudioEnabledChange, Action onLeAudioAlertReply, Action onUpscalingEnabledChange, Action onConnectionQualityChange, Producer onLeAudioDevicePair, Producer onLeAudioPairingGuide, Action onLeAudioPolicyChange, Action onLdacEnabledChange, Action onMultipointAlertReply, Action onFixedSourceChange, Action onMusicHandOverChange, Producer onOpenGestureOperations, Producer onOpenMoreSettings, Producer onOpenMultipointSettings, Producer onOpenEqDetail, Producer onPlaybackPrevious, Producer onPlaybackPlayPause, Producer onPlaybackNext, Action onPlaybackVolumeChange, Producer onPowerOff) {
        // Each assignment only stores a reference, so their order has no dependency between steps.
        this.onAncModeChange = onAncModeChange;
        this.onWindNoiseReductionChange = onWindNoiseReductionChange;
        this.onAmbientLevelChange = onAmbientLevelChange;
        this.onAmbientVoiceModeChange = onAmbientVoiceModeChange;
        this.onSpeakToChatEnabledChange = onSpeakToChatEnabledChange;
        this.onSpeakToChatSensitivityChange = onSpeakToChatSensitivityChange;
        this.onSpeakToChatModeOutTimeChange = onSpeakToChatModeOutTimeChange;
        this.onNoiseAdaptiveChange = onNoiseAdaptiveChange;
        this.onNoiseAdaptiveSensitivityChange = onNoiseAdaptiveSensitivityChange;
        this.onEqPresetChange = onEqPresetChange;
        this.onClearBassChange = onClearBassChange;
        this.onCustomEqBandChange = onCustomEqBandChange;
        this.onGesturePresetChange = onGesturePresetChange;
        this.onGestureFunctionChange = onGestureFunctionChange;
        this.onQuickAccessFunctionChange = onQuickAccessFunctionChange;
        this.onGestureAmbientModesChange = onGestureAmbientModesChange;
        this.onMultipointPairingModeChange = onMultipointPairingModeChange;
        this.onMultipointConnect = onMultipointConnect;
        this.onMultipointDisconnect = onMultipointDisconnect;
        this.onMultipointUnpair = onMultipointUnpair;
        this.onSourceSwitchEnabledChange = onSourceSwitchEnabledChange;
        this.onMultipointEnabledChange = onMultipointEnabledChange;
        this.onLeAudioEnabledChange = onLeAudioEnabledChange;
        this.onLeAudioAlertReply = onLeAudioAlertReply;
        this.onUpscalingEnabledChange = onUpscalingEnabledChange;
        this.onConnectionQualityChange = onConnectionQualityChange;
        this.onLeAudioDevicePair = onLeAudioDevicePair;
        this.onLeAudioPairingGuide = onLeAudioPairingGuide;
        this.onLeAudioPolicyChange = onLeAudioPolicyChange;
        this.onLdacEnabledChange = onLdacEnabledChange;
        this.onMultipointAlertReply = onMultipointAlertReply;
        this.onFixedSourceChange = onFixedSourceChange;
        this.onMusicHandOverChange = onMusicHandOverChange;
        this.onOpenGestureOperations = onOpenGestureOperations;
        this.onOpenMoreSettings = onOpenMoreSettings;
        this.onOpenMultipointSettings = onOpenMultipointSettings;
        this.onOpenEqDetail = onOpenEqDetail;
        this.onPlaybackPrevious = onPlaybackPrevious;
        this.onPlaybackPlayPause = onPlaybackPlayPause;
        this.onPlaybackNext = onPlaybackNext;
        this.onPlaybackVolumeChange = onPlaybackVolumeChange;
        this.onPowerOff = onPowerOff;
    }

    // Copies the actions with new navigation handlers; bit 4 of the mask keeps the current onOpenMoreSettings.
    public static DetailActions copy(DetailActions detailActions, Producer onOpenGestureOperations, Producer onOpenMoreSettings, Producer onOpenMultipointSettings, Producer onOpenEqDetail, int mask) {
        // Only onOpenMoreSettings consults the mask. The other three navigation arguments are used
        // as passed, even when null, and mask bits other than 4 change nothing.
        Producer moreSettings;
        if ((mask & 4) != 0) {
            moreSettings = detailActions.onOpenMoreSettings;
        } else {
            moreSettings = onOpenMoreSettings;
        }
        // Every non-navigation handler is carried over by reference, so the copy and its source
        // share those objects and compare equal on them. Arguments must keep the full
        // constructor's parameter order.
        return new DetailActions(detailActions.onAncModeChange, detailActions.onWindNoiseReductionChange, detailActions.onAmbientLevelChange, detailActions.onAmbientVoiceModeChange, detailActions.onSpeakToChatEnabledChange, detailActions.onSpeakToChatSensitivityChange, detailActions.onSpeakToChatModeOutTimeChange, detailActions.onNoiseAdaptiveChange, detailActions.onNoiseAdaptiveSensitivityChange, detailActions.onEqPresetChange, detailActions.onClearBassChange, detailActions.onCustomEqBandChange, detailActions.onGesturePresetChange, detailActions.onGestureFunctionChange, detailActions.onQuickAccessFunctionChange, detailActions.onGestureAmbientModesChange, detailActions.onMultipointPairingModeChange, detailActions.onMultipointConnect, detailActions.onMultipointDisconnect, detailActions.onMultipointUnpair, detailActions.onSourceSwitchEnabledChange, detailActions.onMultipointEnabledChange, detailActions.onLeAudioEnabledChange, detailActions.onLeAudioAlertReply, detailActions.onUpscalingEnabledChange, detailActions.onConnectionQualityChange, detailActions.onLeAudioDevicePair, detailActions.onLeAudioPairingGuide, detailActions.onLeAudioPolicyChange, detailActions.onLdacEnabledChange, detailActions.onMultipointAlertReply, detailActions.onFixedSourceChange, detailActions.onMusicHandOverChange, onOpenGestureOperations, moreSettings, onOpenMultipointSettings, onOpenEqDetail, detailActions.onPlaybackPrevious, detailActions.onPlaybackPlayPause, detailActions.onPlaybackNext, detailActions.onPlaybackVolumeChange, detailActions.onPowerOff);
    }

    /**
     * Compares all 42 handlers with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise defers to the first handler's equals. Two holders built from separately created
     * handler objects are therefore equal only when each pair's own equals says so.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips all 42 field comparisons when a holder is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof DetailActions)) {
            return false;
        }
        DetailActions detailActions = (DetailActions) other;
        // The && chain stops at the first differing handler, checked in constructor parameter
        // order.
        return Intrinsics.areEqual(this.onAncModeChange, detailActions.onAncModeChange) && Intrinsics.areEqual(this.onWindNoiseReductionChange, detailActions.onWindNoiseReductionChange) && Intrinsics.areEqual(this.onAmbientLevelChange, detailActions.onAmbientLevelChange) && Intrinsics.areEqual(this.onAmbientVoiceModeChange, detailActions.onAmbientVoiceModeChange) && Intrinsics.areEqual(this.onSpeakToChatEnabledChange, detailActions.onSpeakToChatEnabledChange) && Intrinsics.areEqual(this.onSpeakToChatSensitivityChange, detailActions.onSpeakToChatSensitivityChange) && Intrinsics.areEqual(this.onSpeakToChatModeOutTimeChange, detailActions.onSpeakToChatModeOutTimeChange) && Intrinsics.areEqual(this.onNoiseAdaptiveChange, detailActions.onNoiseAdaptiveChange) && Intrinsics.areEqual(this.onNoiseAdaptiveSensitivityChange, detailActions.onNoiseAdaptiveSensitivityChange) && Intrinsics.areEqual(this.onEqPresetChange, detailActions.onEqPresetChange) && Intrinsics.areEqual(this.onClearBassChange, detailActions.onClearBassChange) && Intrinsics.areEqual(this.onCustomEqBandChange, detailActions.onCustomEqBandChange) && Intrinsics.areEqual(this.onGesturePresetChange, detailActions.onGesturePresetChange) && Intrinsics.areEqual(this.onGestureFunctionChange, detailActions.onGestureFunctionChange) && Intrinsics.areEqual(this.onQuickAccessFunctionChange, detailActions.onQuickAccessFunctionChange) && Intrinsics.areEqual(this.onGestureAmbientModesChange, detailActions.onGestureAmbientModesChange) && Intrinsics.areEqual(this.onMultipointPairingModeChange, detailActions.onMultipointPairingModeChange) && Intrinsics.areEqual(this.onMultipointConnect, detailActions.onMultipointConnect) && Intrinsics.areEqual(this.onMultipointDisconnect, detailActions.onMultipointDisconnect) && Intrinsics.areEqual(this.onMultipointUnpair, detailActions.onMultipointUnpair) && Intrinsics.areEqual(this.onSourceSwitchEnabledChange, detailActions.onSourceSwitchEnabledChange) && Intrinsics.areEqual(this.onMultipointEnabledChange, detailActions.onMultipointEnabledChange) && Intrinsics.areEqual(this.onLeAudioEnabledChange, detailActions.onLeAudioEnabledChange) && Intrinsics.areEqual(this.onLeAudioAlertReply, detailActions.onLeAudioAlertReply) && Intrinsics.areEqual(this.onUpscalingEnabledChange, detailActions.onUpscalingEnabledChange) && Intrinsics.areEqual(this.onConnectionQualityChange, detailActions.onConnectionQualityChange) && Intrinsics.areEqual(this.onLeAudioDevicePair, detailActions.onLeAudioDevicePair) && Intrinsics.areEqual(this.onLeAudioPairingGuide, detailActions.onLeAudioPairingGuide) && Intrinsics.areEqual(this.onLeAudioPolicyChange, detailActions.onLeAudioPolicyChange) && Intrinsics.areEqual(this.onLdacEnabledChange, detailActions.onLdacEnabledChange) && Intrinsics.areEqual(this.onMultipointAlertReply, detailActions.onMultipointAlertReply) && Intrinsics.areEqual(this.onFixedSourceChange, detailActions.onFixedSourceChange) && Intrinsics.areEqual(this.onMusicHandOverChange, detailActions.onMusicHandOverChange) && Intrinsics.areEqual(this.onOpenGestureOperations, detailActions.onOpenGestureOperations) && Intrinsics.areEqual(this.onOpenMoreSettings, detailActions.onOpenMoreSettings) && Intrinsics.areEqual(this.onOpenMultipointSettings, detailActions.onOpenMultipointSettings) && Intrinsics.areEqual(this.onOpenEqDetail, detailActions.onOpenEqDetail) && Intrinsics.areEqual(this.onPlaybackPrevious, detailActions.onPlaybackPrevious) && Intrinsics.areEqual(this.onPlaybackPlayPause, detailActions.onPlaybackPlayPause) && Intrinsics.areEqual(this.onPlaybackNext, detailActions.onPlaybackNext) && Intrinsics.areEqual(this.onPlaybackVolumeChange, detailActions.onPlaybackVolumeChange) && Intrinsics.areEqual(this.onPowerOff, detailActions.onPowerOff);
    }

    /**
     * Builds a polynomial with multiplier 31 over the fields in constructor order, in wrapping int
     * arithmetic. Equal holders hash alike as long as each handler's hashCode agrees with its
     * equals. Unlike equals, it calls hashCode() directly on onAncModeChange and on every
     * non-Action field, so those fields must be non-null before hashing.
     */
    @Override
    public final int hashCode() {
        // Seeds the result with the first field's hash times 31; for example, a hash of 2 gives 62
        // before the next field is folded in.
        int result = onAncModeChange.hashCode() * 31;
        // Action-typed fields are folded in through HashCodes.mix with the running result and
        // multiplier 31. The SuspendFunction2, ChoiceAction and Producer fields use the inline
        // step instead.
        result = HashCodes.mix(onWindNoiseReductionChange, result, 31);
        result = HashCodes.mix(onAmbientLevelChange, result, 31);
        result = HashCodes.mix(onAmbientVoiceModeChange, result, 31);
        result = HashCodes.mix(onSpeakToChatEnabledChange, result, 31);
        result = HashCodes.mix(onSpeakToChatSensitivityChange, result, 31);
        result = HashCodes.mix(onSpeakToChatModeOutTimeChange, result, 31);
        result = HashCodes.mix(onNoiseAdaptiveChange, result, 31);
        result = HashCodes.mix(onNoiseAdaptiveSensitivityChange, result, 31);
        result = HashCodes.mix(onEqPresetChange, result, 31);
        result = HashCodes.mix(onClearBassChange, result, 31);
        // Inline step: add the field's hash, then multiply by 31. Continuing the example, a
        // running 62 and a hash of 5 give (5 + 62) * 31 = 2077.
        result = (onCustomEqBandChange.hashCode() + result) * 31;
        result = (onGesturePresetChange.hashCode() + result) * 31;
        result = (onGestureFunctionChange.hashCode() + result) * 31;
        result = (onQuickAccessFunctionChange.hashCode() + result) * 31;
        result = HashCodes.mix(onGestureAmbientModesChange, result, 31);
        result = HashCodes.mix(onMultipointPairingModeChange, result, 31);
        result = HashCodes.mix(onMultipointConnect, result, 31);
        result = HashCodes.mix(onMultipointDisconnect, result, 31);
        result = HashCodes.mix(onMultipointUnpair, result, 31);
        result = HashCodes.mix(onSourceSwitchEnabledChange, result, 31);
        result = HashCodes.mix(onMultipointEnabledChange, result, 31);
        result = HashCodes.mix(onLeAudioEnabledChange, result, 31);
        result = HashCodes.mix(onLeAudioAlertReply, result, 31);
        result = HashCodes.mix(onUpscalingEnabledChange, result, 31);
        result = HashCodes.mix(onConnectionQualityChange, result, 31);
        result = (onLeAudioDevicePair.hashCode() + result) * 31;
        result = (onLeAudioPairingGuide.hashCode() + result) * 31;
        result = HashCodes.mix(onLeAudioPolicyChange, result, 31);
        result = HashCodes.mix(onLdacEnabledChange, result, 31);
        result = HashCodes.mix(onMultipointAlertReply, result, 31);
        result = HashCodes.mix(onFixedSourceChange, result, 31);
        result = HashCodes.mix(onMusicHandOverChange, result, 31);
        // Navigation producers are hashed too, so a holder made by copy with new producers can
        // hash differently from its source even though all other handlers are shared.
        result = (onOpenGestureOperations.hashCode() + result) * 31;
        result = (onOpenMoreSettings.hashCode() + result) * 31;
        result = (onOpenMultipointSettings.hashCode() + result) * 31;
        result = (onOpenEqDetail.hashCode() + result) * 31;
        result = (onPlaybackPrevious.hashCode() + result) * 31;
        result = (onPlaybackPlayPause.hashCode() + result) * 31;
        result = (onPlaybackNext.hashCode() + result) * 31;
        result = HashCodes.mix(onPlaybackVolumeChange, result, 31);
        // The last field is added without a final multiply, which ends the polynomial.
        return onPowerOff.hashCode() + result;
    }

    /**
     * Prints each handler through its own toString, in constructor order. The label is a fixed
     * literal rather than the runtime class name, so renaming the class leaves the output
     * unchanged.
     */
    @Override
    public final String toString() {
        // A holder made by copy can print differently from its source only in the four navigation
        // entries.
        return "SonyDetailActions(onAncModeChange=" + onAncModeChange + ", onWindNoiseReductionChange=" + onWindNoiseReductionChange + ", onAmbientLevelChange=" + onAmbientLevelChange + ", onAmbientVoiceModeChange=" + onAmbientVoiceModeChange + ", onSpeakToChatEnabledChange=" + onSpeakToChatEnabledChange + ", onSpeakToChatSensitivityChange=" + onSpeakToChatSensitivityChange + ", onSpeakToChatModeOutTimeChange=" + onSpeakToChatModeOutTimeChange + ", onNoiseAdaptiveChange=" + onNoiseAdaptiveChange + ", onNoiseAdaptiveSensitivityChange=" + onNoiseAdaptiveSensitivityChange + ", onEqPresetChange=" + onEqPresetChange + ", onClearBassChange=" + onClearBassChange + ", onCustomEqBandChange=" + onCustomEqBandChange + ", onGesturePresetChange=" + onGesturePresetChange + ", onGestureFunctionChange=" + onGestureFunctionChange + ", onQuickAccessFunctionChange=" + onQuickAccessFunctionChange + ", onGestureAmbientModesChange=" + onGestureAmbientModesChange + ", onMultipointPairingModeChange=" + onMultipointPairingModeChange + ", onMultipointConnect=" + onMultipointConnect + ", onMultipointDisconnect=" + onMultipointDisconnect + ", onMultipointUnpair=" + onMultipointUnpair + ", onSourceSwitchEnabledChange=" + onSourceSwitchEnabledChange + ", onMultipointEnabledChange=" + onMultipointEnabledChange + ", onLeAudioEnabledChange=" + onLeAudioEnabledChange + ", onLeAudioAlertReply=" + onLeAudioAlertReply + ", onUpscalingEnabledChange=" + onUpscalingEnabledChange + ", onConnectionQualityChange=" + onConnectionQualityChange + ", onLeAudioDevicePair=" + onLeAudioDevicePair + ", onLeAudioPairingGuide=" + onLeAudioPairingGuide + ", onLeAudioPolicyChange=" + onLeAudioPolicyChange + ", onLdacEnabledChange=" + onLdacEnabledChange + ", onMultipointAlertReply=" + onMultipointAlertReply + ", onFixedSourceChange=" + onFixedSourceChange + ", onMusicHandOverChange=" + onMusicHandOverChange + ", onOpenGestureOperations=" + onOpenGestureOperations + ", onOpenMoreSettings=" + onOpenMoreSettings + ", onOpenMultipointSettings=" + onOpenMultipointSettings + ", onOpenEqDetail=" + onOpenEqDetail + ", onPlaybackPrevious=" + onPlaybackPrevious + ", onPlaybackPlayPause=" + onPlaybackPlayPause + ", onPlaybackNext=" + onPlaybackNext + ", onPlaybackVolumeChange=" + onPlaybackVolumeChange + ", onPowerOff=" + onPowerOff + ")";
    }
}
