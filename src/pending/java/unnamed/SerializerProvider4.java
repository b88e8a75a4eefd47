package unnamed;

/**
 * Returns the shared serializer singleton for this type.
 */
public final class SerializerProvider4 {
    public final BaseSerializer serializer() {
        return SerializerProvider4Serializer.INSTANCE;
    }
}
