/*
 * Returns the shared SerializerObject instance on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final BaseSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
