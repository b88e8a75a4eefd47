package com.xiaomi.bluetooth;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * Stand-in for com.xiaomi.bluetooth's headset focus notification helper (the system app can't be
 * had): when a headset connects it posts its own notification of it (channel "headset", id 1).
 */
public class FocusNotificationHelper {
    private static final String PARAM = "miui.focus.param";

    public void showHeadsetNotification(Context context, BluetoothDevice device) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("headset", "Headset", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(1, new Notification.Builder(context, "headset").setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(device.getName()).setContentText("Connected").build());
    }
}
