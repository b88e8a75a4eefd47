/*
 * Draws one row per device in the state's history list: a list item showing the device's label,
 * followed by two buttons. Each button's click hands that device's address to the matching
 * callback of actions.
 */
package unnamed;

import java.util.List;

/**
 * The multipoint page's paired devices that are not connected (DeviceSectionsContent's, kind 0):
 * each with a button that connects it and one that unpairs it.
 */
public final class HistoryCardContent implements ChoiceAction {
    public final byte kind;
    public MultipointState deviceState;
    public int deviceIndex;
    public DetailActions actions;
    public MutableStateHolder historyAction;
    public MutableStateHolder tertiaryAction;

    public HistoryCardContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (Object item : (List) deviceState.historyDevices) {
            MultipointDeviceSnapshot device = (MultipointDeviceSnapshot) item;
            // Keying each row's group by the address hash keeps a device's composition state with
            // it when the list is reordered.
            c.startReplaceGroup(device.address.hashCode());
            LayoutNode node = c.startWidget("ListItem");
            // An empty name falls back to the address, so a nameless device still shows a label.
            node.text = device.name.isEmpty() ? device.address : device.name;
            c.endNode();
            // Each lambda captures this iteration's device, so a click acts on the row it was
            // drawn for.
            Buttons.button(ComposeSupport.stringResource(R.string.multipoint_connect, c), () -> actions.onMultipointConnect.invoke(device.address),
                    NoopModifier.instance, true, 0f, 0f, 0f, null, null, null, c, 0, 0);
            Buttons.button(ComposeSupport.stringResource(R.string.multipoint_unpair, c), () -> actions.onMultipointUnpair.invoke(device.address),
                    NoopModifier.instance, true, 0f, 0f, 0f, null, null, null, c, 0, 0);
            c.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
