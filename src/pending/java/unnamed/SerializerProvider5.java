package unnamed;

/**
 * Hands out the shared ItemSerializer instance as its serializer handle.
 */
public final class SerializerProvider5 {
    public final SerializerHandle serializer() {
        return ItemSerializer.INSTANCE;
    }
}
