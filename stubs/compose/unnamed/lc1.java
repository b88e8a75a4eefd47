package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI library's dialog under R8's name (shown, modifier, title and summary with
 * their colours, background, window dim, onDismiss, paddings, content): a Dialog node titled by its
 * title, with its dismiss handler and its content inside, while it is shown. v is the image a
 * preview shows before its file is read: a plain one-pixel placeholder.
 */
public final class lc1 {
    public static Bitmap v(Context context) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    public static void a(boolean show, Object modifier, String title, long titleColor, String summary, long summaryColor,
            long backgroundColor, boolean enableWindowDim, Object onDismiss, Object insideMargin, long first, long second,
            boolean third, boolean fourth, float fifth, Object content, Object composer, int changed, int defaults) {
        if (!show) {
            return;
        }
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Dialog");
        node.text = title;
        node.onDismiss = (Function0) onDismiss;
        ((Function2) content).invoke(c, 0);
        c.endNode();
    }
}
