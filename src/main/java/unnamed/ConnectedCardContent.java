package unnamed;

import java.util.List;

/**
 * The multipoint page's connected devices (DeviceSectionsContent's, kind 0): each device, marked when
 * it is the active source, with a button that disconnects it and one that makes it the fixed source;
 * then the source switch and the music hand-over, where the headphones report them. deviceIndex is
 * how many devices may be connected at once.
 */
public final class ConnectedCardContent implements ChoiceAction {
    public final byte kind;
    public int deviceIndex;
    public MultipointState deviceState;
    public boolean showDescription;
    public boolean cardFlag;
    public DetailActions actions;
    public MutableStateHolder primaryAction;
    public MutableStateHolder secondaryAction;
    public MutableStateHolder tertiaryAction;

    public ConnectedCardContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (Object item : (List) deviceState.connectedDevices) {
            MultipointDeviceSnapshot device = (MultipointDeviceSnapshot) item;
            c.startReplaceGroup(device.address.hashCode());
            LayoutNode node = c.startWidget("ListItem");
            node.text = device.name.isEmpty() ? device.address : device.name;
            node.state = device.address.equals(deviceState.activeSourceAddress) ? ComposeSupport.stringResource(R.string.multipoint_active, c) : null;
            c.endNode();
            Buttons.button(ComposeSupport.stringResource(R.string.multipoint_disconnect, c), () -> actions.onMultipointDisconnect.invoke(device.address),
                    NoopModifier.instance, true, 0f, 0f, 0f, null, null, null, c, 0, 0);
            if (deviceState.sourceSwitchEnabled != null) {
                Buttons.button(ComposeSupport.stringResource(R.string.multipoint_fixed_source, c), () -> actions.onFixedSourceChange.invoke(device.address),
                        NoopModifier.instance, !device.address.equals(deviceState.fixedSourceAddress), 0f, 0f, 0f, null, null, null, c, 0, 0);
            }
            c.endReplaceGroup();
        }
        if (deviceState.sourceSwitchEnabled != null) {
            Preferences.switchRow(deviceState.sourceSwitchEnabled, actions.onSourceSwitchEnabledChange,
                    ComposeSupport.stringResource(R.string.multipoint_source_switch, c), null, true, c);
        }
        if (deviceState.musicHandOverEnabled != null) {
            Preferences.switchRow(deviceState.musicHandOverEnabled, actions.onMusicHandOverChange,
                    ComposeSupport.stringResource(R.string.multipoint_music_hand_over, c), null, true, c);
        }
        return Unit.INSTANCE;
    }
}
