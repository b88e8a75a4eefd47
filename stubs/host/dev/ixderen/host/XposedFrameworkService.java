package dev.ixderen.host;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.BinderBase;

/**
 * Stand-in for the Xposed framework's module service (IXposedService, not served): answers the
 * transaction codes the app calls, keeps remote preferences per group in memory and remote files
 * in a folder of this machine, and hands its binder to the app as the framework does.
 */
public final class XposedFrameworkService extends BinderBase {
    public static final String DESCRIPTOR = "io.github.libxposed.service.IXposedService";
    public static final ArrayList<String> SCOPES = new ArrayList<>(Arrays.asList("com.android.bluetooth",
            "com.android.settings", "com.milink.service", "com.xiaomi.bluetooth", "com.sony.songpal.mdr"));

    public final File filesDir;
    public final Map<String, HashMap<String, Object>> groups = new HashMap<>();

    public XposedFrameworkService(File filesDir) {
        this.filesDir = filesDir;
        filesDir.mkdirs();
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    /** Delivers the binder to the app's XposedProvider, as the framework does when the app starts. */
    public void handOver(Context app) {
        Bundle extras = new Bundle();
        extras.putBinder("binder", this);
        app.getContentResolver().call(Uri.parse("content://" + app.getPackageName() + ".XposedService"),
                "SendBinder", null, extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 2 -> { reply.writeNoException(); reply.writeInt(100); }
            case 3 -> { reply.writeNoException(); reply.writeString("IxdeRen host framework"); }
            case 4 -> { reply.writeNoException(); reply.writeString("1.0"); }
            case 5 -> { reply.writeNoException(); reply.writeLong(1L); }
            case 11 -> { reply.writeNoException(); reply.writeStringList(SCOPES); }
            case 21 -> {
                Bundle bundle = new Bundle();
                synchronized (groups) {
                    bundle.putSerializable("map", new HashMap<>(groups.getOrDefault(data.readString(), new HashMap<>())));
                }
                reply.writeNoException();
                reply.writeInt(1);
                bundle.writeToParcel(reply, 0);
            }
            case 22 -> {
                String group = data.readString();
                Bundle diff = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                diff.setClassLoader(getClass().getClassLoader());
                synchronized (groups) {
                    HashMap<String, Object> values = groups.computeIfAbsent(group, g -> new HashMap<>());
                    Serializable delete = diff.getSerializable("delete");
                    if (delete != null) values.keySet().removeAll((java.util.Set<String>) delete);
                    Serializable put = diff.getSerializable("put");
                    if (put != null) values.putAll((Map<String, Object>) put);
                }
                reply.writeNoException();
            }
            case 32 -> {
                File file = new File(filesDir, data.readString());
                try {
                    ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file,
                            ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
                    reply.writeNoException();
                    reply.writeInt(1);
                    pfd.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } catch (FileNotFoundException e) {
                    reply.writeException(new IllegalStateException(e.getMessage()));
                }
            }
            default -> {
                return super.onTransact(code, data, reply, flags);
            }
        }
        return true;
    }
}
