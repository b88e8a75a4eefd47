package unnamed;

public final class SerializerHolder {

    /**
     * Always returns the shared GeneratedSerializer instance rather than a new one per call.
     */
    public final ValueSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
