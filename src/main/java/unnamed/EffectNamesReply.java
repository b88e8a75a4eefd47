package unnamed;

import java.util.List;

/**
 * Names of an LE Audio link type: the first name and the alternate names, upper case.
 */
public final class EffectNamesReply implements ByteSerializable {
    public LinkFeature effect;
    public String name;
    public List alternateNames;
    public Integer effectCode;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
