package unnamed;

import java.util.Collection;

import kotlin.coroutines.Continuation;

/**
 * The state observer a change is matched against, under the name R8 gave it: its lock (a), the
 * states it reads (b, or d as a set) and the continuation waiting for a change (f).
 */
public class yb2 {
    public final Object a = new Object();
    public Collection b;
    public ObjectArraySet d;
    public Continuation f;
}
