package unnamed;

/**
 * Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder under the name SwitchFunction
 * reads it by: the elements (nn's) and the annotations.
 */
public final class DescriptorBuilder extends nn {
    public java.util.List annotations;

    public static void element(DescriptorBuilder builder, String name, Object descriptor) {
        a(builder, name, descriptor);
    }
}
