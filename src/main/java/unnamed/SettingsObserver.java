package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the state bus setting for IxdeRenStateBridge: each change reloads the state through the
 * same resolver, on the bridge's main-thread handler.
 */
public final class SettingsObserver extends ContentObserver {
    public final IxdeRenStateBridge bridge;
    public final ContentResolver resolver;

    public SettingsObserver(IxdeRenStateBridge bridge, ContentResolver resolver, Handler handler) {
        super(handler);
        this.bridge = bridge;
        this.resolver = resolver;
    }

    @Override
    public void onChange(boolean selfChange) {
        bridge.loadState(resolver);
    }
}
