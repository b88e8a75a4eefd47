package unnamed;

/**
 * Step of the official LE Audio hand-over that the controller's hand-over store keeps: idle,
 * waiting for the headset's paired history, waiting for its LE Audio setting notification, done.
 */
public enum HandoverStep {
    IDLE,
    WAITING_FOR_PAIRED_HISTORY,
    WAITING_FOR_SETTING_NOTIFICATION,
    SUCCESS
}
