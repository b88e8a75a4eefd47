/*
 * Composes the held content, with Android composition locals provided, once attached, and disposes
 * it on detach.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeView: the Android view that hosts a composition. Its content
 * is composed once the view is attached to a window, with the Android composition locals
 * provided; it is disposed when the view is detached.
 */
public final class ComposeView extends FrameLayout {
    public MutableStateHolder content;
    public Composer composer;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * Ignores the parent in this stub, unlike Compose UI, where the composition is made as its
     * child.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content.setValue(content);
        if (isAttachedToWindow()) createComposition();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) composer.dispose();
        composer = null;
    }

    private void createComposition() {
        if (composer != null) return;
        composer = new Composer(getContext());
        HashMap<CompositionLocal, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals.LocalContext, getContext());
        locals.put(AndroidCompositionLocals.LocalConfiguration, getContext().getResources().getConfiguration());
        locals.put(AndroidCompositionLocals.LocalLifecycleOwner, owner(getContext()));
        locals.put(AndroidCompositionLocals.LocalView, this);
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        locals.put(AndroidCompositionLocals.LocalDensity,
                DensityFactory.create(metrics.density, getResources().getConfiguration().fontScale));
        locals.put(AndroidCompositionLocals.LocalWindowInfo,
                new WindowInfoImpl(((long) metrics.widthPixels << 32) | metrics.heightPixels, metrics.density));
        composer.setContent((Function2) (c, changed) -> {
            Composer current = (Composer) c;
            current.startProviders(locals);
            Object block = content.getValue();
            if (block != null) ((Function2) block).invoke(current, 0);
            current.endProviders();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The activity (the lifecycle owner) behind the view's context. */
    private static Object owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
