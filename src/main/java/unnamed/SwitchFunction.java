/*
 * Runs one of many small one-argument actions chosen by the switchId byte fixed at construction.
 * Each case casts target, which the caller assigns after construction, to the type that case
 * expects and applies the argument to it, so target must be set and of the matching type before
 * invoke or the cast throws ClassCastException. Fifteen of the cases return Unit.INSTANCE; the
 * rest return a Boolean, a String, a Float, an Offset2 or whatever the target's resolve()
 * produces.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseArray;

import dev.ixderen.hook.HookParam;

import kotlinx.coroutines.Job;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SwitchFunction implements Action {
    public final byte switchId;
    public Object target;

    public SwitchFunction(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 2, 4 to 25 and 27 have their own case (0, 26 and 28 are the link's, in LinkFunction;
        // 1, 3 and the hand-over hook's are the hooks', in HandoverFunction and ToastHookFunction);
        // any other id runs kind 27's case.
        switch (this.switchId) {
            // Reinterprets the high 32 bits of the packed value as a float and tests it against
            // the range 0 to the state's current float value, both ends inclusive.
            case 2:
                FloatState floatState = (FloatState) this.target;
                Offset2 offset2 = (Offset2) obj;
                float limit = floatState.getFloatValue();
                float intBitsToFloat = Float.intBitsToFloat((int) (offset2.packedValue >> 32));
                return Boolean.valueOf(0.0f <= intBitsToFloat && intBitsToFloat <= limit);
            case 4:
                ((CompletableTarget) this.target).complete(null);
                return Unit.INSTANCE;
            case 5:
                ((AnimationStates) this.target).startState.setValue((TransitionValue) obj);
                return Unit.INSTANCE;
            case 6:
                ((ObjectList) this.target).add((ModifierBase) obj);
                return Boolean.TRUE;
            // Converts a drag distance into whole pages and stores the clamped target page; a zero
            // page size yields a delta of 0 instead of dividing by zero. Example: a drag of 230
            // with pages of 100 gives 2.3, rounded to 2 pages past the current one before
            // coercePage limits it.
            case 7:
                PagerDragHandler dragHandler = (PagerDragHandler) this.target;
                float dragAmount = ((Float) obj).floatValue();
                PagerScrollState pagerState = dragHandler.state;
                int pageDelta = CommonHelpers.roundToInt(pagerState.pageSizeWithSpacing() != 0 ? dragAmount / pagerState.pageSizeWithSpacing() : 0.0f);
                int page = pagerState.coercePage(pagerState.scrollPosition.currentPage.getIntValue() + pageDelta);
                pagerState.targetPage.setIntValue(page);
                return Unit.INSTANCE;
            case 8:
                int intValue = ((Integer) obj).intValue();
                // Formats element intValue of the descriptor as "name: serialName".
                return ((kotlinx.serialization.descriptors.SerialDescriptor) this.target).getElementName(intValue) + ": " + ((kotlinx.serialization.descriptors.SerialDescriptor) this.target).getElementDescriptor(intValue).getSerialName();
            case 9:
                PolymorphicDescriptorOwner descriptorOwner = (PolymorphicDescriptorOwner) this.target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                // Describes a polymorphic value as two elements, a string "type" and a contextual
                // "value" named after the base class's simple name, and copies the owner's
                // annotations onto the builder.
                DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING);
                DescriptorBuilder.element(builder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + descriptorOwner.baseClass.getSimpleName() + ">", ContextualKind.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0]));
                builder.annotations = descriptorOwner.annotations;
                return Unit.INSTANCE;
            case 10:
                ((ValueSink) this.target).trySendValue(obj);
                return Unit.INSTANCE;
            case 11:
                FlowCollectorImpl flowCollectorImpl = (FlowCollectorImpl) this.target;
                Throwable cause = (Throwable) obj;
                // The cancellation carries the original throwable as its cause so the reason for
                // shutdown survives.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // All state changes happen under stateLock so the runner job, state and
                // continuation are seen together.
                synchronized (flowCollectorImpl.stateLock) {
                    Job job = flowCollectorImpl.runnerJob;
                    // With a runner job the state is attempted from null to ShuttingDown and the
                    // job cancelled; the SwitchLambda registered on completion receives the
                    // collector and cause to finish the shutdown. Without a job the close cause is
                    // recorded and the state attempted straight to ShutDown.
                    if (job != null) {
                        StateHolder stateHolder = flowCollectorImpl.state;
                        RecomposerPhase shuttingDown = RecomposerPhase.ShuttingDown;
                        stateHolder.getClass();
                        stateHolder.compareAndSet((Object) null, shuttingDown);
                        job.cancel(cancellationException);
                        flowCollectorImpl.workContinuation = null;
                        SwitchLambda switchLambda = new SwitchLambda((byte) 15);
                        switchLambda.first = flowCollectorImpl;
                        switchLambda.second = cause;
                        // Publishes the lambda's fields before the job can run it on another
                        // thread.
                        VarHandle.storeStoreFence();
                        job.invokeOnCompletion(switchLambda);
                    } else {
                        flowCollectorImpl.closeCause = cancellationException;
                        StateHolder stateHolder2 = flowCollectorImpl.state;
                        RecomposerPhase shutDown = RecomposerPhase.ShutDown;
                        stateHolder2.getClass();
                        stateHolder2.compareAndSet((Object) null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ((EditCommandSink) this.target).apply((EditCommand) obj);
                return Unit.INSTANCE;
            case 13:
                SaveableRegistry registry = ((SaveableHolder) this.target).registry;
                // With no registry every value is treated as saveable.
                return Boolean.valueOf(registry != null ? registry.canBeSaved(obj) : true);
            case 14:
                float delta = ((Float) obj).floatValue();
                ScrollState scrollState = (ScrollState) this.target;
                IntState valueState = scrollState.value;
                // Adds the incoming delta plus the fractional remainder left by earlier calls to
                // the current integer value before clamping, so sub-pixel deltas are not lost.
                float absolute = valueState.getIntValue() + delta + scrollState.accumulator;
                float coerceInFloat = ComposeHelpers.coerceInFloat(absolute, 0.0f, scrollState.maxValue.getIntValue());
                // Example: value 10, delta 3.4, accumulator 0 and max 100 give absolute 13.4; if
                // coerceInFloat leaves it unchanged, consumed is 3.4, the value becomes 13, 0.4 is
                // kept in the accumulator and 3.4 is returned. If coerceInFloat returns 100 for
                // 103, only the consumed part is returned.
                boolean z2 = absolute == coerceInFloat;
                float consumed = coerceInFloat - valueState.getIntValue();
                int round = Math.round(consumed);
                valueState.setIntValue(valueState.getIntValue() + round);
                scrollState.accumulator = consumed - ((float) round);
                if (!z2) {
                    delta = consumed;
                }
                return Float.valueOf(delta);
            case 15:
                FlingState flingState = (FlingState) this.target;
                return Offset2.of(flingState.computeOffset(flingState.mode, ((Offset2) obj).packedValue, flingState.bounds));
            case 16:
                SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout) this.target;
                Scope scope = (Scope) obj;
                long j = scope.position;
                boolean z3 = false;
                // Handle adjustment needs the field enabled, its text non-empty and a layout
                // result present; only then is the pointer event consumed.
                if (((SliderState) singleSelectionLayout.selectable).isEnabled() && ((SliderState) singleSelectionLayout.selectable).getTextValue().annotatedText.text.length() != 0) {
                    LayoutPass layoutPass = ((SliderState) singleSelectionLayout.selectable).state;
                    if ((layoutPass != null ? layoutPass.getLayoutResult() : null) != null) {
                        singleSelectionLayout.adjustHandle(((SliderState) singleSelectionLayout.selectable).getTextValue(), j, false, PolicyKind.selectionAdjustment);
                        z3 = true;
                    }
                }
                if (z3) {
                    scope.consume();
                }
                return Unit.INSTANCE;
            case 17:
                ModifierUtils.setProperty((ModifierScope) obj, ((PropertyValueHolder) this.target).value);
                return Unit.INSTANCE;
            case 18:
                ((List) obj).add((Float) ((FloatSupplier) this.target).supply());
                return Boolean.TRUE;
            case 19:
                return ((ColorSeed) this.target).resolve();
            case 20:
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                LayerPropertyScope shadowScope = (LayerPropertyScope) obj;
                // Elevation is stored unscaled and converted to pixels with the scope's density
                // here.
                shadowScope.setShadowElevation(shadowGraphicsLayerElement.elevation * shadowScope.getDensity());
                shadowScope.setShape(shadowGraphicsLayerElement.shape);
                shadowScope.setClip(shadowGraphicsLayerElement.clip);
                shadowScope.setAmbientShadowColor(shadowGraphicsLayerElement.ambientColor);
                shadowScope.setSpotShadowColor(shadowGraphicsLayerElement.spotColor);
                return Unit.INSTANCE;
            case 21:
                LayerElement layerElement = (LayerElement) this.target;
                LayerPropertyScope layerScope = (LayerPropertyScope) obj;
                layerScope.setScaleX(layerElement.scaleX);
                layerScope.setScaleY(layerElement.scaleY);
                layerScope.setAlpha(layerElement.alpha);
                // Translation and X/Y rotation are always zeroed, the rotation around Z reset,
                // render effect and colour filter cleared and compositing strategy set to 0; only
                // the remaining properties come from the element.
                layerScope.setTranslationX(0.0f);
                layerScope.setTranslationY(0.0f);
                layerScope.setShadowElevation(layerElement.shadowElevation);
                layerScope.setRotationX(0.0f);
                layerScope.setRotationY(0.0f);
                layerScope.resetRotationZ();
                layerScope.setCameraDistance(layerElement.cameraDistance);
                layerScope.setTransformOrigin(layerElement.transformOrigin);
                layerScope.setShape(layerElement.shape);
                layerScope.setClip(layerElement.clip);
                layerScope.clearRenderEffect();
                layerScope.setAmbientShadowColor(layerElement.ambientShadowColor);
                layerScope.setSpotShadowColor(layerElement.spotShadowColor);
                layerScope.setCompositingStrategy(0);
                layerScope.setBlendMode(layerElement.blendMode);
                layerScope.clearColorFilter();
                layerScope.applyLayerConfig(layerElement.layerConfig);
                return Unit.INSTANCE;
            case 22:
                ObserverState observerState = (ObserverState) this.target;
                Object owner = observerState.owner;
                if (!ValueEquality.areEqual(owner, owner)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects are stored singly until a second arrives: the first goes into
                // workingSoleWatchedObject, the second moves both into a new ObjectArraySet and
                // clears the single slot, and later ones are added to that set. The two slots are
                // never both non-null.
                ObjectArraySet watchSet = observerState.workingWatchSet;
                Object soleWatched = observerState.workingSoleWatchedObject;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        observerState.workingSoleWatchedObject = obj;
                    } else {
                        ObjectArraySet objectArraySet = DefaultKeys.defaultKey;
                        ObjectArraySet objectArraySet2 = new ObjectArraySet();
                        objectArraySet2.add(soleWatched);
                        objectArraySet2.add(obj);
                        observerState.workingWatchSet = objectArraySet2;
                        observerState.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return Unit.INSTANCE;
            case 23:
                ScaleAnimationNode scaleNode = (ScaleAnimationNode) this.target;
                LayerPropertyScope scaleScope = (LayerPropertyScope) obj;
                AnimatedValue scale = scaleNode.scale;
                scaleScope.setScaleX(((Number) scale.getValue()).floatValue());
                scaleScope.setScaleY(((Number) scale.getValue()).floatValue());
                return Unit.INSTANCE;
            case 24:
                ObservableSet observableSet = (ObservableSet) this.target;
                // Read recording happens under the set's lock because it mutates the recorder's
                // shared maps.
                synchronized (observableSet.lock) {
                    ScopeRecorder recorder = observableSet.recorder;
                    Object currentScope = recorder.currentScope;
                    int token = recorder.currentToken;
                    ReadCountMap reads = recorder.currentReads;
                    // The per-scope read map is created lazily on the first read and registered
                    // under the current scope before the read is recorded into it.
                    if (reads == null) {
                        reads = new ReadCountMap();
                        recorder.currentReads = reads;
                        recorder.scopeMap.set(currentScope, reads);
                    }
                    recorder.recordRead(obj, token, currentScope, reads);
                }
                return Unit.INSTANCE;
            case 25:
                SparseArray sparseArray = (SparseArray) this.target;
                int index = ((Integer) obj).intValue();
                // Formats entry index of the sparse array as "0x", the key in hexadecimal, ":",
                // then the byte array in hexadecimal from HexUtils.toHex.
                int keyAt = sparseArray.keyAt(index);
                byte[] data = (byte[]) sparseArray.valueAt(index);
                IconUtils.checkRadix(16);
                return Hashing.concat("0x", Integer.toString(keyAt, 16), ":", HexUtils.toHex(data));
            case 27:
            default:
                ((Intent) obj).putExtra("value_string", ((NoiseControlMode) this.target).name());
                return Unit.INSTANCE;
        }
    }
}
