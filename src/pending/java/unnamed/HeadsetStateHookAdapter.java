package unnamed;

import dev.ixderen.hook.HeadsetStateDispatcher;
import dev.ixderen.hook.HookContext;
import dev.ixderen.hook.HookParam;

/**
 * The hooks' one-argument functions that the optimizer had merged into ReflectiveHookAdapter
 * (kinds 8 to 12 keep its numbers; moved out of ReflectiveHookAdapter): the headset state
 * dispatcher's and the hook context's. They wait for their hooks.
 */
public final class HeadsetStateHookAdapter implements Action {

    public final byte kind;

    public HeadsetStateHookAdapter(byte kind) {

        this.kind = kind;

    }

    @Override

    public final Object invoke(Object anyParameter) {

        switch (this.kind) {

            case 8:

                return HeadsetStateDispatcher.forClass((Class)anyParameter);

            case 9:

                return HeadsetStateDispatcher.handleParam((HookParam)anyParameter);

            case 10:

                return HeadsetStateDispatcher.processParam((HookParam)anyParameter);

            case 11:

                return HeadsetStateDispatcher.inspectParam((HookParam)anyParameter);

            case 12:

            default:

                return HookContext.forClass((Class)anyParameter);

        }

    }

}
