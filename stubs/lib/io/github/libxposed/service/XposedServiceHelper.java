package io.github.libxposed.service;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.XposedServiceClient;

/**
 * Stand-in for the libxposed service library's helper (not served): keeps the module service
 * that XposedProvider received and tells the registered listeners.
 */
public final class XposedServiceHelper {
    public interface OnServiceListener {
        void onServiceBind(XposedServiceClient service);

        void onServiceDied(XposedServiceClient service);
    }

    private static final CopyOnWriteArraySet<OnServiceListener> LISTENERS = new CopyOnWriteArraySet<>();
    private static volatile XposedServiceClient service;

    public static void registerListener(OnServiceListener listener) {
        LISTENERS.add(listener);
        XposedServiceClient current = service;
        if (current != null) {
            listener.onServiceBind(current);
        }
    }

    static void onBinderReceived(XposedServiceClient received) {
        service = received;
        for (OnServiceListener listener : LISTENERS) {
            listener.onServiceBind(received);
        }
    }

    static void onBinderDied(XposedServiceClient died) {
        if (service == died) {
            service = null;
            for (OnServiceListener listener : LISTENERS) {
                listener.onServiceDied(died);
            }
        }
    }
}
