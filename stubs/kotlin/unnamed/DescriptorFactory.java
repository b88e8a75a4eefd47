package unnamed;

/**
 * Stand-in for kotlinx-serialization's buildSerialDescriptor as a descriptor block calls it: the
 * descriptor's name, kind and type parameters, kept.
 */
public final class DescriptorFactory {
    public final String name;
    public final Object kind;
    public final kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters;

    private DescriptorFactory(String name, Object kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        this.name = name;
        this.kind = kind;
        this.typeParameters = typeParameters;
    }

    public static Object build(String name, Object kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return new DescriptorFactory(name, kind, typeParameters);
    }
}
