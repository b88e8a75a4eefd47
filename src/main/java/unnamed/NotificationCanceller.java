/*
 * Cancels the notification with a fixed id, ignoring any exception, then clears CancelState's
 * pending flag and token only if the stored token still equals this runnable's own.
 */
package unnamed;

import android.app.NotificationManager;

public final class NotificationCanceller implements Runnable {

    public long token;
    public NotificationManager manager;

    @Override
    public final void run() {
        NotificationManager notificationManager = this.manager;
        long j = this.token;
        try {
            notificationManager.cancel(10086);
        } catch (Exception e) {
        }
        if (CancelState.pendingToken == j) {
            CancelState.pending = false;
            CancelState.pendingToken = 0L;
        }
    }
}
