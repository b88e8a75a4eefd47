/*
 * Routes a HookParam to one of the MiLinkSpatialAudioHook handlers, chosen by the opcode fixed at
 * construction, and passes along the hook held in the hook field. Opcodes 0 through 7 each have
 * their own handler, and every other value goes to handleOtherOpcode. The handler's result is
 * returned unchanged.
 */
package unnamed;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.milink.MiLinkSpatialAudioHook;

public final class MiLinkSpatialAudioDispatcher implements Action {
    /**
     * Assigned after construction and handed to the chosen handler as it is.
     */
    public MiLinkSpatialAudioHook hook;
    public final byte opcode;

    public MiLinkSpatialAudioDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * The argument must be a HookParam or the cast throws. For example, opcode 3 calls
     * handleOpcode3, while opcode 8 or -1 falls to the default branch.
     */
    @Override
    public final Object invoke(Object obj) {
        byte opcode = this.opcode;
        MiLinkSpatialAudioHook hook = this.hook;
        HookParam hookParam = (HookParam) obj;
        switch (opcode) {
            case 0:
                return MiLinkSpatialAudioHook.handleOpcode0(hook, hookParam);
            case 1:
                return MiLinkSpatialAudioHook.handleOpcode1(hook, hookParam);
            case 2:
                return MiLinkSpatialAudioHook.handleOpcode2(hook, hookParam);
            case 3:
                return MiLinkSpatialAudioHook.handleOpcode3(hook, hookParam);
            case 4:
                return MiLinkSpatialAudioHook.handleOpcode4(hook, hookParam);
            case 5:
                return MiLinkSpatialAudioHook.handleOpcode5(hook, hookParam);
            case 6:
                return MiLinkSpatialAudioHook.handleOpcode6(hook, hookParam);
            case 7:
                return MiLinkSpatialAudioHook.handleOpcode7(hook, hookParam);
            default:
                return MiLinkSpatialAudioHook.handleOtherOpcode(hook, hookParam);
        }
    }
}
