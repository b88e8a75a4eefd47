package unnamed;

/**
 * Builds an Invokable from a context, frame index and token.
 */
public interface NodeFactory extends Invokable {
    Invokable create(InvokeContext cxt, int lastFrameIndex, InvokeToken src);
}
