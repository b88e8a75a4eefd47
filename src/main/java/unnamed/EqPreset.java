package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * EQ preset (sound mode). The first 24 have a wire code (CUSTOM is the later name of MANUAL); the
 * markers from FLAT on (hidden) stand for sound effects and ULT modes, which SppCommandBuilder
 * writes by position.
 */
public enum EqPreset {
    OFF(0),
    ROCK(1),
    POP(2),
    JAZZ(3),
    DANCE(4),
    EDM(5),
    R_AND_B_HIP_HOP(6),
    ACOUSTIC(7),
    BRIGHT(16),
    EXCITED(17),
    MELLOW(18),
    RELAXED(19),
    VOCAL(20),
    TREBLE_BOOST(21),
    BASS_BOOST(22),
    SPEECH(23),
    MANUAL(160),
    CUSTOM(160),
    USER_SETTING1(161),
    USER_SETTING2(162),
    USER_SETTING3(163),
    USER_SETTING4(164),
    USER_SETTING5(165),
    UNSPECIFIED(255),
    FLAT(-1),
    LIVE_SOUND(-1),
    ULT(-1),
    ULT_1(-1),
    ULT_2(-1);

    public static final List<EqPreset> entries = Collections.unmodifiableList(Arrays.asList(values()));
    /** The markers, which have no preset code on the wire. */
    public static final Set<EqPreset> hidden = Collections.unmodifiableSet(EnumSet.range(FLAT, ULT_2));

    public final byte code;

    EqPreset(int code) {
        this.code = (byte) code;
    }
}
