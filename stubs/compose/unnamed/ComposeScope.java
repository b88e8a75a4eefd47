package unnamed;

/**
 * Stand-in for Compose runtime's Composer under the name the headphones' page body calls it by,
 * with the members it calls; Composer is the one class that implements it.
 */
public interface ComposeScope {
    boolean hasChanged(Object value);
    boolean shouldRender(int flags, boolean changed);
    void skipGroup();
}
