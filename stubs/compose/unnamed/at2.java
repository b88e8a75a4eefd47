package unnamed;

/**
 * Compose animation's Transition under the name R8 gave it: its animations (j) and child
 * transitions (k), and the step that animates it to a target state (a).
 */
public abstract class at2 {
    public final java.util.List j = new java.util.ArrayList();
    public final java.util.List k = new java.util.ArrayList();

    public abstract void a(Object state, ah0 composer, int changed);
}
