package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose functions that the screens call under this facade's names: materialize
 * (handed on to ComposeSupport), Modifier.composed and drawBehind, a Box with content (a "Layout" node whose
 * children the content composes; nothing is measured) and Kotlin's equality check.
 */
public final class ComposeComposablesKt {
    private ComposeComposablesKt() {
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return ComposeSupport.materialize(composer, modifier);
    }

    /** Modifier.composed: an element that the factory turns into a modifier when materialized. */
    public static Modifier withElement(Modifier modifier, ChoiceAction factory) {
        WrappedModifier element = new WrappedModifier();
        element.factory = factory;
        return modifier.then(element);
    }

    /** Modifier.drawBehind: nothing is drawn here, so the chain is kept. */
    public static Modifier withElement(Modifier modifier, Action onDraw) {
        return modifier;
    }

    public static void Box(Modifier modifier, Object alignment, Function3 content, Object composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Layout");
        node.setModifier(modifier);
        content.invoke(BoxScope.INSTANCE, c, 0);
        c.endNode();
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
