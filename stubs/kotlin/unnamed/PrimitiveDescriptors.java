package unnamed;

/**
 * Stand-in for kotlinx-serialization's primitive descriptors as a descriptor block reads them.
 */
public final class PrimitiveDescriptors {
    public static final Object STRING = kotlinx.serialization.builtins.BuiltinSerializersKt
            .serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor();
}
