/*
 * An Invokable that builds another Invokable from a context, index and overflow policy.
 */
package unnamed;

public interface NodeFactory extends Invokable {
    Invokable create(kotlin.coroutines.CoroutineContext cxt, int lastFrameIndex, kotlinx.coroutines.channels.BufferOverflow src);
}
