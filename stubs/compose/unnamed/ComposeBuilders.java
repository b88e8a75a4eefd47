package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose functions that the screens call under this facade's names: the remembered
 * composable lambda, a colour from ARGB (ng's), and the library's card: a "Layout" node holding
 * its content (only painted; the content is given no column scope object).
 */
public final class ComposeBuilders {
    private ComposeBuilders() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Object composer) {
        return ComposableLambdaImpl.remember(key, true, block, (Composer) composer);
    }

    public static long colorOf(long argb) {
        return ng.f(argb);
    }

    public static void card(Modifier modifier, Function3 content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Layout");
        node.setModifier(modifier);
        content.invoke(null, c, 0);
        c.endNode();
    }
}
