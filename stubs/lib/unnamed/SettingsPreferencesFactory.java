package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.function.Function;

/**
 * Opens a preferences group of the module service: its stored values are fetched once, and
 * later edits are sent back as diffs.
 */
public final class SettingsPreferencesFactory implements Function<Object, Object> {
    public XposedServiceClient client;

    @Override
    public final Object apply(Object group) {
        XposedServiceProxy proxy = (XposedServiceProxy) this.client.service;
        try {
            Bundle stored = proxy.requestBundle((String) group);
            return new RemotePreferences(proxy, (String) group, stored);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }
}
