/*
 * Runs one of 29 small tasks chosen by kind, casting first and second to whatever types that kind
 * reads. The byte constructor accepts any kind, with the operands assigned afterwards. The
 * two-argument constructor fixes kind 23. Tasks that act only through side effects return Unit.
 * Others return a computed value: a dispatch result, an area, a slot search result, a boxed
 * conversion, a name map, a context, a record, a size or a float. The locals before the switch are
 * shared scratch values that only some cases use.
 */
package unnamed;

import kotlin.Unit;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.widget.Toast;

import dev.ixderen.MainActivity;
import dev.ixderen.PopupActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The kinds of ResumableTask other than the popup's kind 28 (Compose internals, list and slot
 * helpers, the MIUI headset page of kind 21, whose button the tree does not hold), which no job
 * reaches yet.
 */
public final class ResumableTaskBodies implements Producer {
    /**
     * Kinds 0 to 27 each have their own branch, and every other value goes to the default branch.
     */
    public final byte kind;
    public Object first;
    public Object second;

    /**
     * Bundles a snapshot list with the holder whose list feeds it, for the three-slot sync of kind
     * 23.
     */
    public ResumableTaskBodies(SnapshotList first, MutableStateHolder second) {
        this.kind = 23;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Map emptyMap = EmptyMap.INSTANCE;
        // position is filled only by the slot search of kind 9. result stays null in kind 7 when
        // no area or attached node is found.
        SlotPosition position = null;
        Object result = null;
        // Loop index used only by kind 23.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Returns whatever the key handler reports for the event.
                return KeyHandler.dispatchKey((KeyHandler) this.first, (KeyEvent) this.second);
            case 1:
                {
                    // Compares each scroll range's current value with the last one seen; a side
                    // whose range or old value is null counts as unmoved. For example, old 10 and
                    // current 25 give a delta of 15.
                    ScrollObservation observation = (ScrollObservation) this.first;
                    AccessibilityBridge bridge = (AccessibilityBridge) this.second;
                    ScrollRange horizontal = observation.horizontalRange;
                    ScrollRange vertical = observation.verticalRange;
                    Float oldHorizontal = observation.oldHorizontal;
                    Float oldVertical = observation.oldVertical;
                    float deltaX = (horizontal == null || oldHorizontal == null) ? 0.0f : ((Number) horizontal.value.produce()).floatValue() - oldHorizontal.floatValue();
                    float deltaY = (vertical == null || oldVertical == null) ? 0.0f : ((Number) vertical.value.produce()).floatValue() - oldVertical.floatValue();
                    // Bounds, ranges and change notices are refreshed only when either axis moved.
                    if (deltaX != 0.0f || deltaY != 0.0f) {
                        int virtualId = bridge.toVirtualId(observation.semanticsId);
                        NodeEntry focusedEntry = (NodeEntry) bridge.nodes().lookup(bridge.focusedId);
                        if (focusedEntry != null) {
                            // An IllegalStateException while computing the focused bounds is
                            // swallowed, so the hovered refresh and the invalidate below still
                            // run.
                            try {
                                NodeInfoWrapper focusedInfo = bridge.focusedInfo;
                                if (focusedInfo != null) {
                                    Rect rect = bridge.boundsOf(focusedEntry);
                                    focusedInfo.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {
                            }
                        }
                        NodeEntry hoveredEntry = (NodeEntry) bridge.nodes().lookup(bridge.hoveredId);
                        if (hoveredEntry != null) {
                            try {
                                NodeInfoWrapper hoveredInfo = bridge.hoveredInfo;
                                if (hoveredInfo != null) {
                                    Rect rect2 = bridge.boundsOf(hoveredEntry);
                                    hoveredInfo.info.setBoundsInScreen(rect2);
                                }
                            } catch (IllegalStateException ignored2) {
                            }
                        }
                        bridge.view.invalidate();
                        // Ranges are recorded under the virtual id only when that id maps to a
                        // node with a layout node. Otherwise nothing is stored or notified.
                        NodeEntry entry = (NodeEntry) bridge.nodes().lookup(virtualId);
                        if (entry != null) {
                            SemanticsEntry semantics = entry.node;
                            if (semantics != null) {
                                TreeNode layoutNode = semantics.layoutNode;
                                if (layoutNode != null) {
                                    if (horizontal != null) {
                                        bridge.horizontalRanges.put(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        bridge.verticalRanges.put(virtualId, vertical);
                                    }
                                    bridge.notifyChanged(layoutNode);
                                }
                            }
                        }
                    }
                    // The last-seen values are updated on every call, even without movement, so
                    // the next delta is measured from the latest value.
                    if (horizontal != null) {
                        observation.oldHorizontal = (Float) horizontal.value.produce();
                    }
                    if (vertical != null) {
                        observation.oldVertical = (Float) vertical.value.produce();
                    }
                    return unit;
                }
            case 2:
                {
                    ValueRef ref = (ValueRef) this.first;
                    // Stores whatever the producer yields into the shared reference.
                    ref.value = ((Producer) this.second).produce();
                    return unit;
                }
            case 3:
                ((ValueSink) this.first).accept(this.second);
                return unit;
            case 4:
                ((CallbackHolder) this.first).callback = (Producer) this.second;
                return unit;
            case 5:
                {
                    ShapeHolder holder = (ShapeHolder) this.first;
                    DrawContext drawContext = (DrawContext) this.second;
                    // Recomputes the outline from the current canvas size, layout direction and
                    // draw context.
                    holder.outline = holder.shape.createOutline(drawContext.canvasState.size(), drawContext.getLayoutDirection(), drawContext);
                    return unit;
                }
            case 6:
                {
                    TextState value = (TextState) this.first;
                    MutableStateHolder holder = (MutableStateHolder) this.second;
                    // Writes only when selection or composition differs from the holder's current
                    // value. A state that matches on both is not written again.
                    if (!RangeUtil.equal(value.selection, ((TextState) holder.getValue()).selection) || !Checks.areEqual(value.composition, ((TextState) holder.getValue()).composition)) {
                        holder.setValue(value);
                    }
                    return unit;
                }
            case 7:
                {
                    // A non-null area from the producer wins. Otherwise an attached node gives a
                    // rect from the origin sized to the node, and if neither is available the
                    // result is null.
                    Producer producer = (Producer) this.first;
                    PlacedNode node = (PlacedNode) this.second;
                    if (producer != null) {
                        Area area = (Area) producer.produce();
                        if (area != null) {
                            return area;
                        }
                    }
                    if (!node.modifierNode().attached) {
                        node = null;
                    }
                    if (node != null) {
                        result = Helpers.rectOf(0L, Conversions.toSize(node.size));
                    }
                    return result;
                }
            case 8:
                {
                    EventNode eventNode = (EventNode) this.first;
                    eventNode.onEvent.invoke((EventData) this.second);
                    return unit;
                }
            case 9:
                {
                    // Searches the slot table for the first group whose node, or any of its slots,
                    // is the target itself or a RememberWrapper around it.
                    SlotInspector inspector = (SlotInspector) this.first;
                    Object target = this.second;
                    ComposeScope composer = inspector.composer;
                    SlotTable table = composer.slotTable;
                    SlotReader reader = table.openReader();
                    try {
                        // Finds the first group whose node or slot holds the target, directly or wrapped
                        search:
                        for (int group = 0; group < table.groupsSize; ) {
                            // Groups that hold a node are checked on the node before their slots.
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                RememberWrapper wrapper = node instanceof RememberWrapper ? (RememberWrapper) node : null;
                                if (node == target || (wrapper != null ? wrapper.wrapped : null) == target) {
                                    position = new SlotPosition(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            // Each group takes five ints in groups, and index next*5+4 holds where
                            // the next group's slots begin. For example, starts 10 and 14 give 4
                            // slots. The last group ends at the reader's total slot count.
                            int start = SlotMath.slotStart(groups, group);
                            int next = group + 1;
                            // The slots of a group end where the next group's slots start
                            int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount) - start;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slotAt(group, slot);
                                RememberWrapper slotWrapper = value instanceof RememberWrapper ? (RememberWrapper) value : null;
                                // A slot match records both the group and the slot index and ends
                                // the whole search. A node match records the group with a null
                                // slot.
                                if (value == target || (slotWrapper != null ? slotWrapper.wrapped : null) == target) {
                                    position = new SlotPosition(group, slot);
                                    break search;
                                }
                            }
                            group = next;
                        }
                    } finally {
                        // Closing in finally releases the reader even if a lookup throws.
                        reader.close();
                    }
                    List list;
                    // A found position is expanded into its collected group path using a fresh
                    // reader, with the composer's extras appended. No match yields an empty list.
                    // Either way the list is paired with the composer's owner data.
                    if (position != null) {
                        int group = position.group;
                        Integer slot = position.slot;
                        SlotReader secondReader = table.openReader();
                        ArrayList collected;
                        try {
                            collected = Conversions.collectGroup(secondReader, group, slot);
                        } finally {
                            secondReader.close();
                        }
                        list = Lists.plus(collected, composer.collectExtras());
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    return new SlotResult(list, composer.ownerData);
                }
            case 10:
                // Transforms the produced input, converts the result and returns it boxed.
                return Boxing.box(ComposeUtil.convert(((Transformer) this.first).transform((InputValue) ((Producer) this.second).produce())));
            case 11:
                ((ChangeNotifier) this.first).onChange.invoke((ChangeEvent) this.second);
                return unit;
            case 12:
                ((ValueRef) this.first).value = ((ValueSource) this.second).currentValue();
                return unit;
            case 13:
                ((ValueRef) this.first).value = Locals.read((LocalScope) this.second, DefaultKey.INSTANCE);
                return unit;
            case 14:
                ((NodeVisitor) this.first).visit((ChainNode) this.second);
                return unit;
            case 15:
                {
                    Descriptor descriptor = (Descriptor) this.first;
                    JsonFormat format = (JsonFormat) this.second;
                    // Maps each alternative name of each element to that element's index, in
                    // insertion order. Any name used twice throws a FormatException naming both
                    // elements; for example, element 0 naming "b" and element 2 naming "b" throws
                    // at element 2. With no alternative names at all, the shared empty map is
                    // returned.
                    Map map = new LinkedHashMap<>();
                    JsonConfig config = format.config;
                    NamingChecks.check(format, descriptor);
                    int count = descriptor.elementCount();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = descriptor.elementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof AlternativeNames) {
                                list.add(annotation);
                            }
                        }
                        // Only an AlternativeNames annotation taken by singleOrNull is used for
                        // the element.
                        AlternativeNames alternativeNames = (AlternativeNames) Lists.singleOrNull(list);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String str : names) {
                                    String label;
                                    // The message calls the element an enum value for enum
                                    // descriptors and a property for everything else.
                                    if (Checks.areEqual(descriptor.kind(), SerialKinds.ENUM)) {
                                        label = "enum value";
                                    } else {
                                        label = "property";
                                    }
                                    if (map.containsKey(str)) {
                                        String message = "The suggested name '" + str + "' for " + label + " " + descriptor.elementName(index)
                                                + " is already one of the names for " + label + " "
                                                + descriptor.elementName(((Number) MapUtil.require(map, str)).intValue()) + " in " + descriptor;
                                        throw new FormatException(Common.formatMessage(-1, message, null, null, null));
                                    }
                                    map.put(str, index);
                                }
                            }
                        }
                    }
                    return !map.isEmpty() ? map : emptyMap;
                }
            case 16:
                {
                    TreeNode treeNode = (TreeNode) this.first;
                    ValueRef configRef = (ValueRef) this.second;
                    NodeChain chain = treeNode.chain;
                    // The tail's aggregate mask tells whether any node in the chain has bit 8. If
                    // none does, the walk is skipped.
                    if ((chain.tail.aggregateMask & 8) != 0) {
                        for (ChainNode current = chain.head; current != null; current = current.child) {
                            if ((current.kindMask & 8) != 0) {
                                ChainNode pending = current;
                                NodeVector stack = null;
                                // Depth-first walk over this node and its bit-8 delegates, using a
                                // stack only when a node has more than one matching delegate.
                                while (pending != null) {
                                    if (pending instanceof SemanticsModifier) {
                                        SemanticsModifier modifier = (SemanticsModifier) pending;
                                        // A clearing modifier replaces the shared config with a
                                        // fresh one marked clearing, so anything written before it
                                        // in this walk is no longer in configRef.
                                        if (modifier.clearsDescendants()) {
                                            SemanticsConfig semanticsConfig = new SemanticsConfig();
                                            configRef.value = semanticsConfig;
                                            semanticsConfig.clearing = true;
                                        }
                                        if (modifier.mergesDescendants()) {
                                            ((SemanticsConfig) configRef.value).merging = true;
                                        }
                                        modifier.applyTo((SemanticsReceiver) configRef.value);
                                    } else if ((pending.kindMask & 8) != 0 && (pending instanceof DelegatingNode)) {
                                        // The first matching delegate becomes the next node. A
                                        // second match pushes that node and each further match
                                        // onto a stack created with room for 16.
                                        int matches = 0;
                                        for (ChainNode delegate = ((DelegatingNode) pending).firstDelegate; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kindMask & 8) != 0) {
                                                matches++;
                                                if (matches == 1) {
                                                    pending = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ChainNode[16]);
                                                    }
                                                    if (pending != null) {
                                                        stack.add(pending);
                                                        pending = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // A single matching delegate is visited next without using the stack
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next node from the stack. Null, from an empty or
                                    // missing stack, ends this chain node's walk.
                                    pending = UiHelpers.popOrNull(stack);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    ValueState source = (ValueState) this.first;
                    SessionOwner owner = (SessionOwner) this.second;
                    // Builds a context from the current view settings, the owner and a binding of
                    // the session's current status to those settings.
                    ViewSettings settings = (ViewSettings) source.getValue();
                    SettingsBinding binding = new SettingsBinding((StatusInfo) owner.session.status.getValue(), settings);
                    SessionContext sessionContext = new SessionContext();
                    sessionContext.owner = owner;
                    sessionContext.settings = settings;
                    sessionContext.binding = binding;
                    VarHandle.storeStoreFence();
                    return sessionContext;
                }
            case 18:
                {
                    EntryKey key = (EntryKey) this.first;
                    EntryOwner owner = (EntryOwner) this.second;
                    // The record always starts with the shared empty map.
                    return new EntryRecord(key, emptyMap, owner);
                }
            case 19:
                ((ResultHandler) this.first).invoke((ResultData) this.second);
                return unit;
            case 20:
                {
                    TaskScope scope = (TaskScope) this.first;
                    AnimatedValue animated = (AnimatedValue) this.second;
                    // Starts the animation block of kind 9 on the given scope.
                    ComposeUtil.launch(scope, null, new SuspendBlock(animated, null, (byte) 9), 3);
                    return unit;
                }
            case 21:
                {
                    String address = (String) this.first;
                    Context context = (Context) this.second;
                    // A blank address, a missing manager, adapter or device, an error while
                    // looking it up, or a failed launch each end in the same short toast.
                    if (StringUtil.isBlank(address)) {
                        Toast.makeText(context, 2131361863, 0).show();
                    } else {
                        Object remoteDevice;
                        try {
                            Object systemService = context.getSystemService("bluetooth");
                            BluetoothManager manager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                            if (manager != null) {
                                BluetoothAdapter adapter = manager.getAdapter();
                                remoteDevice = adapter != null ? adapter.getRemoteDevice(address) : null;
                            } else {
                                remoteDevice = null;
                            }
                        } catch (Throwable error) {
                            // Exceptions from the lookup are turned into a failure outcome, which
                            // the next line treats the same as no device.
                            remoteDevice = Helpers.failure(error);
                        }
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) (!(remoteDevice instanceof OutcomeFailure) ? remoteDevice : null);
                        if (bluetoothDevice == null) {
                            Toast.makeText(context, 2131361863, 0).show();
                        } else {
                            Intent intent = new Intent();
                            // Targets the settings headset activity by explicit class name, with
                            // the device and its address as extras.
                            intent.setClassName("com.android.settings", "com.android.settings.bluetooth.MiuiHeadsetActivity");
                            intent.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
                            intent.putExtra("bluetoothaddress", bluetoothDevice.getAddress());
                            // The extra is the normalized address followed by a fixed suffix.
                            intent.putExtra("MIUI_HEADSET_SUPPORT", StringUtil.normalize(bluetoothDevice.getAddress()).toString() + ",000000000000000010000000");
                            intent.putExtra("COME_FROM", "MIUI_BLUETOOTH_SETTINGS");
                            intent.addFlags(268435456);
                            Object launchResult;
                            try {
                                context.startActivity(intent);
                                launchResult = unit;
                            } catch (Throwable error) {
                                launchResult = Helpers.failure(error);
                            }
                            // Only a launch that threw shows the toast. A successful start returns
                            // Unit with nothing else done.
                            if (Outcome.exceptionOf(launchResult) != null) {
                                Toast.makeText(context, 2131361863, 0).show();
                            }
                        }
                    }
                    return unit;
                }
            case 22:
                {
                    MutableStateHolder holder = (MutableStateHolder) this.first;
                    UiSnapshot snapshot = (UiSnapshot) this.second;
                    // The holder is set before the event is built, so it already holds the
                    // snapshot when the event carrying it is posted.
                    holder.setValue(snapshot);
                    EventBus bus = EventBus.INSTANCE;
                    StateEvent event = new StateEvent((byte) 0);
                    event.payload = snapshot;
                    VarHandle.storeStoreFence();
                    bus.post(event);
                    return unit;
                }
            case 23:
                {
                    SnapshotList items = (SnapshotList) this.first;
                    StateValue source = (MutableStateHolder) this.second;
                    // Syncs only the first three positions. A position is replaced when the source
                    // list has an entry there that differs. A shorter source list, or a null
                    // entry, leaves that position as it was.
                    while (i < 3) {
                        ItemEntry entry = (ItemEntry) Lists.getOrNull(i, (List) source.getValue());
                        if (!(entry == null || Checks.areEqual(items.get(i), entry))) {
                            items.set(i, entry);
                        }
                        i++;
                    }
                    return unit;
                }
            case 24:
                {
                    SizeRule rule = (SizeRule) this.first;
                    MeasureInfo info = (MeasureInfo) this.second;
                    DensityInfo density = UiHelpers.densityHolderOf(info).density;
                    info.horizontal.current();
                    // Only the vertical value is used. The horizontal read and the density lookup
                    // do not affect the result.
                    int height = info.vertical.current();
                    rule.getClass();
                    // The size is one third of the height; for example, a height of 900 gives 300.
                    return Dims.fromFloat(0.33333334f * height);
                }
            case 25:
                ((MutableStateHolder) this.second).setValue((SelectionValue) this.first);
                return unit;
            case 26:
                {
                    PendingTracker tracker = (PendingTracker) this.first;
                    Completion completion = (Completion) this.second;
                    // Completes only when the tracker's counter reads zero. Any other count leaves
                    // the completion untouched.
                    if (((AtomicCounter) tracker.counter).get() == 0) {
                        completion.complete();
                    }
                    return unit;
                }
            case 27:
                {
                    AnimatedValue animated = (AnimatedValue) this.first;
                    float offset = ((FloatState) this.second).currentFloat();
                    // Adds the offset to the animated value; for example, 12 and 3 give 15.
                    return ((Number) animated.current()).floatValue() + offset;
                }
            default:
                ((FunctionHolder) this.first).block = (SuspendFunction2) this.second;
                return unit;
        }
    }

    public ResumableTaskBodies(byte kind) {
        this.kind = kind;
    }
}
