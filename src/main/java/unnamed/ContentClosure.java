package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The item that SwitchLambda's kind 16 posts (kind 0: its actions and the context; no code creates
 * that kind); the tree holds no body for it, so it composes nothing.
 */
public final class ContentClosure implements ChoiceAction {
    public final byte kind;
    public List actions;
    public Context context;

    public ContentClosure(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
