package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Composable block whose behaviour is fixed by the kind given at construction; items, spec and
 * content must be set before invoke.
 */
public final class ContentBlockLambda implements SuspendFunction2 {
    public final byte kind;
    public List items;
    public ContentSpec spec;
    public SuspendFunction2 content;

    public ContentBlockLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // Kind 0 renders at once and ignores the incoming flags. Kind 1 wraps a new kind 2 block
        // in a keyed lambda and hands it to Common.content. Kind 2 renders when the composer
        // allows it.
        switch (this.kind) {
            case 0:
                {
                    ComposeScope composer = (ComposeScope) composerValue;
                    ((Integer) flagsValue).getClass();
                    // The flags passed in are not used here, and the render call always gets the
                    // fixed flags from ChangedFlags.of(385).
                    UiHelpers.renderItems(this.items, this.spec, this.content, composer, ChangedFlags.of(385));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposeScope composer = (ComposeScope) composerValue;
                    int intValue = (Integer) flagsValue;
                    // The second argument is false only when the low two flag bits equal 2, for
                    // example flags 2 or 6.
                    if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                        ContentBlockLambda block = new ContentBlockLambda((byte) 2);
                        block.items = this.items;
                        block.spec = this.spec;
                        block.content = this.content;
                        // Fence so the copied fields are stored before the new block is handed to
                        // the composer lambda.
                        VarHandle.storeStoreFence();
                        Common.content(ComposeUtil.lambda(517661533, block, composer), composer, 6);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeScope composer = (ComposeScope) composerValue;
                    int intValue = (Integer) flagsValue;
                    if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                        // Renders with the fixed flags 384 rather than the incoming ones.
                        UiHelpers.renderItems(this.items, this.spec, this.content, composer, 384);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
