package unnamed;

/**
 * The picked image's callback of TagBase.ImagePreviewDialog (kind 10): the scope (e), context (g),
 * item id (f) and title (h) it works with. No activity result comes here, so it is never called
 * with an image.
 */
public final class ImagePickedCallback implements Action {
    public final byte kind;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public ImagePickedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri) {
        return Unit.INSTANCE;
    }
}
