package unnamed;

/**
 * Selection of a two-segment on/off option (kind 0 noise cancelling's, 1 ambient sound's): the
 * second segment means true.
 */
public final class OptionIndexLambda implements Action {
    public Action callback;

    public OptionIndexLambda(byte kind) {
    }

    @Override
    public Object invoke(Object index) {
        callback.invoke(((Integer) index).intValue() == 1);
        return Unit.INSTANCE;
    }
}
