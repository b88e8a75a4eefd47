package dev.ixderen.host;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface.ModuleLoadedParam;
import io.github.libxposed.api.XposedModuleInterface.PackageLoadedParam;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.RemotePreferences;
import unnamed.XposedServiceProxy;

/**
 * Stand-in for the Xposed framework (libxposed is not served) in one process: reads the module's
 * init list and scope list (META-INF/xposed), creates the modules, calls them for a package of
 * their scope with its class loader, and runs their hookers around a hooked method when the
 * process calls it through call(). Module log lines are printed and kept in log. The module's
 * remote preferences are those that the framework's module service keeps. The stand-in apps make
 * the calls ART would route through a hook with art().
 */
public final class XposedFramework implements XposedInterface {
    public final List<String> scope;
    public final List<XposedModule> modules = new ArrayList<>();
    public final XposedFrameworkService service;
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** The class loader of the scope's APK, once it is loaded. */
    public ClassLoader classLoader;
    private final Map<Executable, List<Hooker>> hooks = new ConcurrentHashMap<>();
    /** The framework of this process, once it loaded a package. */
    public static volatile XposedFramework process;

    public XposedFramework(ClassLoader moduleLoader, String processName, XposedFrameworkService service)
            throws IOException, ReflectiveOperationException {
        this.service = service;
        scope = readList(moduleLoader, "META-INF/xposed/scope.list");
        ModuleLoadedParam loaded = () -> processName;
        for (String entry : readList(moduleLoader, "META-INF/xposed/java_init.list")) {
            modules.add((XposedModule) moduleLoader.loadClass(entry)
                    .getConstructor(XposedInterface.class, ModuleLoadedParam.class).newInstance(this, loaded));
        }
    }

    /** Hands a package the process loaded to the modules, if it is in their scope. */
    public boolean loadPackage(String packageName, ApplicationInfo info, ClassLoader classLoader) {
        if (!scope.contains(packageName)) {
            print("framework: " + packageName + " is not in the module's scope " + scope);
            return false;
        }
        print("framework: " + modules.size() + " module(s) loaded into " + packageName);
        this.classLoader = classLoader;
        process = this;
        PackageLoadedParam param = new PackageLoadedParam() {
            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public ApplicationInfo getApplicationInfo() {
                return info;
            }

            @Override
            public ClassLoader getClassLoader() {
                return classLoader;
            }
        };
        for (XposedModule module : modules) module.onPackageLoaded(param);
        return true;
    }

    /**
     * The process calls a method (or constructor, which has no receiver before it runs) through
     * its hookers, the first hooked outermost.
     */
    public Object call(Executable target, Object thisObject, Object... args) throws Throwable {
        return new CallChain(target, thisObject, new ArrayList<>(Arrays.asList(args)), 0).proceed();
    }

    /**
     * A call inside a stand-in app, as ART makes it: through the hookers of the method of that name
     * and argument count (on the receiver's class, or the class given for a static method).
     */
    public static Object art(Object receiver, String name, Object... args) {
        Class<?> type = receiver instanceof Class<?> c ? c : receiver.getClass();
        for (Class<?> k = type; k != null; k = k.getSuperclass()) {
            for (Method method : k.getDeclaredMethods()) {
                if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
                Object self = receiver instanceof Class<?> ? null : receiver;
                try {
                    if (process != null) return process.call(method, self, args);
                    method.setAccessible(true);
                    return method.invoke(self, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(type.getName() + "." + name);
    }

    @Override
    public HookHandle hook(Executable origin, Hooker hooker) {
        hooks.computeIfAbsent(origin, k -> new CopyOnWriteArrayList<>()).add(hooker);
        return new HookHandle() {
            @Override
            public Executable getExecutable() {
                return origin;
            }

            @Override
            public void unhook() {
                hooks.get(origin).remove(hooker);
            }
        };
    }

    @Override
    public void log(int priority, String tag, String msg) {
        print("VDIWEA".charAt(priority - 2) + "/" + tag + ": " + msg);
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        log(priority, tag, msg + (tr != null ? " (" + tr + ")" : ""));
    }

    /** The group's values as the module service keeps them when the module opens it. */
    @Override
    public SharedPreferences getRemotePreferences(String group) {
        XposedServiceProxy proxy = new XposedServiceProxy();
        proxy.binder = service;
        try {
            return new RemotePreferences(proxy, group, proxy.requestBundle(group));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print(String line) {
        log.add(line);
        System.out.println(line);
    }

    private static List<String> readList(ClassLoader loader, String name) throws IOException {
        try (InputStream in = loader.getResourceAsStream(name)) {
            if (in == null) throw new IOException("module has no " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().map(String::trim)
                    .filter(line -> !line.isEmpty() && !line.startsWith("#")).toList();
        }
    }

    /**
     * A hooked call at one hooker of its chain; past the last hooker it runs the original. The
     * receiver of a constructor is the object it builds, known here once the original ran.
     */
    private final class CallChain implements Chain {
        private final Executable target;
        private final Object[] thisObject;
        private final List<Object> args;
        private final int index;

        CallChain(Executable target, Object thisObject, List<Object> args, int index) {
            this(target, new Object[]{thisObject}, args, index);
        }

        CallChain(Executable target, Object[] thisObject, List<Object> args, int index) {
            this.target = target;
            this.thisObject = thisObject;
            this.args = args;
            this.index = index;
        }

        @Override
        public Executable getExecutable() {
            return target;
        }

        @Override
        public Object getThisObject() {
            return thisObject[0];
        }

        @Override
        public List<Object> getArgs() {
            return args;
        }

        @Override
        public Object proceed() throws Throwable {
            List<Hooker> hookers = hooks.getOrDefault(target, List.of());
            if (index < hookers.size()) {
                return hookers.get(index).intercept(new CallChain(target, thisObject, args, index + 1));
            }
            try {
                target.setAccessible(true);
                if (target instanceof Method method) return method.invoke(thisObject[0], args.toArray());
                return thisObject[0] = ((Constructor<?>) target).newInstance(args.toArray());
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
