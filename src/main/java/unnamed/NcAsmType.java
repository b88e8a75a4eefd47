package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * NC/ASM parameter layout of a device. V1_TABLE_SET1_NC_ASM is the table V1 layout; the others are
 * the table V2 SET_PARAM layouts that SppCommandBuilder.encodeNcAsmParams writes, by ordinal.
 */
public enum NcAsmType {
    V1_TABLE_SET1_NC_ASM(2),
    NC_ON_OFF(17),
    NC_ON_OFF_AND_ASM_ON_OFF(18),
    NC_MODE_SWITCH_AND_ASM_ON_OFF(19),
    NC_ON_OFF_AND_ASM_SEAMLESS(20),
    NC_MODE_SWITCH_AND_ASM_SEAMLESS(21),
    MODE_NC_NCSS_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS(22),
    MODE_NC_ASM_DUAL_SINGLE_NC_MODE_SWITCH_AND_ASM_SEAMLESS(23),
    MODE_NC_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS(24),
    MODE_NC_ASM_AUTO_NC_MODE_SWITCH_AND_ASM_SEAMLESS(25),
    MODE_NC_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS_NA(26),
    ASM_ON_OFF(33),
    ASM_SEAMLESS(34),
    NC_AMB_TOGGLE(48),
    OUT_OF_RANGE(-1);

    public static final List<NcAsmType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    NcAsmType(int code) {
        this.code = (byte) code;
    }
}
