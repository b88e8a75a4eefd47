/*
 * Composable body that shows content for one target state of an AnimatedTransition, fading it
 * through a layer whose alpha animates between 0 and 1. It reads the transition's current state,
 * remembered and read non-observably unless seeking, and reads its target state through a derived
 * state. Each becomes alpha 1 when it equals this lambda's targetState and 0 otherwise, and a
 * float transition animation runs between the two. The result is emitted as a reusable layout node
 * with a top-start box policy, and content is rendered inside it for targetState.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class VeilContentLambda extends ArityLambda implements SuspendFunction2 {
    public final ContentBlock content;

    public final AnimatedTransition transition;

    public final Object targetState;

    public final CacheKey transitionSpec;

    public VeilContentLambda(AnimatedTransition transition, CacheKey transitionSpec, Object targetState, ContentBlock content) {
        super(2);
        this.transition = transition;
        this.transitionSpec = transitionSpec;
        this.targetState = targetState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionRecorder composer = (CompositionRecorder) obj;
        int changed = ((Number) obj2).intValue();
        Integer noChanges = 0;
        // The low two bits of the changed flags, together with the composer's skipping state,
        // decide whether the body runs. When it doesn't run, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VectorConverter converter = VectorConverters.FLOAT;
            AnimatedTransition transition = this.transition;
            boolean seeking = transition.isSeeking();
            SlotMarker empty = EmptySlot.EMPTY;
            Object current;
            // Outside seeking, the current state is remembered and recomputed only when the
            // transition instance changes or no value has been stored yet.
            if (!seeking) {
                composer.startGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                current = composer.rememberedValue();
                if (transitionChanged || current == empty) {
                    // Read the current state without registering a snapshot read
                    SnapshotScope snapshot = SnapshotSupport.currentSnapshot();
                    Action readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    // The finally block restores the prior snapshot and read observer even when
                    // currentState throws.
                    SnapshotScope previous = SnapshotSupport.makeCurrentNonObservable(snapshot);
                    try {
                        current = transition.currentState();
                    } finally {
                        SnapshotSupport.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(current);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(1666827533);
                composer.endGroup(false);
                current = transition.currentState();
            }
            composer.startGroup(1378811975);
            Object targetState = this.targetState;
            boolean isCurrent = ValueEquality.areEqual(current, targetState);
            float hidden = 0.0F;
            // For example, when the current state equals targetState the animation starts from
            // alpha 1; any other state starts it from 0.
            float initialAlpha = isCurrent ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float initialValue = initialAlpha;
            boolean targetChanged = composer.changed(transition);
            Object targetStateHolder = composer.rememberedValue();
            // The derived states for the target state and the segment are created once per
            // transition instance and reused across recompositions.
            if (targetChanged || targetStateHolder == empty) {
                TypedStateGetter getter = new TypedStateGetter((byte) 12);
                getter.state = transition;
                VarHandle.storeStoreFence();
                targetStateHolder = StateFactory.derived(getter);
                composer.updateRememberedValue(targetStateHolder);
            }
            Object value = ((ReadableState) targetStateHolder).getValue();
            composer.startGroup(1378811975);
            float targetAlpha = ValueEquality.areEqual(value, targetState) ? 1.0F : hidden;
            composer.endGroup(false);
            Float targetValue = targetAlpha;
            boolean segmentChanged = composer.changed(transition);
            Object segmentHolder = composer.rememberedValue();
            if (segmentChanged || segmentHolder == empty) {
                TypedStateGetter getter = new TypedStateGetter((byte) 13);
                getter.state = transition;
                VarHandle.storeStoreFence();
                segmentHolder = StateFactory.derived(getter);
                composer.updateRememberedValue(segmentHolder);
            }
            SegmentValue segment = (SegmentValue) ((ReadableState) segmentHolder).getValue();
            composer.startGroup(955869654);
            composer.endGroup(false);
            // The animation runs from initialValue to targetValue using transitionSpec over a
            // float converter. When the transition moves onto this targetState, the alpha goes
            // from 0 to 1.
            TransitionAnimationState animation = TransitionAnimations.createTransitionAnimation(transition, initialValue, targetValue, this.transitionSpec, converter, composer, 0);
            boolean animationChanged = composer.changed(animation);
            Object layerBlock = composer.rememberedValue();
            // The layer block is rebuilt only when the animation object changes, so an unchanged
            // animation reuses the same block.
            if (animationChanged || layerBlock == empty) {
                layerBlock = new AnimationLayerLambda(animation, (byte) 3);
                composer.updateRememberedValue(layerBlock);
            }
            Action builder = (Action) layerBlock;
            UiModifier layerModifier = Border.withLayer(NoopModifier.instance, builder);
            AlignmentHolder boxPolicy = ResourceHelpers.boxPolicy(PolicyKind.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ValueEquality.materialize(composer, layerModifier);
            composer.startReusableNode();
            // A fresh node is created during insertion; otherwise the existing node is reused and
            // its properties are updated below.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeVectorUtils.updateRememberedValue(PolicyKind.setMeasurePolicy, composer, boxPolicy);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            DispatchFunction setCompositeKeyHash = PolicyKind.setCompositeKeyHash;
            // The composite key hash is applied only when the node is being inserted.
            if (composer.inserting) {
                composer.apply(keyHashValue, setCompositeKeyHash);
            }
            ComposeVectorUtils.provideDefaultHolder(composer);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.setModifier, composer, materialized);
            // Content receives targetState rather than the live current state, along with change
            // flags of 0.
            this.content.render(targetState, composer, noChanges);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
