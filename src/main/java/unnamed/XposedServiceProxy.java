/*
 * Calls a remote service through the stored IBinder, which must be set before any call. Each
 * method obtains a data Parcel and a reply Parcel, writes the service's interface token and its
 * arguments, and does a blocking transact with its own code. readException rethrows any remote
 * failure. Both parcels are recycled in finally, even when something throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public final class XposedServiceProxy implements XposedServiceInterface {

    public IBinder binder;

    public final ParcelFileDescriptor openFile(String p1) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            data.writeString(p1);
            this.binder.transact(32, data, reply, 0);
            reply.readException();
            Parcelable.Creator creator = ParcelFileDescriptor.CREATOR;
            // A non-zero int marks a present descriptor that follows it; zero means the service
            // sent null.
            return (ParcelFileDescriptor) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void sendBundle(String p1, Bundle p2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            data.writeString(p1);
            // Writes the presence flag 1 before the bundle, so p2 must not be null.
            data.writeInt(1);
            p2.writeToParcel(data, 0);
            this.binder.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Code 21: the group's stored values, which the remote preferences start from. */
    public final Bundle requestBundle(String p1) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            data.writeString(p1);
            this.binder.transact(21, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
