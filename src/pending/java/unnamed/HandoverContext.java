package unnamed;

/**
 * What the LE Audio hand-over parts (BatteryStore, ClassicManager) know of the engine: its
 * controller, whose state they publish into.
 */
public final class HandoverContext {
    public BluetoothPlaybackService host;
}
