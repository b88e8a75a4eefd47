package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.Pair;

/**
 * The app picker's entry of an app (kind 24, value the package manager): its package name paired
 * with the entry, the package name and the label the package manager gives.
 */
public final class CaptureLambda implements Action {
    public final byte kind;
    public Object value;

    public CaptureLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object app) {
        ApplicationInfo info = (ApplicationInfo) app;
        String label = info.loadLabel((PackageManager) value).toString();
        return new Pair(info.packageName, new Pair(info.packageName, label));
    }
}
