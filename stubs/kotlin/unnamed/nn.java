package unnamed;

/**
 * Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder under R8's name nn: the
 * elements a descriptor block adds (a), by name with their descriptors.
 */
public class nn {
    public final java.util.LinkedHashMap<String, Object> elements = new java.util.LinkedHashMap<>();

    public static void a(nn builder, String name, Object descriptor) {
        builder.elements.put(name, descriptor);
    }
}
