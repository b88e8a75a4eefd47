/*
 * Client for an Xposed framework service reached through a binder proxy: most getters send one
 * transaction with the service interface token and read a typed reply. Remote failures surface as
 * ServiceException, and settings preferences are created once per name and cached in the cache
 * map.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class XposedServiceClient {
    public HashMap cache;
    /**
     * Every call casts this to XposedServiceProxy, so any other implementation fails with
     * ClassCastException.
     */
    public XposedServiceInterface service;

    static {
        new ConcurrentHashMap<>();
        ConcurrentHashMap.newKeySet();
    }

    public final int getApiVersion() {
        try {
            XposedServiceProxy proxy = (XposedServiceProxy) this.service;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                // The token must match the interface the remote side checks, or the call is
                // rejected.
                _data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                // Flag 0 makes a blocking two-way call, so the reply parcel is filled before
                // transact returns; code 2 selects this query.
                proxy.binder.transact(2, _data, _reply, 0);
                // Rethrows any exception the remote side wrote into the reply before the result is
                // read.
                _reply.readException();
                // The return value is read before the finally block recycles both parcels, so the
                // result survives the recycle.
                return _reply.readInt();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (RemoteException e) {
            // RemoteException is wrapped so callers handle one unchecked ServiceException for
            // every remote failure.
            throw new ServiceException(e);
        }
    }

    public final String getFrameworkName() {
        try {
            XposedServiceProxy proxy = (XposedServiceProxy) this.service;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                proxy.binder.transact(3, _data, _reply, 0);
                _reply.readException();
                return _reply.readString();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public final String getFrameworkVersion() {
        try {
            XposedServiceProxy proxy = (XposedServiceProxy) this.service;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                proxy.binder.transact(4, _data, _reply, 0);
                _reply.readException();
                return _reply.readString();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public final long getFrameworkVersionCode() {
        try {
            XposedServiceProxy proxy = (XposedServiceProxy) this.service;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                proxy.binder.transact(5, _data, _reply, 0);
                _reply.readException();
                return _reply.readLong();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Synchronized because cache is a plain HashMap; concurrent callers would otherwise race in
     * computeIfAbsent.
     */
    public final synchronized SharedPreferences getSettingsPreferences() {
        HashMap cache = this.cache;
        SettingsPreferencesFactory factory = new SettingsPreferencesFactory();
        factory.client = this;
        VarHandle.storeStoreFence();
        // The factory is built on each call but only runs when "ixderen_settings" is absent, so
        // later calls return the same cached preferences object.
        Object preferences = cache.computeIfAbsent("ixderen_settings", factory);
        return (SharedPreferences) preferences;
    }

    public final ArrayList getScopeList() {
        try {
            XposedServiceProxy proxy = (XposedServiceProxy) this.service;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                proxy.binder.transact(11, _data, _reply, 0);
                _reply.readException();
                // Reads the reply as a list of strings; code 11 selects the scope query.
                return _reply.createStringArrayList();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public final ParcelFileDescriptor openFile(String name) {
        ParcelFileDescriptor pfd;
        try {
            pfd = ((XposedServiceProxy) this.service).openFile(name);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
        // A null descriptor from the framework becomes a ServiceException, so callers always
        // receive a non-null value or an exception.
        if (pfd == null) {
            throw new ServiceException("Framework returns null");
        }
        return pfd;
    }
}
