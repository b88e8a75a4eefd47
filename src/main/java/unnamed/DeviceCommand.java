package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of the status frames 18 to 21 (and table V2 frame 19): audio codec, upscaling
 * effect and the display firmware version.
 */
public enum DeviceCommand {
    AUDIO_CODEC(2),
    UPSCALING_EFFECT(3),
    DISPLAY_FW_VERSION(9);

    public static final List<DeviceCommand> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    DeviceCommand(int code) {
        this.code = (byte) code;
    }
}
