package dev.ixderen.host;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Plays Android's delivery by package: a broadcast that names another package leaves the app's
 * process (Robolectric would hand it to the app's own receivers); it is kept here for the host.
 * In a stand-in process of a scope (processPackage), broadcasts to that scope stay in the process.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class HostContextImpl extends ShadowContextImpl {
    public static final List<Intent> SENT_TO_OTHER_PACKAGES = new CopyOnWriteArrayList<>();
    public static volatile String processPackage;

    @RealObject private android.content.Context realContext;

    @Implementation
    @Override
    protected void sendBroadcast(Intent intent) {
        String target = intent.getPackage();
        if (target != null && !target.equals(realContext.getPackageName()) && !target.equals(processPackage)) {
            SENT_TO_OTHER_PACKAGES.add(new Intent(intent));
            return;
        }
        super.sendBroadcast(intent);
    }
}
