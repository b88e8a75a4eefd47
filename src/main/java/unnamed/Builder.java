package unnamed;

/**
 * The header (kind 0) or footer (kind 1) item of a list screen, with the screen's state, model and
 * callback.
 */
public final class Builder {
    public final byte kind;
    public Object state;
    public ScreenModel model;
    public Action callback;

    public Builder(byte kind) {
        this.kind = kind;
    }
}
