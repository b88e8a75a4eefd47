package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines' SafeCollector under the name R8 gave it: the context it collects in (e).
 */
public class w32 {
    public CoroutineContext e;
}
