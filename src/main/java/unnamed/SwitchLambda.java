/*
 * One Action whose case byte selects among many unrelated small callbacks. For the chosen case,
 * first and second hold the captured values and the invoke argument supplies the rest; each case
 * casts them to its own types, so the byte and both fields must be set to match. Several cases
 * build another callback object, fill its fields, then call VarHandle.storeStoreFence before
 * returning or using it, ordering those writes before any later store that publishes the object.
 * Case numbers not listed fall to the default, which registers a debug-log broadcast receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;


import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SwitchLambda implements Action {
    public final byte $caseIndex;
    public Object first;
    public Object second;

    public SwitchLambda(byte caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override // unnamed.Action
    public final Object invoke(Object nullSafeTarget) {
        ValueFrame castResult = null;
        switch (this.$caseIndex) {
            // Case 0 returns a TabHolder wrapping the given entry whether or not the entry was
            // added.
            case 0:
                List list = (List) this.first;
                TabEntry entry = (TabEntry) this.second;
                Scope scope = (Scope) nullSafeTarget;
                // adds the entry unless one with the same id is already in the list
                addIfAbsent: {
                    // A non-empty list is scanned by id; an empty list goes straight to the add.
                    if (list == null || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Ids are compared with ==, and the first match ends the scan without
                            // adding.
                            if (((TabEntry) iterator.next()).id == entry.id) {
                                break addIfAbsent;
                            }
                        }
                    }
                    list.add(entry);
                }
                TabHolder tabHolder = new TabHolder((byte) 10);
                tabHolder.tab = entry;
                VarHandle.storeStoreFence();
                return tabHolder;
            // Case 1 wraps the two handles as target and argument of a SwitchTask with case byte
            // 6; the scope argument is unused.
            case 1:
                Handle handle = (Handle) this.first;
                Handle otherHandle = (Handle) this.second;
                Scope scope1 = (Scope) nullSafeTarget;
                SwitchTask m = new SwitchTask((byte) 6);
                m.target = handle;
                m.argument = otherHandle;
                VarHandle.storeStoreFence();
                return m;
            // Case 2 registers the stored converter together with the invoke argument on the
            // registry.
            case 2:
                ((Registry) this.first).register((ValueConverter2) this.second, nullSafeTarget);
                return Unit.INSTANCE;
            // Case 3 sets the content description to a single string such as "Level, 1 - 5", built
            // from the label and the range's first and last values.
            case 3:
                String str = (String) this.first;
                IntProgression range = (IntRange) this.second;
                ModifierScope semanticsScope = (ModifierScope) nullSafeTarget;
                String result = str + ", " + range.first + " - " + range.last;
                // reading the field initializes ModifierUtils
                PropertyReference[] properties = ModifierUtils.delegatedProperties;
                semanticsScope.setProperty(SemanticsProperties.ContentDescription, Collections.singletonList(result));
                return Unit.INSTANCE;
            // Case 6 converts the spec's start and end to pixels and draws a rounded or a plain
            // segment, depending on the spec's rounded flag.
            case 6:
                TrackSpec spec = (TrackSpec) this.first;
                Stroke stroke = (Stroke) this.second;
                DrawScope drawBehind = (DrawScope) nullSafeTarget;
                boolean rounded = spec.rounded;
                float startPx = spec.start;
                if (rounded) {
                    DrawScope.drawSegmentRounded(drawBehind, stroke, drawBehind.toPx(startPx), drawBehind.toPx(spec.end));
                } else {
                    DrawScope.drawSegment(drawBehind, stroke, drawBehind.toPx(startPx), drawBehind.toPx(spec.end));
                }
                return Unit.INSTANCE;
            // Case 7 reads a packed long from the offset provider: the high 32 bits become the
            // first int and the low 32 bits the second, so 0x0000000A00000014 gives 10 and 20. The
            // filled flag picks between a filled rectangle and a block.
            case 7:
                PointSpec pointSpec = (PointSpec) this.first;
                Stroke disabledEmphasis = (Stroke) this.second;
                DrawScope drawBehind2 = (DrawScope) nullSafeTarget;
                long coords = ((CoordinateBounds) pointSpec.offsetProvider.invoke(drawBehind2)).packed;
                if (pointSpec.filled) {
                    DrawScope.drawRectFilled(drawBehind2, disabledEmphasis, (int) (coords >> 32), (int) (coords & 4294967295L));
                } else {
                    DrawScope.drawBlock(drawBehind2, disabledEmphasis, (int) (coords >> 32), (int) (coords & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            // Case 8 draws a block at 0,0 with the stroke, using a SliderLambda bound to the
            // slider model as its content.
            case 8:
                Stroke glowBrush = (Stroke) this.first;
                SliderModel sliderModel = (SliderModel) this.second;
                DrawScope drawScope = (DrawScope) nullSafeTarget;
                SliderLambda block = new SliderLambda((byte) 0);
                block.slider = sliderModel;
                VarHandle.storeStoreFence();
                DrawScope.drawBlock(drawScope, glowBrush, 0, 0, block, 4);
                return Unit.INSTANCE;
            // Case 9 repeats case 6, reading a ProgressSpec.
            case 9:
                ProgressSpec progressSpec = (ProgressSpec) this.first;
                Stroke disabledEmphasis2 = (Stroke) this.second;
                DrawScope drawBehind3 = (DrawScope) nullSafeTarget;
                boolean rounded2 = progressSpec.rounded;
                float startPx2 = progressSpec.start;
                if (rounded2) {
                    DrawScope.drawSegmentRounded(drawBehind3, disabledEmphasis2, drawBehind3.toPx(startPx2), drawBehind3.toPx(progressSpec.end));
                } else {
                    DrawScope.drawSegment(drawBehind3, disabledEmphasis2, drawBehind3.toPx(startPx2), drawBehind3.toPx(progressSpec.end));
                }
                return Unit.INSTANCE;
            // Case 10 hands the state's integer and the value of the holder's frame to the
            // BiAction.
            case 10:
                BiAction biAction = (BiAction) this.first;
                FrameHolder canvas = (FrameHolder) this.second;
                IntBox state = (IntBox) nullSafeTarget;
                Integer firstVisibleIndex = state.value;
                ValueFrame frame = (ValueFrame) canvas.frame;
                if (frame != null) {
                    castResult = frame;
                }
                biAction.invoke(firstVisibleIndex, castResult.value);
                return Unit.INSTANCE;
            // Case 11 sets inBlock only while the list draw action runs, then reads the state's
            // value and discards it.
            case 11:
                ReadableState state2 = (MutableStateHolder) this.first;
                ArrayList list2 = (ArrayList) this.second;
                DrawScope listDrawScope = (DrawScope) nullSafeTarget;
                ListDrawAction block2 = new ListDrawAction((byte) 1);
                block2.list = list2;
                VarHandle.storeStoreFence();
                listDrawScope.inBlock = true;
                block2.invoke(listDrawScope);
                listDrawScope.inBlock = false;
                state2.getValue();
                return Unit.INSTANCE;
            // Case 12 drops the toggle value while snapshot.leAudioSwitchPending is set; otherwise
            // it forwards the value to onLeAudioEnabledChange.
            case 12:
                HeadsetStateSnapshot snapshot = (HeadsetStateSnapshot) this.first;
                DetailActions actionsState = (DetailActions) this.second;
                Boolean newValue = (Boolean) nullSafeTarget;
                if (!snapshot.leAudioSwitchPending) {
                    actionsState.onLeAudioEnabledChange.invoke(newValue);
                }
                return Unit.INSTANCE;
            // Case 13 opens the session on the channel first, then returns a SwitchTask with case
            // byte 9 that holds both.
            case 13:
                Session session = (Session) this.first;
                ks receiveChannel = (ks) this.second;
                Scope scope3 = (Scope) nullSafeTarget;
                session.open(receiveChannel);
                SwitchTask m2 = new SwitchTask((byte) 9);
                m2.target = session;
                m2.argument = receiveChannel;
                VarHandle.storeStoreFence();
                return m2;
            // Case 14 notifies about the child on every call and also adds it to the set when a
            // set was supplied.
            case 14:
                ChangeNotifier notifier = (ChangeNotifier) this.first;
                ObjectArraySet set = (ObjectArraySet) this.second;
                Object child = nullSafeTarget;
                notifier.notifyChanged(child);
                if (set != null) {
                    set.add(child);
                }
                return Unit.INSTANCE;
            // Case 15, under the state lock, stores the caught error as the close cause. The
            // finishing error is attached as suppressed only when both errors are non-null and the
            // finishing error is not a CancellationException.
            case 15:
                FlowCollectorImpl flowCollectorImpl = (FlowCollectorImpl) this.first;
                Throwable caughtError = (Throwable) this.second;
                Throwable finishError = (Throwable) nullSafeTarget;
                synchronized (flowCollectorImpl.stateLock) {
                    if (caughtError != null && finishError != null) {
                        if (finishError instanceof CancellationException) {
                            finishError = null;
                        }
                        if (finishError != null) {
                            kotlin.ExceptionsKt.addSuppressed(caughtError, finishError);
                        }
                    }
                    flowCollectorImpl.closeCause = caughtError;
                    StateHolder mutableState = flowCollectorImpl.state;
                    RecomposerPhase lifecycleState = RecomposerPhase.ShutDown;
                    // getClass throws NullPointerException if state is null; compareAndSet moves
                    // it to ShutDown only from null and leaves any other value in place.
                    mutableState.getClass();
                    mutableState.compareAndSet(null, lifecycleState);
                }
                return Unit.INSTANCE;
            // Case 16 posts StaticContent.defaultContent and then a ComposableLambdaImpl over the
            // actions and context, in that order, on the same sender.
            case 16:
                final List list3 = (List) this.first;
                Context context = (Context) this.second;
                NotificationSender notificationSender = (NotificationSender) nullSafeTarget;
                NotificationSender.postNotification(notificationSender, null, StaticContent.defaultContent, 3);
                ContentClosure contentClosure = new ContentClosure((byte) 0);
                contentClosure.actions = list3;
                contentClosure.context = context;
                VarHandle.storeStoreFence();
                NotificationSender.postNotification(notificationSender, null, new ComposableLambdaImpl(-1913879772, true, contentClosure), 3);
                return Unit.INSTANCE;
            // Case 17 stores the previous and current snapshots together as one ValueChange,
            // replacing the pair the tracker's state held.
            case 17:
                ValueChangeTracker tracker = (ValueChangeTracker) this.first;
                ValueSnapshot previous = (ValueSnapshot) this.second;
                ValueSnapshot current = (ValueSnapshot) nullSafeTarget;
                ValueChange pair = new ValueChange();
                pair.previous = previous;
                pair.current = current;
                VarHandle.storeStoreFence();
                tracker.state.setValue(pair);
                return Unit.INSTANCE;
            // Case 18 passes the offset through PackedOffset.copy with selector 1 when the
            // orientation is horizontal and 2 otherwise. It multiplies the result by -1 for a
            // reversed drag, or 1 otherwise, and passes it to scrollBy.
            case 18:
                ScrollHandler scrollHandler = (ScrollHandler) this.first;
                ScrollConfig scrollConfig = (ScrollConfig) this.second;
                DragDelta delta = (DragDelta) nullSafeTarget;
                float sign = delta.reversed ? -1.0F : 1.0F;
                long offset = delta.offset;
                scrollHandler.scrollBy(PackedOffset.times(scrollConfig.orientation == Orientation.Horizontal
                        ? PackedOffset.copy(offset, 0.0F, 1)
                        : PackedOffset.copy(offset, 0.0F, 2), sign), 1);
                return Unit.INSTANCE;
            // Case 20 draws the layer node's own block at 0,0 with the stroke.
            case 20:
                Stroke layerStroke = (Stroke) this.first;
                LayerNode layerNode = (LayerNode) this.second;
                DrawScope.drawBlock((DrawScope) nullSafeTarget, layerStroke, 0, 0, layerNode.block, 4);
                return Unit.INSTANCE;
            // Case 21 works like case 8, using a GraphicsBlock with case byte 23 bound to the
            // source.
            case 21:
                Stroke blockStroke = (Stroke) this.first;
                GraphicsSource graphicsSource = (GraphicsSource) this.second;
                DrawScope blockDrawScope = (DrawScope) nullSafeTarget;
                GraphicsBlock graphicsBlock = new GraphicsBlock((byte) 23);
                graphicsBlock.source = graphicsSource;
                VarHandle.storeStoreFence();
                DrawScope.drawBlock(blockDrawScope, blockStroke, 0, 0, graphicsBlock, 4);
                return Unit.INSTANCE;
            // Case 22 runs the float through ComposeHelpers.coerceIn with the range's start and
            // end and sends it to whatever callback callbackState holds now. It returns
            // Boolean.TRUE instead of Unit.
            case 22:
                FloatRange floatRange = (FloatRange) this.first;
                ReadableState callbackState = (MutableStateHolder) this.second;
                float coerced = ComposeHelpers.coerceIn((Float) nullSafeTarget, floatRange.start, floatRange.end);
                ((Action) callbackState.getValue()).invoke(coerced);
                return Boolean.TRUE;
            // Case 26 builds a ChainStep with the handler, the input, the context from the chain's
            // current provider and a new signal, and returns what chain.proceed returns for it.
            case 26:
                RequestHandler requestHandler = (RequestHandler) this.first;
                RequestInput requestInput = (RequestInput) this.second;
                Chain chain = (Chain) nullSafeTarget;
                CompletionSignal signal = ComposeHelpers2.newSignal();
                ExecutionContext executionContext = ((ExecutionContextHolder) chain.contextProvider.get()).context();
                ChainStep step = new ChainStep((byte) 11);
                step.handler = requestHandler;
                step.input = requestInput;
                step.context = executionContext;
                step.signal = signal;
                VarHandle.storeStoreFence();
                return chain.proceed(step);
            // Case 27 gives the consumer the entry's current state value and the transformer's
            // mapping of the entry's key.
            case 27:
                BiAction consumer = (BiAction) this.first;
                Transformer transformer = (Transformer) this.second;
                StateEntry stateEntry = (StateEntry) nullSafeTarget;
                consumer.invoke(stateEntry.state.getValue(), transformer.mapper.invoke(stateEntry.key));
                return Unit.INSTANCE;
            // Case 28 subtracts the baseline from the animated value, rounds the result and shifts
            // it into the high 32 bits, leaving the low 32 bits zero. For example, 12.6 minus 2.0
            // gives 10.6, which rounds to 11 and becomes 11L << 32. The density argument is
            // unused.
            case 28:
                AnimatedValue animatedValue = (AnimatedValue) this.first;
                ReadableState baseline = (ReadableState) this.second;
                DensityScope density = (DensityScope) nullSafeTarget;
                return CoordinateBounds.of((long) Math.round(((Number) animatedValue.current()).floatValue()
                        - ((Number) baseline.getValue()).floatValue()) << 32);
            // The default case registers an exported receiver for the debug-log action, then
            // returns a SwitchTask with case byte 10 that holds the context and the receiver.
            default:
                Context receiverContext = (Context) this.first;
                LogCollector logCollector = (LogCollector) this.second;
                Object receiverScope = nullSafeTarget;
                SwitchReceiver receiver = new SwitchReceiver(logCollector, (byte) 2);
                receiverContext.registerReceiver(receiver, new IntentFilter("dev.ixderen.action.debug_log"), Context.RECEIVER_EXPORTED);
                SwitchTask m3 = new SwitchTask((byte) 10);
                m3.target = receiverContext;
                m3.argument = receiver;
                VarHandle.storeStoreFence();
                return m3;
        }
    }
}
