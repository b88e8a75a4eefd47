package unnamed;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

public final class ClassResolver extends ResolverBase implements Producer {
    /** Primitive types by name, which no class loader answers. */
    public static final Map<String, Class<?>> cache = Map.of("boolean", boolean.class, "byte", byte.class,
            "char", char.class, "short", short.class, "int", int.class, "long", long.class, "float", float.class,
            "double", double.class, "void", void.class);

    public final String className;
    public final ClassLoader loader;

    public ClassResolver(String className, ClassLoader loader) {
        super(0);
        this.className = className;
        this.loader = loader;
    }

    @Override
    public final Object compute() {
        try {
            String className = this.className;
            int dims = 0;
            // Strip array suffixes, counting the dimensions.
            while (className.endsWith("[]")) {
                dims++;
                className = className.substring(0, className.length() - 2);
            }
            // The cache is looked up with the element name only. The loader is asked on a miss,
            // and this method never adds to the cache.
            Class type = (Class) cache.get(className);
            if (type == null) {
                type = this.loader.loadClass(className);
            }
            for (int dim = 0; dim < dims; dim++) {
                // Wraps the type once per stripped "[]". For example, "java.lang.String[][]" gives
                // String[][].class.
                type = Array.newInstance(type, 0).getClass();
            }
            return type;
        } catch (Throwable error) {
            // Rethrows unwrapped, so a checked exception such as ClassNotFoundException reaches
            // the caller as itself.
            throw rethrow(error);
        }
    }

    /** Loads a class by its Java name, e.g. "int" or "java.lang.String[]", with the loader. */
    public static Class<?> resolve(String className, ClassLoader loader) {
        return (Class<?>) new ClassResolver(className, loader).compute();
    }

    /** Loads the classes of all names; the first that fails to load throws. */
    public static Class<?>[] resolveAll(ClassLoader loader, List<String> classNames) {
        Class<?>[] classes = new Class<?>[classNames.size()];
        for (int i = 0; i < classes.length; i++) {
            classes[i] = resolve(classNames.get(i), loader);
        }
        return classes;
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
