/*
 * Receives a capability-cache JSON string by broadcast and stores it through CapabilityCacheFile,
 * using the app's shared Xposed service reference. It then relays the same string in a new
 * broadcast limited to the com.android.bluetooth package.
 */
package dev.ixderen.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dev.ixderen.IxdeRenApp;

import kotlin.ResultKt;

import unnamed.ValueEquality;
import unnamed.CapabilityCacheFile;

public final class CapabilityCacheReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ValueEquality.areEqual(intent.getAction(), "dev.ixderen.action.capability_cache")) {
            String stringExtra = intent.getStringExtra("capability_cache_json");
            if (stringExtra != null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    // Falls back to the context passed in when no application context is
                    // available.
                    context = applicationContext;
                }
                int length = stringExtra.length();
                IxdeRenApp.Companion.getClass();
                // Logs the string's character count and whether the service reference is set. The
                // store call runs even when that reference is null.
                Log.d("IxdeRen-CapabilityCache", "received " + length + " bytes; service=" + (IxdeRenApp.xposedService != null));
                CapabilityCacheFile.store(IxdeRenApp.xposedService, stringExtra);
                try {
                    Intent intent2 = new Intent("dev.ixderen.action.capability_cache");
                    intent2.putExtra("capability_cache_json", stringExtra);
                    intent2.setPackage("com.android.bluetooth");
                    intent2.addFlags(268435456);
                    context.sendBroadcast(intent2);
                } catch (Throwable th) {
                    // A failure while relaying is caught and wrapped in a discarded failure
                    // result, so it never leaves onReceive after the store has run.
                    ResultKt.createFailure(th);
                }
            }
        }
    }
}
