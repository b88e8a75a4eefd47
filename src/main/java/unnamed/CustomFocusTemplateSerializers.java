/*
 * Supplies the shared VisibilityConfigSerializer.INSTANCE as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CustomFocusTemplateSerializers {
    public final KSerializer serializer() {
        return VisibilityConfigSerializer.INSTANCE;
    }
}
