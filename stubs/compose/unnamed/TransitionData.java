package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose animation's TransitionData: the parts of an enter or exit transition (fade,
 * slide, size change, scale), each with its spec; a part not given is null.
 */
public final class TransitionData {
    public final Object fade;
    public final Object slide;
    public final Object changeSize;
    public final Object scale;
    public final Map effects;

    /** The last argument is Kotlin's default mask; every part it marks is null anyway. */
    public TransitionData(Object fade, Object slide, Object changeSize, Object scale, Map effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.effects = effects;
    }

    /** The parts of both, this one's first where both give one. */
    public TransitionData plus(TransitionData other) {
        return new TransitionData(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale, effects, 0);
    }
}
