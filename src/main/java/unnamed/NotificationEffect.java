/*
 * Posts or cancels a single notification, ID 1, from the current started and connection state each
 * time the effect runs. invoke makes a copy of the effect through create with a fresh continuation
 * and runs its invokeSuspend. That method cancels the notice when the screen is started, or when
 * the headphones are not connected with auto-navigation on. Otherwise it posts a notice naming the
 * headset, and a tap on it opens the headset's detail page by address.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;

/**
 * The main screen's connection notice: while the screen is not started, headphones that connect
 * fully (and would open their page on their own) get a notification that opens their page; once
 * the screen is started, or they disconnect, the notice goes.
 */
public final class NotificationEffect extends SuspendLambdaBase implements BiAction {
    public static final int ID = 1;
    public final Context context;
    public final boolean autoNavigate;
    public final boolean connected;
    public final MutableStateHolder started;
    public final MutableStateHolder headsetState;

    public NotificationEffect(Context context, boolean autoNavigate, boolean connected, MutableStateHolder started,
            MutableStateHolder headsetState, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.autoNavigate = autoNavigate;
        this.connected = connected;
        this.started = started;
        this.headsetState = headsetState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NotificationEffect(context, autoNavigate, connected, started, headsetState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NotificationEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Any one of the three conditions cancels the notice. Only started false, connected true
        // and autoNavigate true go on to post, so the headset state is read only on that path.
        if ((Boolean) started.getValue() || !connected || !autoNavigate) {
            manager.cancel(ID);
            return Unit.INSTANCE;
        }
        HeadsetStateSnapshot headset = (HeadsetStateSnapshot) headsetState.getValue();
        String channel = context.getString(R.string.notification_channel_connection);
        // The channel's ID and name are the same string. Re-creating a channel that already exists
        // does not add a second one, so this can run on every post.
        manager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = new Intent("dev.ixderen.action.open_earphone_detail").setPackage(context.getPackageName())
                .putExtra("target_device_address", headset.deviceAddress);
        Notification notice = new Notification.Builder(context, channel)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(context.getString(R.string.notification_connected, headset.deviceName))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build();
        manager.notify(ID, notice);
        return Unit.INSTANCE;
    }
}
