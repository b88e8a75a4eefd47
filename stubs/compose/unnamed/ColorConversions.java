package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose statics R8 gathered in one class, under the names some screens call them by: the
 * composable lambda, CompositionLocalProvider, and the circular progress indicator, shown as a
 * Progress node.
 */
public final class ColorConversions {
    public static ComposableLambdaImpl composableLambda(int key, Object block, Object composer) {
        return ComposableLambdaImpl.remember(key, true, block, (Composer) composer);
    }

    public static void provideLocals(Object[] provided, Object content, Object composer, int changed) {
        CompositionLocal.provide(provided, (Function2) content, (Composer) composer);
    }

    public static void progress(Modifier modifier, Object size, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startWidget("Progress").setModifier(modifier);
        c.endNode();
    }
}
