package unnamed;

/**
 * Content that also exposes a StateRegistry through capabilities().
 */
public interface SourceHolder extends Content {
    StateRegistry capabilities();
}
