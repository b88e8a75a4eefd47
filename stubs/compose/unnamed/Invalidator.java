package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose UI's cache-draw modifier node as the border keeps it (its cache scope and the block that
 * builds the drawing; nothing is drawn here, so invalidating has nothing to redo), and a facade of
 * R8's for the material composables that the screens call: the texts hand on to TextKt, the dialog
 * to TextComposables; the scaffold is written here.
 */
public class Invalidator {
    public final Object cacheScope;
    public final Object block;

    public Invalidator(Object cacheScope, Object block) {
        this.cacheScope = cacheScope;
        this.block = block;
    }

    public void invalidate() {
    }

    /** A value read from a box, handed on as the library's producer returns it. */
    public static Object toValue(Object value) {
        return value;
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void drawText(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void renderText(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void renderButton(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void dialog(boolean visible, Modifier modifier, String title, long titleColor, String summary,
            long summaryColor, long backgroundColor, boolean enableWindowDim, Object onDismiss, Object outsideMargin,
            long insideMargin, long defaultInsets, boolean b1, boolean b2, float f, Function2 content, Object composer,
            int changed, int defaults) {
        TextComposables.dialog(visible, modifier, title, titleColor, summary, summaryColor, backgroundColor,
                enableWindowDim, (Function0) onDismiss, outsideMargin, insideMargin, defaultInsets, b1, b2, f, content,
                composer, changed, defaults);
    }

    /**
     * The screen scaffold: its top bar, its content (given no padding, as nothing is measured), its
     * bottom bar, floating button and toolbar, snackbar host and popup host (by default the host of
     * the shown popups and dialogs), in one layout.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingActionButton,
            int fabPosition, Function2 floatingToolbar, int toolbarPosition, Function2 snackbarHost, Function2 popupHost,
            long containerColor, Object contentWindowInsets, Function3 content, Object composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Layout");
        node.setModifier(modifier);
        if (topBar != null) topBar.invoke(c, 0);
        content.invoke(new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F), c, 0);
        if (bottomBar != null) bottomBar.invoke(c, 0);
        if (floatingActionButton != null) floatingActionButton.invoke(c, 0);
        if (floatingToolbar != null) floatingToolbar.invoke(c, 0);
        if (snackbarHost != null) snackbarHost.invoke(c, 0);
        if (popupHost != null) popupHost.invoke(c, 0); else PolicyKind.one.renderLists(0, c);
        c.endNode();
    }

    /** Compose UI's RectF.toComposeRect. */
    public static Rect fromRect(RectF rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Compose UI's Rect.toAndroidRectF. */
    public static RectF toRectF(Rect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** Compose UI's observeReads: runs the block; nothing here reruns it when what it read changes. */
    public static void observe(Object node, Function0 block) {
        block.invoke();
    }
}
