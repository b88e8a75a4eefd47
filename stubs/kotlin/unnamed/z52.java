package unnamed;

/**
 * kotlinx.coroutines' ScopeCoroutine under the name R8 gave it: a job whose parent is the scope it
 * runs in.
 */
public abstract class z52 {
}
