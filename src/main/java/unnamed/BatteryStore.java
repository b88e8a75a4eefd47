package unnamed;

/**
 * The controller's record of the official LE Audio hand-over (its `logger`): the step it waits in,
 * the LE Audio setting it turns the headset to (pending), the headset's paired history and when the
 * pairing guide shows (settingMode). Its messages go to the controller's event list.
 */
public final class BatteryStore {
    public HandoverContext handover;
    public HandoverStep step;
    public SettingMode settingMode;
    public Boolean pending;
    public String pairedHistory;

    public final void logMessage(String text) {
        BluetoothPlaybackService.log(this.handover.host, "LE Audio hand-over: " + text, null, 6);
    }

    /** A hand-over waits for the headset's paired history or its setting notification. */
    public final boolean isActive() {
        return this.step == HandoverStep.WAITING_FOR_PAIRED_HISTORY || this.step == HandoverStep.WAITING_FOR_SETTING_NOTIFICATION;
    }

    /** The headset's notification confirms a setting the hand-over asked for. */
    public final boolean isConfirmed() {
        return this.step == HandoverStep.WAITING_FOR_SETTING_NOTIFICATION && this.pending != null;
    }

    /**
     * Goes on once the paired history is known: with LE Audio enabled and the profile usable it
     * waits for the headset's setting notification, otherwise the hand-over ends.
     */
    public final void advance(boolean leAudioEnabled, boolean profileUsable) {
        if (leAudioEnabled && profileUsable) {
            this.step = HandoverStep.WAITING_FOR_SETTING_NOTIFICATION;
            logMessage("waiting for the headset's LE Audio setting notification");
        } else {
            this.handover.complete("LE Audio hand-over ended without the headset's setting", false);
            reset();
        }
    }

    /** Drops the hand-over: IDLE again, with its setting, history and guide mode cleared. */
    public final void reset() {
        this.step = HandoverStep.IDLE;
        this.pending = null;
        this.pairedHistory = null;
        this.settingMode = SettingMode.UNSUPPORTED;
    }

    /** The link is gone, so a waiting hand-over gets no more replies and ends. */
    public final void stopPolling() {
        if (isActive()) {
            logMessage("link lost while step=" + this.step + "; hand-over stopped");
            reset();
        }
    }

    /** The engine shuts down: the hand-over ends whatever its step. */
    public final void unregister() {
        reset();
    }
}
