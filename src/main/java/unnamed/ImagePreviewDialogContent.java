package unnamed;

import android.graphics.Bitmap;

/**
 * The content of TagBase.ImagePreviewDialog: the preview image (e, an "Image" node) and the
 * description (j, a "Text" node); the launcher (d), onDismiss (f), context (g), scope (h) and item
 * id (i) serve the dialog's picking.
 */
public final class ImagePreviewDialogContent implements BiAction {
    public Object d;
    public Bitmap e;
    public Object f;
    public Object g;
    public Object h;
    public String i;
    public String j;

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (e != null) {
            Arrays2.image(new BitmapPainter(new AndroidImageBitmap(e)), null, NoopModifier.instance, null, null, 0.0F, null, c, 48, 120);
        }
        if (j != null) {
            LayoutNode text = c.startWidget("Text");
            text.text = j;
            c.endNode();
        }
        return Unit.INSTANCE;
    }
}
