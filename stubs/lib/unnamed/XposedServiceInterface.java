package unnamed;

import android.os.IInterface;

/**
 * The IXposedService binder interface, as the client proxy and the service stub share it.
 */
public interface XposedServiceInterface extends IInterface {
}
