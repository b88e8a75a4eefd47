package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that carry the given name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public String name;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
