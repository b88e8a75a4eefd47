package unnamed;

import kotlin.reflect.KClass;

/**
 * A Java class as Kotlin's KClass (whose text names the class), under the name a decoder's message
 * reads it by.
 */
public final class ClassNames {
    private ClassNames() {
    }

    public static KClass of(Class type) {
        return ClassRefs.kotlinClass(type);
    }
}
