/*
 * Supplies a view outline chosen by kind. Kind 0 gives a rectangle covering the whole view with
 * alpha 0. Any other kind throws ClassCastException when the outline is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public ClipOutlineProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0 -> {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
            }
            default -> throw new ClassCastException();
        }
    }
}
