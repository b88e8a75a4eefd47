package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;
import java.util.List;

/**
 * Stand-in for the libxposed API's framework interface (not served): what a module calls on the
 * framework. Hooks are interceptors: each hooker gets a chain and decides whether and how the
 * original runs.
 */
public interface XposedInterface {
    /** Hooks a method or constructor; the hooker runs around every call until unhooked. */
    HookHandle hook(Executable origin, Hooker hooker);

    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, Throwable tr);

    /** The module's remote preferences of a group, which its app writes through the module service. */
    SharedPreferences getRemotePreferences(String group);

    /** Runs around a hooked call. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    /** One hooked call: its target, receiver and arguments, and the rest of the chain. */
    interface Chain {
        Executable getExecutable();

        Object getThisObject();

        List<Object> getArgs();

        /** Runs the next hooker, or the original, with the current arguments. */
        Object proceed() throws Throwable;
    }

    /** An installed hook. */
    interface HookHandle {
        Executable getExecutable();

        void unhook();
    }
}
