package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * The serial kind that JSON's case-insensitive names apply to: enums.
 */
public final class DescriptorKinds {
    public static final SerialKind DEFAULT = SerialKind.ENUM.INSTANCE;

    private DescriptorKinds() {
    }
}
