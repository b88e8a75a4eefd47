/*
 * Mirrors a Base64-encoded, parcel-marshalled Bundle kept in a global setting into
 * HeadsetStateSnapshot values built from its "sony_state" sub-bundle. start() stores an
 * application context, registers a SettingsObserver for that setting and runs loadState() once;
 * stop() unregisters it and clears the shared context, observer and registered fields. loadState()
 * passes any headset records to HeadsetRegistry, then delivers the snapshot to the callback and
 * optional listener, but only while registered. Calls from other threads are re-posted to the
 * main-thread handler.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.util.Base64;

import dev.ixderen.hook.Log;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mirrors the published "ixderen_state_bus_v1" global setting into HeadsetStateSnapshot objects.
 * Snapshots go to the callback and, if present, to the listener. start() and stop() bracket one
 * content-observer registration, and start() may run again after stop().
 */
public final class IxdeRenStateBridge {
    public final SuspendFunction2 listener;
    public final Action callback;
    public final Handler handler;
    public Context context;
    public SettingsObserver observer;
    public boolean registered;

    /**
     * Bit 2 of flags swaps the given callback for a ReflectiveHookAdapter, and bit 1 drops the
     * listener; for example, flags 3 gives a null listener and the adapter callback, while flags 0
     * keeps both arguments.
     */
    public IxdeRenStateBridge(SuspendFunction2 resolvedListener, Action resolvedCallback, int flags) {
        Action effectiveCallback = (flags & 2) != 0 ? new ReflectiveHookAdapter((byte) 15) : resolvedCallback;
        listener = (flags & 1) != 0 ? null : resolvedListener;
        callback = effectiveCallback;
        new HeadsetStateSnapshot(false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, null, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, null, false, false, null, null, null, null, false, null, null, 0, 0, 0, 0, false, null, false, null, 0, null, null, false, false, null, false, null, null, false, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, null, null, -1, -1, -1, 15);
        // Bound to the main looper, so both the observer and posted deliveries run on the main
        // thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public final void stop() {
        // The observer field is cleared before unregistering, so a repeated stop() finds null and
        // skips the resolver call.
        SettingsObserver settingsObserver = observer;
        observer = null;
        if (settingsObserver != null) {
            Context currentContext = context;
            if (currentContext != null) {
                try {
                    currentContext.getContentResolver().unregisterContentObserver(settingsObserver);
                } catch (Throwable th) {
                    // An unregister failure is wrapped and discarded, so the fields below are
                    // still reset and start() can register again.
                    BundleUtils.createFailure(th);
                }
            }
        }
        registered = false;
        context = null;
    }

    /**
     * Any failure while reading or decoding ends in a silent return, and the callbacks are not
     * called.
     */
    public final void loadState(ContentResolver contentResolver) {
        Object encodedResult;
        try {
            encodedResult = Settings.Global.getString(contentResolver, "ixderen_state_bus_v1");
        } catch (Throwable th) {
            encodedResult = BundleUtils.createFailure(th);
        }
        String encoded = (String) (encodedResult instanceof Failure ? null : encodedResult);
        Bundle bundle = null;
        if (encoded != null) {
            // The published state is a Base64 encoded parcel holding a Bundle.
            Object bundleResult;
            try {
                // Flag 2 is Base64.NO_WRAP, so the stored text must carry no line breaks.
                byte[] bytes = Base64.decode(encoded, 2);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    bundleResult = parcel.readBundle(ComposeUtils.class.getClassLoader());
                } finally {
                    // Recycled in finally, so the pooled parcel is returned even when
                    // unmarshalling throws.
                    parcel.recycle();
                }
            } catch (Throwable th2) {
                bundleResult = BundleUtils.createFailure(th2);
            }
            if (bundleResult instanceof Failure) {
                bundleResult = null;
            }
            bundle = (Bundle) bundleResult;
        }
        if (bundle == null) {
            return;
        }
        Bundle state = bundle.getBundle("sony_state");
        if (state == null) {
            return;
        }
        HeadsetStateSnapshot snapshot = StateCodec.fromBundle(state);
        List records = snapshot.headsetRecords;
        // Records are adopted before the registered check, so the registry is updated even after
        // stop().
        if (!records.isEmpty()) {
            try {
                HeadsetRegistry.adoptFromEngine(records);
            } catch (Throwable th3) {
                BundleUtils.createFailure(th3);
            }
        }
        // On the main thread the snapshot is delivered at once; from any other thread it is posted
        // instead.
        if (ValueEquality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            if (registered) {
                ChangeTracker.trackDevice(snapshot.deviceAddress);
                callback.invoke(snapshot);
                SuspendFunction2 suspendFunction2 = listener;
                if (suspendFunction2 != null) {
                    suspendFunction2.invoke(snapshot, bundle);
                    return;
                }
                return;
            }
            return;
        }
        // Deliver the snapshot on the main thread.
        TaskRunnable taskRunnable = new TaskRunnable((byte) 3);
        taskRunnable.arg1 = this;
        taskRunnable.arg2 = snapshot;
        taskRunnable.arg3 = bundle;
        // The fence orders the three field writes before the post, so the task reads filled-in
        // arguments when it runs.
        VarHandle.storeStoreFence();
        handler.post(taskRunnable);
    }

    public final void start(Context context) {
        // A null context, or a bridge already started, makes this a no-op.
        if (context == null || registered) {
            return;
        }
        // Falls back to the given context when getApplicationContext() returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        this.context = context;
        // Set before registration is attempted. If registration throws, registered stays true and
        // observer stays null, so later start() calls return early until stop() runs.
        registered = true;
        ContentResolver contentResolver = context.getContentResolver();
        SettingsObserver settingsObserver = new SettingsObserver(this, contentResolver, handler);
        Object result;
        try {
            contentResolver.registerContentObserver(Settings.Global.getUriFor("ixderen_state_bus_v1"), false, settingsObserver);
            observer = settingsObserver;
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = BundleUtils.createFailure(th);
        }
        // A registration failure is only logged with the cause; start() still goes on to load the
        // state.
        Throwable failure = ResultUtils.exceptionOf(result);
        if (failure != null) {
            Log.INSTANCE.w("IxdeRen-Bridge", "state observer registration failed", failure);
        }
        // Loads and delivers the current value once, whether or not the observer was registered.
        loadState(contentResolver);
    }

    /**
     * Same as start(context).
     */
    public final void attach(Context context) {
        start(context);
    }

}
