package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose functions the noise control settings call under this name: the card and
 * the remembered composable lambda (ComposeBuilders'), and LazyColumn: a List node that composes
 * every item its content adds, in order (nothing is scrolled or measured); the lazy list's interval
 * content (NotificationSender) is the scope of the lists whose content posts its items there.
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

    /** LazyColumn with the lazy list's interval content as the content's scope: each posted item in its key's group. */
    public static void intervalColumn(Modifier modifier, Function1 content, Object composer) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("List");
        node.setModifier(modifier);
        NotificationSender items = new NotificationSender();
        items.scope = new EventQueue();
        content.invoke(items);
        for (int i = 0; i < items.scope.intervals.size(); i++) {
            KeyValueEntry entry = (KeyValueEntry) items.scope.intervals.get(i);
            c.startReplaceGroup(entry.key != null ? entry.key.invoke(i).hashCode() : i);
            ((ComposableLambdaImpl) entry.extra).invoke(null, i, c, 0);
            c.endReplaceGroup();
        }
        c.endNode();
    }
}
