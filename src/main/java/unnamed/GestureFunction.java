/*
 * Lists the functions a gesture can be assigned, each with the code that names it on the wire;
 * OUT_OF_RANGE stands for any code outside this list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Function a gesture is assigned to, by its wire code.
 */
public enum GestureFunction {
    NO_FUNCTION(0),
    NC_ASM_OFF(1),
    NC_OPTIMIZER(2),
    QUICK_ATTENTION(16),
    VOLUME_UP(17),
    VOLUME_DOWN(18),
    PLAY_PAUSE(32),
    NEXT_TRACK(33),
    PREV_TRACK(34),
    VOICE_RECOGNITION(48),
    GET_YOUR_NOTIFICATION(49),
    TALK_TO_GOOGLE_ASSISTANT(50),
    STOP_GOOGLE_ASSISTANT(51),
    VOICE_INPUT_CANCEL(52),
    TALK_TO_TENCENT_XIAOWEI(53),
    CANCEL_VOICE_RECOGNITION(54),
    OUT_OF_RANGE(-1);

    public static final List<GestureFunction> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    GestureFunction(int code) {
        // The cast keeps the low eight bits; every code here fits, and -1 is stored as the byte
        // 0xFF.
        this.code = (byte) code;
    }
}
