package unnamed;

/**
 * Plain holder for one mutable descriptor; it adds no behaviour.
 */
public final class ClassDescriptorWrapper extends ConfigBase {
    public Configurable descriptor;
}
