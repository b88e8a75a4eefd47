/*
 * Unchecked exception with constructors taking a message, a cause, both, an int, or nothing.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceException extends RuntimeException {
    public ServiceException(String str) {
        super(str);
    }

    public ServiceException(int i) {
        // Builds the message by passing a fixed prefix and the int to Hashing.concat.
        super(Hashing.concat("query did not return a unique result: ", i));
    }

    public ServiceException(RemoteException remoteException) {
        super("Xposed service error", remoteException);
    }

    public ServiceException() {
    }

    public ServiceException(String str, Throwable th) {
        super(str, th);
    }

    public ServiceException(Throwable th) {
        super(th);
    }
}
