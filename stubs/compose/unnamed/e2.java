package unnamed;

/**
 * AndroidX's AccessibilityActionCompat under the name R8 gave it: an action (its platform id and
 * label) a node offers to accessibility services.
 */
public final class e2 {
    public final Object action;
    public final int id;
    public final CharSequence label;
    public final Object command;

    public e2(Object action, int id, CharSequence label, Object command) {
        this.action = action;
        this.id = id;
        this.label = label;
        this.command = command;
    }
}
