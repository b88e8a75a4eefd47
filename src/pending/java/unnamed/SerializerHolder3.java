/*
 * Returns the shared Serializer3 instance as a BaseSerializer.
 */
package unnamed;

public final class SerializerHolder3 {

    public final BaseSerializer serializer() {
        return Serializer3.INSTANCE;
    }

}
