package unnamed;

/**
 * What the LE Audio hand-over parts (BatteryStore, ClassicManager) know of the engine: its
 * controller, whose state they publish into.
 */
public final class HandoverContext {
    public BluetoothPlaybackService host;

    /** Logs the hand-over's end and clears the switch-pending flag of the controller's state. */
    public final void complete(String message, boolean success) {
        BluetoothPlaybackService.log(this.host, (success ? "" : "Failed: ") + message, null, 6);
        Object current;
        do {
            current = this.host.stateFlow.getValue();
        } while (!this.host.stateFlow.compareAndSet(current, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) current, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, false, false, ~0x8000, 127)));
    }
}
