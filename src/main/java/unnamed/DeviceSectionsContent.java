/*
 * Builds a device screen's list of keyed entries by posting them, one per section, to the
 * NotificationSender that invoke receives. invoke copies the fields into locals. For each section
 * it fills a small content object with the values that section needs, wraps it in a
 * ComposableLambdaImpl under a fixed integer and posts it under a string key with the argument 2.
 * Entries are posted in a fixed order: multipoint toggle, description, connected header and card,
 * history header and card, add-device, bottom spacer. Which of them appear depends on isPairing
 * and on whether the device state holds any history devices.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * All fields are written by whoever builds this action before invoke runs, and invoke only reads
 * them.
 */
public final class DeviceSectionsContent implements Action {
    /**
     * When true, every conditional entry is skipped, so only the toggle, description and spacer
     * are posted.
     */
    public boolean isPairing;
    public MultipointState deviceState;
    public boolean multipointEnabled;
    public boolean descriptionEnabled;
    public DetailActions actions;
    public boolean showDescription;
    /**
     * Shared by the connected card, the history card and the add-device entry.
     */
    public int deviceIndex;
    public boolean cardFlag;
    public MutableStateHolder primaryAction;
    public MutableStateHolder secondaryAction;
    public MutableStateHolder tertiaryAction;
    public MutableStateHolder historyAction;
    /**
     * Reaches only the add-device entry, so it has no effect while pairing.
     */
    public String deviceAddress;
    /**
     * Becomes the height of the bottom spacer, the last entry posted.
     */
    public float bottomSpacing;

    /**
     * The argument must be a NotificationSender or the cast throws ClassCastException. The return
     * value is Unit.INSTANCE on every path that completes.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean isPairing = this.isPairing;
        MultipointState deviceState = this.deviceState;
        boolean multipointEnabled = this.multipointEnabled;
        boolean descriptionEnabled = this.descriptionEnabled;
        DetailActions actions = this.actions;
        boolean showDescription = this.showDescription;
        int deviceIndex = this.deviceIndex;
        boolean cardFlag = this.cardFlag;
        MutableStateHolder primaryAction = this.primaryAction;
        MutableStateHolder secondaryAction = this.secondaryAction;
        MutableStateHolder tertiaryAction = this.tertiaryAction;
        MutableStateHolder historyAction = this.historyAction;
        String deviceAddress = this.deviceAddress;
        float bottomSpacing = this.bottomSpacing;
        NotificationSender notificationSender = (NotificationSender) obj;
        ComposableLambda3 toggleContent = new ComposableLambda3((byte) 0);
        toggleContent.selected = multipointEnabled;
        toggleContent.enabled = descriptionEnabled;
        toggleContent.item = deviceState;
        toggleContent.state = actions;
        // The fence keeps the stores to toggleContent's fields from being reordered after the
        // store that publishes it inside the wrapper. The same step precedes each later post.
        VarHandle.storeStoreFence();
        // Posted whatever the pairing state, and always first.
        NotificationSender.postNotification(notificationSender, "multipoint-toggle", new ComposableLambdaImpl(-1234361260, true, toggleContent), 2);
        DescriptionContent descriptionContent = new DescriptionContent();
        descriptionContent.isPairing = isPairing;
        descriptionContent.showDescription = showDescription;
        VarHandle.storeStoreFence();
        NotificationSender.postNotification(notificationSender, "description", new ComposableLambdaImpl(1613243901, true, descriptionContent), 2);
        // While pairing, both the connected header and the connected card are left out.
        if (!isPairing) {
            // The header is a shared static lambda from ComposeComponents, so no per-call content
            // object is built for it.
            NotificationSender.postNotification(notificationSender, "connected-header", ComposeComponents.connectedHeader, 2);
            ConnectedCardContent connectedCardContent = new ConnectedCardContent((byte) 0);
            connectedCardContent.deviceIndex = deviceIndex;
            connectedCardContent.deviceState = deviceState;
            connectedCardContent.showDescription = showDescription;
            connectedCardContent.cardFlag = cardFlag;
            connectedCardContent.actions = actions;
            connectedCardContent.primaryAction = primaryAction;
            connectedCardContent.secondaryAction = secondaryAction;
            connectedCardContent.tertiaryAction = tertiaryAction;
            VarHandle.storeStoreFence();
            NotificationSender.postNotification(notificationSender, "connected-card", new ComposableLambdaImpl(9513666, true, connectedCardContent), 2);
        }
        // When isPairing is true the && stops before historyDevices is read, so deviceState is not
        // dereferenced in that case. Example: not pairing with an empty history list posts the
        // connected and add-device entries but no history entries.
        if (!isPairing && !deviceState.historyDevices.isEmpty()) {
            NotificationSender.postNotification(notificationSender, "history-header", ComposeComponents.historyHeader, 2);
            HistoryCardContent historyCardContent = new HistoryCardContent((byte) 0);
            historyCardContent.deviceState = deviceState;
            historyCardContent.deviceIndex = deviceIndex;
            historyCardContent.actions = actions;
            historyCardContent.historyAction = historyAction;
            historyCardContent.tertiaryAction = tertiaryAction;
            VarHandle.storeStoreFence();
            NotificationSender.postNotification(notificationSender, "history-card", new ComposableLambdaImpl(-1318827797, true, historyCardContent), 2);
        }
        // Checked apart from the connected block so that add-device is posted after the history
        // entries.
        if (!isPairing) {
            ComposableContent composableContent = new ComposableContent((byte) 0);
            composableContent.state = deviceState;
            composableContent.label = deviceAddress;
            composableContent.key = actions;
            composableContent.flags = deviceIndex;
            composableContent.modifier = historyAction;
            VarHandle.storeStoreFence();
            NotificationSender.postNotification(notificationSender, "add-device", new ComposableLambdaImpl(-1831602463, true, composableContent), 2);
        }
        // Posted last in every case, after whichever conditional entries were added.
        SpacerContent spacerContent = new SpacerContent((byte) 1);
        spacerContent.height = bottomSpacing;
        VarHandle.storeStoreFence();
        NotificationSender.postNotification(notificationSender, "bottom-spacer", new ComposableLambdaImpl(576233500, true, spacerContent), 2);
        return Unit.INSTANCE;
    }
}
