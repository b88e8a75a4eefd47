package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Feature of a headphone session; each is served by a protocol table on a channel.
 */
public enum Feature {
    DEVICE_INFO,
    BATTERY,
    NOISE_CONTROL,
    NOISE_ADAPTIVE,
    AMBIENT_LEVEL,
    AMBIENT_VOICE_MODE,
    EQ,
    CLEAR_BASS,
    PLAYBACK_CONTROL,
    GESTURE_OPERATIONS,
    QUICK_ACCESS,
    SPEAK_TO_CHAT,
    WEARING_STATUS,
    MULTIPOINT,
    LEA_STATUS,
    UPSCALING,
    CONNECTION_QUALITY,
    POWER_OFF;

    public static final List<Feature> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
