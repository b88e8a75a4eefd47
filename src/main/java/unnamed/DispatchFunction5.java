package unnamed;

import java.util.List;

/**
 * One Action whose behaviour is chosen by kind. The meanings of source, target and index depend on
 * kind, and every path returns VoidResult.INSTANCE. Kinds 1, 2 and the default are in
 * NodeScrollDispatch.
 */
public final class DispatchFunction5 implements Action {
    public Object source, target;
    public int index;

    public final byte kind;

    public DispatchFunction5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        switch (kind) {
            case 0: {
                List indices = (List) this.source;
                IntPairCallback callback = (IntPairCallback) this.target;
                int position = this.index;
                Integer pageIndex = (Integer) invokeArg;

                // A null lookup result means no entry for that page, so the callback is skipped.
                Integer value = (Integer) CollectionUtils.valueAt(pageIndex, indices);
                if (value != null) {
                    callback.invoke(position, value.intValue());
                }

                break;
            }

        }

        return VoidResult.INSTANCE;
    }
}
