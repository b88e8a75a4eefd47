/*
 * Stores a receiver, three arguments and a flags word, and on invoke forwards them to one of three
 * composable calls chosen by the kind byte fixed at construction. Callers must fill the public
 * fields before invoking. Each branch casts them to the types its target expects, and a mismatch
 * throws ClassCastException. Every branch returns zu2.a.
 */
package unnamed;

public final class ArgsDispatchLambda implements eg0 {
    public Object first;
    public Object second;
    public Object third;
    public int flags;
    public Object receiver;
    public final byte kind;

    public ArgsDispatchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte kind = this.kind;
        zu2 result = zu2.a;
        switch (kind) {
            case 0: {
                ContentBlock receiver = (ContentBlock) this.receiver;
                Object snapshotKey = this.first;
                Object title = this.second;
                Object content = this.third;
                int flags = this.flags;
                ah0 composer = (ah0) o1;
                ((Integer) o2).intValue();
                // This branch sets the low bit after spreading the flags, while the other two
                // branches set it before.
                receiver.render(snapshotKey, title, content, composer, ComposeVectorUtils.spreadBits(flags) | 1);
                return result;
            }
            case 1: {
                Boolean condition = (Boolean) this.receiver;
                Object state = this.first;
                Content content = (Content) this.second;
                Action action = (Action) this.third;
                int flags = this.flags;
                ah0 composer = (ah0) o1;
                ((Integer) o2).intValue();
                NodeUtils.conditionalContent(condition, state, content, action, composer, ComposeVectorUtils.spreadBits(flags | 1));
                return result;
            }
            // Any kind other than 0 or 1 takes this branch.
            default: {
                Spec closure = (Spec) this.receiver;
                TaskContext context = (TaskContext) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                int flags = this.flags;
                ah0 composer = (ah0) o1;
                ((Integer) o2).intValue();
                SessionHandler.show(closure, context, firstText, secondText, composer, ComposeVectorUtils.spreadBits(flags | 1));
                return result;
            }
        }
    }
}
