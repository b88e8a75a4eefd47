/*
 * serializer() always returns the single SerializerCompanion.$$INSTANCE object.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final BaseSerializer serializer() {
        return SerializerCompanion.$$INSTANCE;
    }
}
