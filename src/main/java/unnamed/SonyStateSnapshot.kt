package unnamed

/**
 * The Sony headset's state as the MiLink hook reads it from the engine's state (StateMirror): its
 * addresses, name, form factor, batteries, noise control mode and music volume (a step of 0: none).
 * A snapshot that is not connected while the audio link stands is a transient transport disconnect;
 * the hinted address is the headset's LE Audio identity address.
 */
data class SonyStateSnapshot(
    val connected: Boolean,
    val address: String?,
    val hintedAddress: String?,
    val transientDisconnect: Boolean,
    val name: String?,
    val formFactor: String?,
    val leftBattery: Int?,
    val rightBattery: Int?,
    val caseBattery: Int?,
    val headsetBattery: Int?,
    val ancMode: AncMode?,
    val musicVolume: Int?,
    val musicVolumeStep: Int,
) {
    companion object {
        @JvmStatic
        fun of(state: HeadsetStateSnapshot) = SonyStateSnapshot(
            state.connected,
            state.deviceAddress.takeIf { state.connected },
            state.leAudioIdentityAddress,
            !state.connected && state.audioLinkConnected,
            state.deviceName,
            state.formFactor,
            state.batteryLeft,
            state.batteryRight,
            state.batteryCradle,
            state.batterySingle,
            state.noiseControlMode,
            state.playbackMusicVolume,
            state.playbackMusicVolumeStep,
        )
    }
}
