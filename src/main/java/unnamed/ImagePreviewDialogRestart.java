/*
 * Stores six values and passes them unchanged to TagBase.ImagePreviewDialog on each invocation.
 */
package unnamed;

/**
 * Replays TagBase.ImagePreviewDialog with the arguments it was called with (kind 1).
 */
public final class ImagePreviewDialogRestart implements BiAction {
    public final byte kind;
    public boolean e;
    public String f;
    public String g;
    public ImageInfo h;
    public String i;
    public Object j;

    public ImagePreviewDialogRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed flags are always 1 and force is ignored; j must hold a Producer, or the cast
        // fails.
        TagBase.ImagePreviewDialog(e, f, g, h, i, (Producer) j, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
