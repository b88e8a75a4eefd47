package unnamed;

import dev.ixderen.hook.milink.MiLinkFusionRegistryHook;

import java.util.List;

/**
 * One Runnable that serves several tasks chosen by kind. The five fields are positional arguments
 * whose types depend on kind and must be set before run. Kinds 0 and 1 (the upstream headset hook's
 * lines, an activity's edge-to-edge bars) are in DispatchRunnableKinds.
 */
public final class DispatchRunnable implements Runnable {
    public Object first, second, third, fourth, fifth;

    public final byte kind;

    public DispatchRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Every kind other than 0 and 1 falls through to this registration: MiLink's fusion card.
            default: {
                List lines = (List) this.first;
                MiLinkFusionRegistryHook owner = (MiLinkFusionRegistryHook) this.second;
                Class clazz = (Class) this.third;
                List hookedList = (List) this.fourth;
                Object tag = this.fifth;

                MiLinkFusionRegistryHook.applyRegistration(lines, owner, clazz, hookedList, tag);
                break;
            }
        }
    }
}
