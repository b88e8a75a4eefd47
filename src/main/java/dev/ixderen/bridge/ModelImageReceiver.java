/*
 * Turns a state broadcast into a stored headset snapshot and starts an offline prefetch for it,
 * keeping the broadcast alive past onReceive.
 */
package dev.ixderen.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BudsStore;
import unnamed.HeadsetStateSnapshot;
import unnamed.ImageRequest;
import unnamed.OfflineMapLoader;
import unnamed.StateCodec;
import unnamed.ValueEquality;

public final class ModelImageReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ValueEquality.areEqual(action, "dev.ixderen.action.state")) {
            Bundle extras = intent.getBundleExtra("sony_state");
            // A broadcast without the bundle is dropped before going async.
            if (extras != null) {
                // The pending result goes into the request, so whatever code holds it must call
                // finish on it.
                PendingResult pendingResult = goAsync();
                HeadsetStateSnapshot state = StateCodec.fromBundle(extras);

                // The snapshot is stored before the prefetch is started.
                BudsStore.setBuds(context, state);

                ImageRequest request = new ImageRequest(1);
                request.pendingResult = pendingResult;
                OfflineMapLoader.prefetch(context, state, request);
            }
        }
    }
}
