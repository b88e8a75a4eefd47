package unnamed;

/**
 * Stand-in for Compose UI statics R8 gathered in one class: graphicsLayer with default arguments
 * (scale, shape and clip; nothing is drawn, so the modifier chain is kept as it is), and the
 * predictive back handler of an animated route slot (nothing animates, so it is BackHandlers').
 */
public final class GraphicsHelpers {
    public static Modifier graphicsLayer(Modifier modifier, float first, float second, Object shape, boolean clip,
            int defaultsMask) {
        return modifier;
    }

    public static void animatedItem(boolean enabled, Object animation, Producer onBackStarted, Producer onBack,
            Composer composer, int changed) {
        BackHandlers.handle(enabled, onBack, composer, changed);
    }
}
