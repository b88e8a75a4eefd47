package unnamed;

import dev.ixderen.utils.miuiStrongToast.data.BatteryParams;
import dev.ixderen.utils.miuiStrongToast.data.PodParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The headphones' page's own sections, each shown from the published state and sending each change
 * through the page's handlers: noise control (mode, ambient level and voice, wind noise, noise
 * adaptive with its sensitivity), the EQ (preset, Clear Bass and, on the EQ page, the bands), the
 * sound settings (DSEE, connection quality, LDAC with its confirmation), a row that opens a
 * sub-page and power off.
 */
public final class DeviceSections {

    private DeviceSections() {
    }

    /** The left, right and case batteries of the state; a missing one is null. */
    public static BatteryParams batteryParams(HeadsetStateSnapshot state) {
        return new BatteryParams(pod(state.batteryLeft), pod(state.batteryRight), pod(state.batteryCradle));
    }

    static PodParams pod(Integer level) {
        return level != null ? new PodParams(level, false, true, 0) : null;
    }

    /**
     * Noise control (ComposeUtils.AncModeSection): the mode, with noise cancelling its wind noise
     * option, with ambient sound its voice option, noise adaptive with its sensitivity and the level.
     */
    public static void noiseControl(HeadsetStateSnapshot state, DetailActions actions, Composer composer) {
        AdaptiveSensitivity sensitivity = (AdaptiveSensitivity) ComposeHelpers2.enumOf(AdaptiveSensitivity.values(), state.noiseAdaptiveSensitivity);
        if (sensitivity == null) sensitivity = AdaptiveSensitivity.STANDARD;
        ComposeUtils.AncModeSection(state.noiseControlMode, actions.onAncModeChange, state.ambientLevel, actions.onAmbientLevelChange,
                state.ambientVoiceMode, actions.onAmbientVoiceModeChange, state.supportsWindNoiseReduction,
                state.supportsAutoWindNoiseReduction, state.windNoiseReduction, actions.onWindNoiseReductionChange,
                state.supportsNoiseAdaptive, state.noiseAdaptiveEnabled, actions.onNoiseAdaptiveChange, sensitivity,
                actions.onNoiseAdaptiveSensitivityChange, composer, 0);
    }

    /** The EQ: the preset and Clear Bass, and on the EQ page each band; on the headphones' page a row opens the EQ page. */
    public static void eq(HeadsetStateSnapshot state, DetailActions actions, boolean detail, Composer composer) {
        List presets = state.eqAvailablePresets;
        List names = new ArrayList();
        for (Object preset : presets) names.add(((EqPreset) preset).name());
        ListItemClickHandler onPreset = new ListItemClickHandler((byte) 0);
        onPreset.items = presets;
        onPreset.owner = actions;
        Preferences.choice(names, presets.indexOf(state.eqPreset), ComposeSupport.stringResource(R.string.equalizer, composer), true, onPreset, composer);
        if (state.eqHasClearBass && state.eqClearBass != null) {
            composer.startReplaceGroup(1);
            Preferences.slider(ComposeSupport.stringResource(R.string.clear_bass, composer), state.eqClearBass, state.eqClearBassMin, state.eqClearBassMax, true,
                    actions.onClearBassChange, composer);
            composer.endReplaceGroup();
        }
        if (!detail) {
            LambdaDispatch open = new LambdaDispatch((byte) 7);
            open.state = actions;
            open.extra = state.eqPreset;
            open.invoke(null, composer, 0);
            return;
        }
        for (int band = 0; band < state.eqBandSteps.size(); band++) {
            int index = band;
            String label = band < state.eqBandLabels.size() ? (String) state.eqBandLabels.get(band) : String.valueOf(band + 1);
            composer.startReplaceGroup(10 + band);
            Preferences.slider(label, ((Number) state.eqBandSteps.get(band)).intValue(), state.eqBandMin, state.eqBandMax, true,
                    value -> actions.onCustomEqBandChange.invoke(index, value), composer);
            composer.endReplaceGroup();
        }
    }

