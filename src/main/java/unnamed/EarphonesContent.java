/*
 * Merges the remembered entries with the current headset snapshot into one list, then emits one
 * clickable Item for each entry, inside a group keyed by that entry's address. A click writes
 * selectedAddress and, for any entry other than the connected one, launches ConnectNoticeBlock in
 * a coroutine scope that stays the same across recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The Earphones page: the headphones the app knows (and the connected ones, if not known yet),
 * each marked when connected. Choosing one selects its address; the main screen opens its page
 * once those headphones are connected and ready. Choosing one that is not connected also connects
 * it (ConnectNoticeBlock), with the notice of its result.
 */
public final class EarphonesContent implements BiAction {
    public MutableStateHolder entries;
    public MutableStateHolder loaded;
    public MutableStateHolder headsetState;
    public MutableStateHolder routes;
    public MutableStateHolder selectedAddress;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        HeadsetStateSnapshot headset = (HeadsetStateSnapshot) headsetState.getValue();
        List known = (List) entries.getValue();
        List<EarphonePref> shown = new ArrayList<>();
        if (known != null) for (Object entry : known) shown.add((EarphonePref) entry);
        // With no connection, connectedAddress is null, so no item is marked and every click
        // launches a connect.
        String connectedAddress = headset.connected ? headset.deviceAddress : null;
        // Addresses compare ignoring case, and the connected headset goes first only when no known
        // entry has its address.
        if (connectedAddress != null && shown.stream().noneMatch(e -> connectedAddress.equalsIgnoreCase(e.address))) {
            shown.add(0, new EarphonePref(connectedAddress, headset.deviceName));
        }
        if (shown.isEmpty()) {
            // An empty list shows the loading text until loaded is true, and the none text after
            // that.
            int text = (Boolean) loaded.getValue() ? R.string.earphones_none : R.string.earphones_loading;
            TextKt.Text(ComposeSupport.stringResource(text, composer), NoopModifier.instance, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(ResourceKeys.localContext);
        Object scope = composer.rememberedValue();
        // The first composition finds the empty slot, creates the scope and stores it, so later
        // passes reuse that same scope.
        if (scope == EmptySlot.INSTANCE) {
            scope = Effects.coroutineScope(composer);
            composer.updateRememberedValue(scope);
        }
        RememberedCoroutineScope connectScope = (RememberedCoroutineScope) scope;
        for (EarphonePref entry : shown) {
            // Keying on the address hash keeps each item's remembered slots with its device when
            // the list changes order.
            composer.startReplaceGroup(entry.address.hashCode());
            LayoutNode node = composer.startWidget("Item");
            node.text = entry.name != null && !entry.name.isBlank() ? entry.name : entry.address;
            node.state = entry.address.equalsIgnoreCase(connectedAddress) ? ComposeSupport.stringResource(R.string.earphones_connected, composer) : null;
            node.onClick = () -> {
                selectedAddress.setValue(entry.address);
                // The launched block gets the context, the address and the label the item shows.
                if (!entry.address.equalsIgnoreCase(connectedAddress)) ColorUtils.launch(connectScope, null, new ConnectNoticeBlock((byte) 14, context, entry.address, node.text), 1);
                return Unit.INSTANCE;
            };
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
