/*
 * Abstract Binder base that also implements the service interface, with a default code of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderBase extends Binder implements XposedServiceInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
