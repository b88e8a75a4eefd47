package unnamed;

/**
 * Stand-in for kotlinx-serialization's PolymorphicSerializer as its descriptor block reads it: the
 * base class and the annotations.
 */
public final class PolymorphicDescriptorOwner {
    public Class baseClass;
    public java.util.List annotations;
}
