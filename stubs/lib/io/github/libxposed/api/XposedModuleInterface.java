package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

/**
 * Stand-in for the libxposed API's module callbacks (not served): the framework calls a module
 * once for each package of its scope that a process loads.
 */
public interface XposedModuleInterface {
    void onPackageLoaded(PackageLoadedParam param);

    /** The process the module was created in. */
    interface ModuleLoadedParam {
        String getProcessName();
    }

    /** A package of the module's scope, loaded into the process. */
    interface PackageLoadedParam {
        String getPackageName();

        ApplicationInfo getApplicationInfo();

        ClassLoader getClassLoader();
    }
}
