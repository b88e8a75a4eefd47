package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function3;

/**
 * Compose helpers that some screens call under this name, each handed on to the one
 * implementation: paddings (ComposeComponents), Text, string resources, sp, the
 * Updater steps of the inlined layouts, a view's parent, and Crossfade (here AnimatedContent:
 * target state, modifier, animation spec, label, content), which shows its target's content at
 * once, as nothing is animated here. addIcon caches the built "Add" icon.
 */
public final class UiHelpers {
    public static ImageVector addIcon;

    private UiHelpers() {
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeComponents.paddingAll(modifier, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeComponents.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingStart(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeComponents.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeComponents.paddingEachDefaults(modifier, start, top, end, bottom, defaults);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static String stringResource(int id, Object composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    public static long sp(int value) {
        return ComposeSupport.sp(value);
    }

    public static void updateNode(kotlin.jvm.functions.Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void commitKeyHash(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    public static void AnimatedContent(Object targetState, Modifier modifier, Object animationSpec, String label,
            Function3 content, Object composer, int changed) {
        // The content takes the animated scope and the target state, as AnimatedContent gives them.
        if (content instanceof ComposableLambdaImpl lambda && lambda.block instanceof kotlin.jvm.functions.Function4) {
            lambda.invoke(null, targetState, composer, 0);
        } else {
            content.invoke(targetState, composer, 0);
        }
    }

    public static void composablePreview(int changed, Object composer) {
        ComposeComponents.ContentHost(changed, (ah0) composer);
    }
}
