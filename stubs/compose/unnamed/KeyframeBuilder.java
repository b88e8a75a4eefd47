package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig: the duration and the
 * keyframes (a value at a time, each with its easing) that a keyframes block sets.
 */
public final class KeyframeBuilder {
    /** One keyframe: its target value and its easing (value, as the callers name it). */
    public static final class Keyframe {
        public final Object target;
        public Easing value;

        Keyframe(Object target) {
            this.target = target;
        }
    }

    public int durationMillis = 300;
    public final Map<Integer, Keyframe> keyframes = new LinkedHashMap<>();

    public Keyframe keyframe(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeMillis, keyframe);
        return keyframe;
    }
}
