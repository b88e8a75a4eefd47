/*
 * Posts the sections of a settings list to a NotificationSender in a fixed order. The order is one
 * entry per device, then an optional ambient-control entry, then an optional quick-access entry,
 * then a footer. All fields must be set before invoke runs. invoke copies them to locals, treats
 * its argument as the NotificationSender and returns Unit.INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SettingsSectionsBuilder implements Action {
  public List devices;
  public boolean ambientControlEnabled;
  public HeadsetStateSnapshot quickAccessState;
  public VisibilityConfig deviceState;
  public DetailActions resources;
  public boolean ambientEnabled;
  public MutableStateHolder ambientSettings;
  public float ambientLevel;

  @Override
  public final Object invoke(Object obj) {
    List devices = this.devices;
    boolean ambientControlEnabled = this.ambientControlEnabled;
    HeadsetStateSnapshot quickAccessState = this.quickAccessState;
    VisibilityConfig deviceState = this.deviceState;
    DetailActions resources = this.resources;
    boolean ambientEnabled = this.ambientEnabled;
    MutableStateHolder ambientSettings = this.ambientSettings;
    float ambientLevel = this.ambientLevel;
    NotificationSender scope = (NotificationSender) obj;
    // With no devices, one entry using ComposeUtils.lockSlot1 is posted, and the device loop then
    // posts nothing.
    if (devices.isEmpty()) {
      NotificationSender.postNotification(scope, null, ComposeUtils.lockSlot1, 3);
    }
    for (GestureOperationKey device : (List<GestureOperationKey>) devices) {
      // Each device entry is keyed by the enum name of its key, so two devices with the same key
      // produce the same key string.
      String key = device.key.name();
      ListItemsContent item = new ListItemsContent((byte) 1);
      item.operationKey = device;
      item.actions = resources;
      VarHandle.storeStoreFence();
      NotificationSender.postNotification(
          scope, key, new ComposableLambdaImpl(1679596126, true, item), 2);
    }
    // ambientEnabled and ambientSettings are read only when ambientControlEnabled is true.
    if (ambientControlEnabled) {
      ComposableLambda2 ambientItem = new ComposableLambda2((byte) 0);
      ambientItem.enabled = ambientEnabled;
      ambientItem.state = ambientSettings;
      ambientItem.captured = resources;
      VarHandle.storeStoreFence();
      NotificationSender.postNotification(
          scope, "ambient-control", new ComposableLambdaImpl(1190212390, true, ambientItem), 2);
    }
    // Fails with a NullPointerException here if quickAccessState is null, before any field of it
    // is read.
    quickAccessState.getClass();
    boolean isRestrictedByLea =
        quickAccessState.isRestrictedByLea(
            FeatureKey.QUICK_ACCESS_CANT_BE_USED_WITH_LEA_CONNECTION);
    // Quick access appears when it has actions or is restricted by an LEA connection. A restricted
    // section is posted only if deviceState.leaRestrictedQuickAccess is set.
    if (!quickAccessState.quickAccessActions.isEmpty() || isRestrictedByLea) {
      if (!isRestrictedByLea || deviceState.leaRestrictedQuickAccess) {
        QuickAccessContent quickAccessItem = new QuickAccessContent((byte) 0);
        quickAccessItem.state = quickAccessState;
        quickAccessItem.actions = resources;
        quickAccessItem.restricted = isRestrictedByLea;
        VarHandle.storeStoreFence();
        NotificationSender.postNotification(
            scope, "quick-access", new ComposableLambdaImpl(-1289267417, true, quickAccessItem), 2);
      }
    }
    // The footer is always posted last, with no key, and carries ambientLevel.
    FooterContent footer = new FooterContent((byte) 0);
    footer.level = ambientLevel;
    VarHandle.storeStoreFence();
    NotificationSender.postNotification(
        scope, null, new ComposableLambdaImpl(-1024117420, true, footer), 3);
    return Unit.INSTANCE;
  }
}
