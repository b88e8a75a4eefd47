package unnamed;

import android.content.Context;

/**
 * The content ContentLambda shows inside its display, with what it captures. Its body is not in
 * the first commit: it composes nothing.
 */
public final class ChoiceContent implements BiAction {
    public float width;
    public DensityScope colors;
    public ScreenState border;
    public ContentPadding contentPadding;
    public ModifierNode modifier;
    public Context context;
    public Producer onClick;
    public MutableStateHolder scrollState;
    public NodeFactory shape;
    public boolean checked;
    public ReadableState interactionSource;

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
