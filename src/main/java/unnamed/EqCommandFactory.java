package unnamed;

import java.util.List;

/**
 * Writes EQ band lists of a device through its codec, in the EQ type of its setting.
 */
public final class EqCommandFactory {
    public final EqSetting setting;
    public final CodecCommands codec;

    public EqCommandFactory(EqSetting setting, CodecCommands codec) {
        this.setting = setting;
        this.codec = codec;
    }

    /** The whole band list in one EQ write, with the preset it belongs to. */
    public final byte[] bandsCommand(List bands, EqPreset preset, EqPreset customPreset) {
        return codec.eqPresetCommand(preset, setting.bandType, bands, customPreset);
    }
}
