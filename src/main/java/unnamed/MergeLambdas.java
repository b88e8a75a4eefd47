package unnamed;

/**
 * R8's merged two-argument lambdas of ComposeComponents: semantics merge policies of its keys
 * (kind 12 keeps the parent's value, or the child's where the parent has none; kinds 20 and 21 keep
 * the parent's) and the restart block of ContentHost (kind 27).
 */
public final class MergeLambdas implements BiAction {
    public final byte kind;

    public MergeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 12:
                return first != null ? first : second;
            case 27:
                ComposeComponents.ContentHost(1, (ah0) first);
                return Unit.INSTANCE;
            default:
                return first;
        }
    }
}
