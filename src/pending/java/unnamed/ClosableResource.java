/*
 * Abstract BaseResource that is also Closeable, so subclasses work in try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableResource extends BaseResource implements Closeable, AutoCloseable {
}
