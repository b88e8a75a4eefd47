package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a library facade under R8's name: a() is the UI library's dialog (TextComposables.dialog),
 * and v the image a preview shows before its file is read: a plain one-pixel placeholder.
 */
public final class lc1 {
    public static Bitmap v(Context context) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    public static void a(boolean show, Object modifier, String title, long titleColor, String summary, long summaryColor,
            long backgroundColor, boolean enableWindowDim, Object onDismiss, Object insideMargin, long first, long second,
            boolean third, boolean fourth, float fifth, Object content, Object composer, int changed, int defaults) {
        TextComposables.dialog(show, (Modifier) modifier, title, titleColor, summary, summaryColor, backgroundColor,
                enableWindowDim, (Function0) onDismiss, insideMargin, first, second, third, fourth, fifth,
                (Function2) content, composer, changed, defaults);
    }
}
