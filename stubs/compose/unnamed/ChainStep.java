package unnamed;

/**
 * Stand-in for a library interceptor step (kind 11): its handler, request, context and signal.
 */
public final class ChainStep {
    public final byte kind;
    public RequestHandler handler;
    public RequestInput input;
    public ExecutionContext context;
    public CompletionSignal signal;

    public ChainStep(byte kind) {
        this.kind = kind;
    }
}
