package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose functions that the screens call under this facade's names: the remembered
 * composable lambda (rememberComposableLambda), a content container, LazyColumn and an icon button.
 */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambdaImpl lambdaOf(int key, Object block, Object composer) {
        return ComposableLambdaImpl.remember(key, true, block, (Composer) composer);
    }

    /** A container that only shows its content (nothing is drawn, so only the content is composed). */
    public static void showContent(Modifier modifier, Function2 content, Object composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    /** LazyColumn, as Widgets has it. */
    public static void lazyList(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content,
            Object composer, int changed, int defaults) {
        Widgets.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }

    /** A clickable card (modifier, size, shape, colours, border, enabled, onClick, its row's content): a "Button" node around its content. */
    public static void clickableIcon(Modifier modifier, float size, Object shape, Object colors, Object border,
            boolean enabled, Function0 onClick, Function3 content, Object composer, int changed, int defaults) {
        if ((defaults & 32) != 0) enabled = true;
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Button");
        node.onClick = onClick;
        node.enabled = enabled;
        if ((defaults & 1) == 0) node.setModifier(modifier);
        content.invoke(null, c, 0);
        c.endNode();
    }
}
