package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Compose runtime's Recomposer under the name R8 gave it: its lock (c), its state (u), the changes it
 * has seen (h) and the work continuation it resumes (y).
 */
public class v02 {
    public final Object c = new Object();
    public MutableStateHolder u;
    public ObjectArraySet h;
    public Continuation work;

    public Continuation y() {
        Continuation continuation = work;
        work = null;
        return continuation;
    }
}
