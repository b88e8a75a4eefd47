package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Body of PolicyKind.localizeContent's locals provider: runs the content under the chosen locale
 * (kind 1 with the platform state provided too, 2 without).
 */
public final class LocalizedContentLambda implements BiAction {
    public Object content;

    public LocalizedContentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) content).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
