package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

/**
 * Stand-in for the libxposed API's module base class (not served): the framework creates the
 * module named in META-INF/xposed/java_init.list with its own interface, which the module then
 * calls through this class.
 */
public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private final XposedInterface base;

    public XposedModule(XposedInterface base, ModuleLoadedParam param) {
        this.base = base;
    }

    @Override
    public void onPackageLoaded(PackageLoadedParam param) {
    }

    @Override
    public final HookHandle hook(Executable origin, Hooker hooker) {
        return base.hook(origin, hooker);
    }

    @Override
    public final void log(int priority, String tag, String msg) {
        base.log(priority, tag, msg);
    }

    @Override
    public final void log(int priority, String tag, String msg, Throwable tr) {
        base.log(priority, tag, msg, tr);
    }

    @Override
    public final SharedPreferences getRemotePreferences(String group) {
        return base.getRemotePreferences(group);
    }
}
