/*
 * Sends a hook callback to one of the static handlers on MiLinkFusionRegistryHook, passing the
 * registry field and the HookParam. The handler is chosen by the kind byte fixed at construction.
 * Kinds 0 to 7 each have their own handler, any other value goes to onDefaultHook, and the
 * handler's result is returned as is.
 */
package unnamed;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.milink.MiLinkFusionRegistryHook;

public final class MiLinkHookDispatcher implements Action {
  public final byte kind;
  /**
   * registry is assigned after construction and is passed to every handler unchanged.
   */
  public MiLinkFusionRegistryHook registry;

  public MiLinkHookDispatcher(final byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(final Object arg) {
    final byte kind = this.kind;
    final MiLinkFusionRegistryHook registry = this.registry;
    final HookParam param = (HookParam) arg;

    switch(kind) {
      // default is written first, but Java matches case labels regardless of their order, so kind
      // 0 still reaches onRegistryInit.
      default:
        return MiLinkFusionRegistryHook.onDefaultHook(registry, param);

      case 1:
        return MiLinkFusionRegistryHook.onDeviceQuery(registry, param);

      case 2:
        return MiLinkFusionRegistryHook.onDeviceListQuery(registry, param);

      case 3:
        return MiLinkFusionRegistryHook.onDeviceRegister(registry, param);

      case 4:
        return MiLinkFusionRegistryHook.onDeviceUnregister(registry, param);

      case 5:
        return MiLinkFusionRegistryHook.onDeviceUpdate(registry, param);

      case 6:
        return MiLinkFusionRegistryHook.onConnectionCheck(registry, param);

      case 7:
        return MiLinkFusionRegistryHook.onCapabilityQuery(registry, param);

      case 0:
        return MiLinkFusionRegistryHook.onRegistryInit(registry, param);
    }
  }
}
