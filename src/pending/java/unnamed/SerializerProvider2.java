/*
 * Every call returns the same shared SerializerObject.INSTANCE.
 */
package unnamed;

public final class SerializerProvider2 {
    public final BaseSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
