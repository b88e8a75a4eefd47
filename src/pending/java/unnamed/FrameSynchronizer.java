/*
 * Runs a task around the next draw of a window's decor view. execute stores the task. Once
 * attachTo has registered the draw listener, execute invalidates the view; before that, it posts a
 * FrameCallback for the next animation frame. onDraw runs and clears the pending task, and posts
 * run to unregister the listener when the host's flag is set or, with no task pending, once the
 * deadline has passed.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class FrameSynchronizer implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public long deadline;
    public Runnable pendingTask;
    public boolean scheduled;
    public WindowHost host;

    public final void attachTo(View view) {
        // scheduled guards against adding the same listener twice, and it is cleared when removal
        // is posted.
        if (!this.scheduled) {
            this.scheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable task) {
        this.pendingTask = task;
        View decorView = this.host.getWindow().getDecorView();
        if (this.scheduled) {
            // invalidate is used only on the main looper's thread; postInvalidate works from any
            // other thread.
            if (ValueEquality.equal(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        FrameCallback callback = new FrameCallback((byte) 7);
        callback.synchronizer = this;
        // The fence orders the write of synchronizer before the callback is handed to the view.
        VarHandle.storeStoreFence();
        decorView.postOnAnimation(callback);
    }

    @Override
    public final void onDraw() {
        Runnable task = this.pendingTask;
        if (task != null) {
            task.run();
            // Cleared only after run returns, so a task that throws stays pending.
            this.pendingTask = null;
            FlagHolder value = (FlagHolder) this.host.flagHolder.getValue();
            boolean flag;
            // The flag is read under the holder's lock.
            synchronized (value.lock) {
                flag = value.flag;
            }
            if (flag) {
                this.scheduled = false;
                // Removal is posted to run later, because the platform does not allow removing a
                // draw listener from inside onDraw.
                this.host.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With no task pending, the listener stays registered until uptime passes deadline.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.scheduled = false;
            this.host.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
