package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * EQ type of a device (the EQ/EBB inquired type). Table V1 codes the first three as 1, 2 and 3 (see
 * EqReplyParser.findPresetByCode and SonyCommandCodec).
 */
public enum EqPresetType {
    PRESET_EQ(0),
    EBB(1),
    PRESET_EQ_NONCUSTOMIZABLE(2),
    PRESET_EQ_AND_ULT_MODE(3),
    PRESET_EQ_AND_ERRORCODE(4),
    SOUND_EFFECT(48),
    CUSTOM_EQ(49),
    ULT_SOUND_EFFECT_ASSIGN(51);

    public static final List<EqPresetType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    EqPresetType(int code) {
        this.code = (byte) code;
    }
}
