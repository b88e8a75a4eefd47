package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Helpers the screens call under one merged name: a box's measure policy, a list item, list building
 * (handed on to kotlin) and node invalidation (nothing is drawn here, so there is nothing to redo).
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    /** Kotlin's coroutineScope: runs the block in a child scope of the caller's. */
    public static Object runSuspending(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A node's currentValueOf: nothing is provided to nodes here, so the local's default. */
    public static Object readLocal(Object node, CompositionLocal local) {
        return local.defaultValue(null);
    }

    /** Detaches a node from its owner; no node is attached here, so there is nothing to do. */
    public static void detach(Object node, Object cause) {
    }

    public static List asList(Object[] values) {
        return ArraysKt.asList(values);
    }

    public static List listOf(Object[] values) {
        return CollectionsKt.listOf(values);
    }

    public static java.util.Set setOf(Object[] values) {
        return kotlin.collections.SetsKt.setOf(values);
    }

    public static void invalidate(NodeLink node) {
    }

    public static void invalidateDraw(NodeLink node) {
    }

    /**
     * A list item: its title, its summary (shown as its state), its click handler and the content it
     * shows at its end (rightActions, composed inside it).
     */
    public static void listItem(Object modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object leftAction, Object rightActions, Object insideMargin, Object holdDownState, Producer onClick,
            Object interactionSource, boolean enabled, boolean selected, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        LayoutNode node = composer.startWidget("ListItem");
        node.text = title;
        node.state = summary;
        node.onClick = onClick;
        if (modifier instanceof Modifier chain) node.setModifier(chain);
        if (rightActions instanceof ComposableLambdaImpl lambda && lambda.block instanceof kotlin.jvm.functions.Function3) {
            lambda.invoke(null, composer, 0);
        } else if (rightActions instanceof Function2 content) {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** The UI library's checkbox. */
    public static void checkbox(SwitchState state, Producer onClick, Object modifier, Object colors, boolean b, Composer composer, int changed) {
        LayoutNode node = composer.startWidget("Checkbox");
        node.state = state == SwitchState.On ? "on" : "off";
        node.onClick = onClick;
        composer.endNode();
    }

    public static void createListItem(Object modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object leftAction, Object rightActions, Object insideMargin, Object holdDownState, Producer onClick,
            Object interactionSource, boolean enabled, boolean selected, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        listItem(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions, insideMargin, holdDownState,
                onClick, interactionSource, enabled, selected, colors, composer, changed, changed1, defaults);
    }
}
