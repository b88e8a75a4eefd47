package unnamed;

/**
 * Stand-in for Compose animation's fadeIn and fadeOut: a transition whose fade part keeps its spec
 * (the last argument is Kotlin's default mask: bit 0 for the spec, bit 1 for the start alpha).
 */
public final class Transitions {
    /** The fade part of a transition; a null spec is the library's default spring. */
    public static final class Fade {
        public final Object spec;

        Fade(Object spec) {
            this.spec = spec;
        }
    }

    private Transitions() {
    }

    public static EnterTransition fadeIn(Object spec, int mask) {
        return new EnterTransition(new TransitionData(new Fade((mask & 1) != 0 ? null : spec), null, null, null, null, 0));
    }

    public static ExitTransition fadeOut(Object spec, int mask) {
        return new ExitTransition(new TransitionData(new Fade((mask & 1) != 0 ? null : spec), null, null, null, null, 0));
    }

    /** expandVertically() with its defaults: grows from its top. */
    public static EnterTransition expandVertically() {
        return new EnterTransition(new TransitionData(null, null, new ChangeSize(Alignments.top, new SizeLambda(0, (byte) 0), null, true),
                null, null, 0));
    }

    public static EnterTransition enterWith(Object spec, int mask) {
        return fadeIn(spec, mask);
    }

    public static ExitTransition exitWith(Object spec, int mask) {
        return fadeOut(spec, mask);
    }
}
