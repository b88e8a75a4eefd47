package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for AndroidX lifecycle's ClassesInfoCache.CallbackInfo: an observer's annotated methods
 * by event; each is called with as many of (owner, event) as it takes.
 */
public final class ObserverCallbacks {
    public final HashMap handlers = new HashMap();

    public static void invokeCallbacks(List methods, LifecycleOwner source, Lifecycle.Event event, Object target) {
        if (methods == null) return;
        for (int i = methods.size() - 1; i >= 0; i--) {
            Method method = (Method) methods.get(i);
            try {
                switch (method.getParameterCount()) {
                    case 0 -> method.invoke(target);
                    case 1 -> method.invoke(target, source);
                    default -> method.invoke(target, source, event);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to call observer method", e);
            }
        }
    }
}
