package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A Java class as Kotlin's KClass, through the served library.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass kotlinClass(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    public static KClass of(Class type) {
        return kotlinClass(type);
    }
}
