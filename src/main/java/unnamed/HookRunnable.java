/*
 * Runs one of two SettingsHeadsetHook tasks on the stored argument: kind 0 selects the primary
 * task and any other kind the secondary. argument is read only when run is called.
 */
package unnamed;

import dev.ixderen.hook.SettingsHeadsetHook;

public final class HookRunnable implements Runnable {
    public Object argument;
    public final byte kind;

    public HookRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                SettingsHeadsetHook.runPrimaryTask(argument);
                break;
            default:
                SettingsHeadsetHook.runSecondaryTask(argument);
        }
    }
}
