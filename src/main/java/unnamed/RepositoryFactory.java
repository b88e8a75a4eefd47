package unnamed;

import android.content.Context;

/**
 * Makes the debug page's log collector; the page hands it the application context.
 */
public final class RepositoryFactory {
    public LogCollector create(Context context, Context appContext, Object scope, Object extra) {
        return new LogCollector();
    }
}
