package unnamed;

/**
 * The coroutines' linked-list node that a job's list of handlers is headed by: a head is never
 * removed (isDirty).
 */
public class BaseNode {
    public boolean isDirty() {
        return false;
    }
}
