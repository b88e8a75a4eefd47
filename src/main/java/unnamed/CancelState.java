package unnamed;

/** Whether a cancel of the pods notification is pending (NotificationCanceller), and its token. */
public final class CancelState {
    public static boolean pending;
    public static long pendingToken;
}
