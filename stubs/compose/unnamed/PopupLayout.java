package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A Compose popup's view: added to the window manager in its own window, with the dismiss
 * callback, properties, test tag and layout direction the popup was last given.
 */
public final class PopupLayout extends FrameLayout {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params;
    public Producer onDismissRequest;
    public PopupProperties properties;
    public String testTag;

    public PopupLayout(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    public void updateParameters(Producer onDismissRequest, PopupProperties properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        setTag(testTag);
        setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // Only focusability reaches the window flags here; Compose's popup also turns its
        // properties' secure policy and clipping into window flags.
        if (properties.focusable) {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, params);
        }
    }

    public void dismiss() {
        windowManager.removeViewImmediate(this);
    }
}
