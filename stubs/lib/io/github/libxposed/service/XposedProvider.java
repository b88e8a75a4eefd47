package io.github.libxposed.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;

import unnamed.XposedServiceClient;
import unnamed.XposedServiceProxy;

/**
 * Stand-in for the libxposed service library's provider (not served): the framework calls it
 * with "SendBinder" and the service binder under "binder"; the binder becomes the module service.
 */
public final class XposedProvider extends ContentProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        IBinder binder = extras != null ? extras.getBinder("binder") : null;
        if ("SendBinder".equals(method) && binder != null) {
            XposedServiceProxy proxy = new XposedServiceProxy();
            proxy.binder = binder;
            XposedServiceClient client = new XposedServiceClient();
            client.service = proxy;
            client.cache = new HashMap();
            try {
                binder.linkToDeath(() -> XposedServiceHelper.onBinderDied(client), 0);
            } catch (Exception ignored) {
                // A binder in this process never dies.
            }
            XposedServiceHelper.onBinderReceived(client);
        }
        return null;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
