/*
 * Helpers for a scroll-style modifier. Two FlowConfig constants differ only in their byte
 * argument. withElement appends an enabled ChainElement carrying a manager, a style and two
 * actions to a modifier chain. rememberManager builds one ScrollManager per composer slot and
 * reuses it afterwards. replaceNaN turns NaN components of a packed pair into zero.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class FlowUtils {
    public static final FlowConfig PRIMARY = new FlowConfig(3, null, (byte) 0);
    public static final FlowConfig SECONDARY = new FlowConfig(3, null, (byte) 1);

    public static ModifierChain withElement(ModifierChain chain, ScrollManager manager, StyleSpec style, ChoiceAction firstAction, ChoiceAction secondAction) {
        ChainElement element = new ChainElement();
        element.manager = manager;
        element.style = style;
        element.enabled = true;
        element.firstAction = firstAction;
        element.secondAction = secondAction;
        VarHandle.storeStoreFence();
        // The element is added at the end with then, so earlier modifiers in chain come before it.
        return chain.then(element);
    }

    public static final ScrollManager rememberManager(UnaryAction callback, ComposeScope composer) {
        // The manager's observer holds this updated state rather than the callback itself, so a
        // new callback passed on a later call reaches the manager that was kept.
        MutableStateHolder state = StateUtil.rememberUpdated(callback, composer);
        Object remembered = composer.readRemembered();
        // On the first call the slot is empty, so the manager, its connection and its registry are
        // created and stored. Later calls return the stored manager unchanged.
        if (remembered == SlotMarker.EMPTY) {
            StateObserver observer = new StateObserver((byte) 7);
            observer.state = state;
            VarHandle.storeStoreFence();
            ScrollManager manager = new ScrollManager();
            manager.observer = observer;
            ManagerConnection connection = new ManagerConnection();
            connection.manager = manager;
            VarHandle.storeStoreFence();
            manager.connection = connection;
            manager.registry = new Registry();
            VarHandle.storeStoreFence();
            // The fence before this makes the manager's links visible before it is stored in the
            // slot.
            composer.storeRemembered(manager);
            remembered = manager;
        }
        return (ScrollManager) remembered;
    }

    /**
     * Each component is replaced on its own; for example, x NaN and y 2.5 give the pair (0, 2.5).
     */
    public static final long replaceNaN(long j) {
        float x;
        if (Float.isNaN(Vec2.x(j))) {
            x = 0.0f;
        } else {
            x = Vec2.x(j);
        }
        float y = 0.0f;
        if (!Float.isNaN(Vec2.y(j))) {
            y = Vec2.y(j);
        }
        return StateUtil.pack(x, y);
    }
}
