/*
 * Adapts a hook callback to Action. $r8$classId decides which BluetoothUpstreamHeadsetHook routine
 * receives the hook, the name, the config and the HookParam argument: 0 selects runPrimaryHook and
 * any other value selects runSecondaryHook.
 */
package unnamed;

import dev.ixderen.hook.BluetoothUpstreamHeadsetHook;
import dev.ixderen.hook.HookParam;

public final class HeadsetHookCallback implements Action {
  public final byte $r8$classId;
  public BluetoothUpstreamHeadsetHook hook;
  public String name;
  public BiAction config;

  public HeadsetHookCallback(byte classId) {
    this.$r8$classId = classId;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.$r8$classId) {
      case 0:
        return BluetoothUpstreamHeadsetHook.runPrimaryHook(
            this.hook, this.name, this.config, (HookParam) obj);
      default:
        return BluetoothUpstreamHeadsetHook.runSecondaryHook(
            this.hook, this.name, this.config, (HookParam) obj);
    }
  }
}
