package unnamed;

/**
 * Content that also exposes a DebugSession through capabilities().
 */
public interface SourceHolder extends Content {
    DebugSession capabilities();
}
