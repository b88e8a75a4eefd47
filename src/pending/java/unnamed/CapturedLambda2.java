/*
 * Given a Composer and an int of change flags, emits composable content chosen by kind from fields
 * set after construction. Kind 0 checks the flags and, when composition runs, copies its fields
 * into a new kind 1 instance that it wraps as a composable lambda. Kind 1 reads a string resource
 * and composes an item whose content lambda gets the same flags, owner, enabled and callback. Any
 * other kind treats state as a List and owner as a ListSection and hands them to
 * SectionContent.compose. The casts in each kind decide what the fields must hold, so they must be
 * filled before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

// Composable lambdas over captured state, chosen by kind.
public final class CapturedLambda2 implements SuspendFunction2 {
    public final byte kind;

    public CapturedLambda2(byte flag) {
        this.kind = flag;
    }

    public Object owner;
    public AnyFunction callback;
    public boolean enabled;
    public Object state;
    /**
     * Kinds 0 and 1 copy this value into the lambda they build. The default kind sets bit 0 before
     * spreading it.
     */
    public int flags;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                ItemModifier modifier = (ItemModifier) this.state;
                int flags = this.flags;
                Producer owner = (Producer) this.owner;
                boolean enabled = this.enabled;
                Producer callback = (Producer) this.callback;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                // composer.O gets bit 0 of n and whether the low two bits are anything but binary
                // 10. For n = 2 these are 0 and false, for n = 3 they are 1 and true. A false
                // result skips the whole group.
                if (composer.O(n & 1, (n & 3) != 2)) {
                    CapturedLambda2 inner = new CapturedLambda2((byte) 1);
                    inner.state = modifier;
                    inner.flags = flags;
                    inner.owner = owner;
                    inner.enabled = enabled;
                    inner.callback = callback;
                    // The fence orders the writes to inner's fields before inner is handed on, so
                    // code that sees inner also sees its captured values.
                    VarHandle.storeStoreFence();
                    ComposeRuntimeHelper.wrapContent(true, ColorUtils.composableLambda(-369079575, inner, composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemModifier modifier = (ItemModifier) this.state;
                int flags = this.flags;
                Producer owner = (Producer) this.owner;
                boolean enabled = this.enabled;
                Producer callback = (Producer) this.callback;
                Composer composer = (Composer) object;
                int n2 = (Integer) object2;
                if (composer.O(n2 & 1, (n2 & 3) != 2)) {
                    // One resource id supplies both the title and the label.
                    String title = ComposeVectorUtils.stringResource(2131361819, composer);
                    String label = ComposeVectorUtils.stringResource(2131361819, composer);
                    long c = PackedColor.itemColor;
                    ItemContentLambda content = new ItemContentLambda();
                    content.flags = flags;
                    content.owner = owner;
                    content.enabled = enabled;
                    content.callback = callback;
                    VarHandle.storeStoreFence();
                    CachedPainter.composeItem(title, null, c, 0L, label, 0L, null, 0L, null, ColorUtils.composableLambda(1234142868, content, composer),
                            modifier, false, 0.0f, 0.0f, 0.0f, null, composer, 805306752, 63978);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.state;
                ListSection section = (ListSection) this.owner;
                boolean enabled = this.enabled;
                Action action = (Action) this.callback;
                int flags = this.flags;
                Composer composer = (Composer) object;
                int n3 = (Integer) object2;
                // flags | 1 forces bit 0 on, so flags 4 becomes 5 and flags 5 stays 5 before
                // spreadBits.
                SectionContent.compose(items, section, enabled, action, composer, ComposeVectorUtils.spreadBits(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
