package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose functions the noise control settings call under this name: the card and
 * the remembered composable lambda (ComposeBuilders'), and LazyColumn: a List node that composes
 * every item its content adds, in order (nothing is scrolled or measured).
 */
public final class Widgets {
    private Widgets() {
    }

    public static void card(Modifier modifier, Function3 content, Object composer, int changed, int defaults) {
        ComposeBuilders.card(modifier, content, composer, changed, defaults);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Object composer) {
        return ComposeBuilders.composableLambda(key, block, composer);
    }

    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("List");
        node.setModifier(modifier);
        List<ComposableLambdaImpl> items = new ArrayList<>();
        content.invoke((LazyListScope) (key, contentType, item) -> items.add(item));
        for (int i = 0; i < items.size(); i++) {
            c.startReplaceGroup(i);
            items.get(i).invoke(null, c, 0);
            c.endReplaceGroup();
        }
        c.endNode();
    }
}