    /**
     * The sound settings of more settings: the codec, DSEE, connection quality (disabled while LE
     * Audio restricts it) and LDAC, whose turning on waits for the user's confirmation (ldacConfirm).
     */
    public static void sound(HeadsetStateSnapshot state, DetailActions actions, VisibilityConfig visibility, MutableStateHolder ldacConfirm,
            MutableStateHolder qualityChoice, Composer composer) {
        ComposeHelpers2.controlSection(state, composer, 0);
        if (state.supportsUpscaling && shown(visibility.dsee)) {
            composer.startReplaceGroup(1);
            Preferences.switchRow(Boolean.TRUE.equals(state.upscalingEnabled), actions.onUpscalingEnabledChange,
                    ComposeSupport.stringResource(R.string.upscaling, composer), null, true, composer);
            composer.endReplaceGroup();
        }
        if (state.supportsConnectionQuality && shown(visibility.connectionQuality)) {
            composer.startReplaceGroup(2);
            ComposableLambda2 quality = new ComposableLambda2((byte) 2);
            quality.enabled = state.connectionQualityRestrictedByLea && visibility.leaRestrictedConnectionQuality;
            quality.captured = ComposeHelpers2.enumOf(ConnectionQuality.values(), state.connectionQualityModeName);
            quality.state = qualityChoice;
            quality.invoke(null, composer, 0);
            if (qualityChoice.getValue() != null) {
                confirm(R.string.connection_quality_confirm, qualityChoice, () -> actions.onConnectionQualityChange.invoke(qualityChoice.getValue()),
                        composer);
            }
            composer.endReplaceGroup();
        }
        if (state.ldacSupported && shown(visibility.ldac) && !(state.connectionQualityRestrictedByLea && visibility.leaRestrictedLdac)) {
            composer.startReplaceGroup(3);
            StateUpdateHandler onLdac = new StateUpdateHandler((byte) 1);
            onLdac.owner = actions;
            onLdac.state = ldacConfirm;
            Preferences.switchRow(Boolean.TRUE.equals(state.ldacEnabled), onLdac, ComposeSupport.stringResource(R.string.ldac, composer), null,
                    !state.ldacSwitching, composer);
            if (Boolean.TRUE.equals(ldacConfirm.getValue())) {
                confirm(R.string.ldac_confirm, ldacConfirm, () -> actions.onLdacEnabledChange.invoke(Boolean.TRUE), composer);
            }
            composer.endReplaceGroup();
        }
    }

    /** The sound output's pick: another option than the current one waits for confirmation in state. */
    public static void pickConnectionQuality(List options, ConnectionQuality selected, MutableStateHolder state, int index) {
        ConnectionQuality picked = (ConnectionQuality) ((Pair) options.get(index)).first;
        if (picked != selected) state.setValue(picked);
    }

    /** A dialog that asks to confirm the pending change in pending: OK applies it, dismissing drops it. */
    static void confirm(int message, MutableStateHolder pending, kotlin.jvm.functions.Function0 apply, Composer composer) {
        LayoutNode dialog = composer.startWidget("Dialog");
        dialog.text = ComposeSupport.stringResource(message, composer);
        dialog.onDismiss = () -> {
            pending.setValue(null);
            return Unit.INSTANCE;
        };
        Buttons.button(ComposeSupport.stringResource(R.string.dialog_ok, composer), () -> {
            apply.invoke();
            pending.setValue(null);
            return Unit.INSTANCE;
        }, NoopModifier.instance, true, 0f, 0f, 0f, null, null, null, composer, 0, 0);
        composer.endNode();
    }

    /** A card shown on the page when the app's visibility config puts it there. */
    static boolean shown(VisibilityLevel level) {
        return level == VisibilityLevel.DETAIL;
    }

    static void entry(int title, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        LayoutNode node = composer.startWidget("ListItem");
        node.text = ComposeSupport.stringResource(title, composer);
        node.onClick = onClick;
        composer.endNode();
    }
}
