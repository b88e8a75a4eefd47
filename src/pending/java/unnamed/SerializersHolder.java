package unnamed;

public abstract class SerializersHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final LocalProvider serializer;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 4);
        serializer = new LocalProvider(factory);
    }
}
