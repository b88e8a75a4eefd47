/*
 * Turns three input streams into start and commit steps: key presses keyed by
 * BlendModeFormatter.toKeyId, pointer changes given to onPointerEvent, and pointer events given to
 * onInputEvent. Each pointer stream keeps its own set of fields, two jobs and a start time;
 * resetTracking(true) clears the onPointerEvent set, resetTracking(false) the onInputEvent set,
 * and commitGesture and commitTouch close them out. A down starts tracking and, when driver is
 * set, launches a GestureLauncher job; a later pass either commits through scheduleCommit or
 * resets. Key-down jobs stay in keyDownMap until key-up or clearAllMaps cancels them.
 */
package unnamed;

import android.view.KeyEvent;

import kotlinx.coroutines.Job;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * [KeyEventHandler] reacts to key events and pointer gestures to start or commit actions.
 */
public final class KeyEventHandler extends BaseHandler {
    /**
     * Optional callback; while null, no GestureLauncher job is launched, no accessibility action
     * is registered and the two-pointer branch of onInputEvent never fires.
     */
    public Producer driver;
    /**
     * State for onInputEvent: the pending down, its jobs, the handled flags and downTime, which
     * commitTouch sets but does not clear, so the next down can be timed against it.
     */
    public Scope pendingDown;
    public Job downJob;
    public Job upJob;
    public boolean downHandled;
    public boolean upHandled;
    public long downTime;
    public boolean upDropped;
    /**
     * The matching state for onPointerEvent; gestureStartTime likewise survives commitGesture and
     * is only reset to -1 by resetTracking(true).
     */
    public PointerInputChange activeGesture;
    public Job commitJob;
    public Job pendingJob;
    public boolean gestureTriggered;
    public boolean gestureCommitted;
    public long gestureStartTime;
    public boolean gestureCancelled;
    /**
     * When true, the two-pointer start in onInputEvent also performs haptic feedback 0.
     */
    public boolean notifyOnStart;
    /**
     * Jobs launched per held key, keyed by key id; keyUpMap is only read in onKeyDown and emptied
     * in clearAllMaps.
     */
    public LongMap keyDownMap = new LongMap();
    public LongMap keyUpMap = new LongMap();

    public KeyEventHandler(SuspendingEmitter emitter, HandlerConfig config, boolean isStatic, boolean isRepeatable, String tag, HandlerOptions options, Producer driver) {
        super(emitter, config, isStatic, isRepeatable, tag, options, driver);
        this.driver = driver;
    }

    @Override
    public final void onInit(ModifierScope scope) {
        // The kind 8 dispatcher points back at this handler; the store-store fence orders the
        // write of its target before the action holding it is put into the semantics scope.
        if (this.driver != null) {
            ActionDispatcher dispatcher = new ActionDispatcher((byte) 8);
            dispatcher.target = this;
            VarHandle.storeStoreFence();
            ModifierElement[] elements = ModifierUtils.ELEMENTS;
            scope.set(SemanticsKeys.ACTION_KEY, new AccessibilityActionInfo(null, dispatcher));
        }
    }

    @Override
    public final void onReset() {
        // Only the onPointerEvent state is cleared here; onDetach clears the onInputEvent state
        // instead.
        this.resetTracking(true);
    }

    @Override
    public final void onClear() {
        this.clearAllMaps();
    }

    @Override
    public final void onDestroy() {
        this.clearAllMaps();
    }

    @Override
    public final void onDetach() {
        // Any interaction still open gets a CancelInteraction emitted before the reference is
        // dropped and the onInputEvent tracking is reset.
        SuspendingEmitter source = this.emitter;
        if (source != null) {
            Interaction interaction = this.currentInteraction;
            if (interaction != null) {
                source.tryEmit(new CancelInteraction(interaction));
            }
        }
        this.currentInteraction = null;
        this.resetTracking(false);
    }

    /**
     * Each branch cancels its two jobs rather than only dropping the references, so launched
     * coroutines stop, resets its flags and start time to -1, then passes the same flag to
     * resetPressState.
     */
    public final void resetTracking(boolean deep) {
        Job job;
        if (deep) {
            this.activeGesture = null;
            job = this.commitJob;
            if (job != null) {
                job.cancel(null);
            }
            this.commitJob = null;
            job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            this.pendingJob = null;
            this.gestureTriggered = false;
            this.gestureCommitted = false;
            this.gestureStartTime = -1L;
            this.gestureCancelled = false;
        } else {
            this.pendingDown = null;
            job = this.downJob;
            if (job != null) {
                job.cancel(null);
            }
            this.downJob = null;
            job = this.upJob;
            if (job != null) {
                job.cancel(null);
            }
            this.upJob = null;
            this.downHandled = false;
            this.upHandled = false;
            this.downTime = -1L;
            this.upDropped = false;
        }
        this.resetPressState(deep);
    }

    public final void commitGesture(final long time, final PointerInputChange pending) {
        // Only an attached, uncancelled gesture records its start position and time;
        // scheduleCommit is skipped when gestureCommitted or gestureTriggered is already set. The
        // cleanup below runs in every case.
        if (this.attached && !this.gestureCancelled) {
            this.trackStart(pending.position, true);
            this.gestureStartTime = time;
            if (!this.gestureCommitted && !this.gestureTriggered) {
                this.scheduleCommit();
            }
        }
        // commitJob is cancelled, but pendingJob and gestureStartTime are left as they are, since
        // the next down in onPointerEvent checks both.
        this.activeGesture = null;
        this.gestureCancelled = false;
        this.gestureTriggered = false;
        Job job = this.commitJob;
        if (job != null) {
            job.cancel(null);
        }
        this.commitJob = null;
        this.gestureCommitted = false;
    }

    public final void commitTouch(final long time, final Scope pointerEvent) {
        // Mirrors commitGesture for the onInputEvent state: downTime is recorded and kept, and
        // upJob is left running for the next down's timing check.
        if (this.attached && !this.upDropped) {
            this.trackStart(pointerEvent.position, false);
            this.downTime = time;
            if (!this.upHandled && !this.downHandled) {
                this.scheduleCommit();
            }
        }
        this.pendingDown = null;
        this.upDropped = false;
        this.downHandled = false;
        Job job = this.downJob;
        if (job != null) {
            job.cancel(null);
        }
        this.downJob = null;
        this.upHandled = false;
    }

    @Override
    public final void onPointerEvent(PointerEventHolder holder, PointerEventPass pass) {
        ArrayList changes = (ArrayList) holder.changes;
        // The invalidation holder is created once, on the first event seen while attached, with a
        // fence so its owner is written before registration.
        this.initializeIfNeeded();
        if (this.attached && this.invalidator == null) {
            InvalidationHolder newInvalidator = new InvalidationHolder();
            newInvalidator.owner = this;
            VarHandle.storeStoreFence();
            this.registerInvalidator(newInvalidator);
            this.invalidator = newInvalidator;
        }

        if (pass == PointerEventPass.Main) {
            // With no gesture tracked, only a batch holding a down change starts one; batches
            // without a down are ignored.
            if (this.activeGesture == null) {
                int size = changes.size();
                for (int index = 0; index < size; index++) {
                    if (BlendModeFormatter.isDownChange((PointerInputChange) changes.get(index))) {
                        // The stored gesture, and the change marked handled, is the first change
                        // of the batch.
                        PointerInputChange change = (PointerInputChange) changes.get(0);
                        change.isHandled = true;
                        this.activeGesture = change;
                        if (this.attached) {
                            Job pending = this.pendingJob;
                            // A still-active pendingJob means an earlier press is pending: a close
                            // press cancels the gesture, a later one sets gestureTriggered and
                            // cancels that job. Example: previous start at 1000 ms, new down at
                            // 1030 gives 30 < 40, so gestureCancelled is set and nothing starts.
                            if (pending != null && pending.isActive()) {
                                NodeUtils.readLocal(this, NodeKeys.SIZE);
                                // a press coming less than 40 ms after the last one is dropped
                                if (change.timestamp - this.gestureStartTime < 40L) {
                                    this.gestureCancelled = true;
                                    return;
                                }

                                this.gestureTriggered = true;
                                Job previous = this.pendingJob;
                                if (previous != null) {
                                    previous.cancel(null);
                                }

                                this.pendingJob = null;
                            }

                            this.gestureCommitted = false;
                            this.startDownGesture(change);
                            // Without a driver the gesture is still tracked, but no commitJob is
                            // launched.
                            if (this.driver != null) {
                                this.commitJob = ColorUtils.launch(this.getCoroutineScope(), null, new GestureLauncher(this, null, (byte) 1), 3);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }

            // Once gestureCommitted is set, a released or consumed change makes the whole batch
            // handled and nothing else happens; a batch whose changes are all pressed and
            // unconsumed commits at the first change's timestamp.
            if (this.gestureCommitted) {
                int size = changes.size();
                for (int index = 0; index < size; index++) {
                    PointerInputChange change = (PointerInputChange) changes.get(index);
                    if (!change.pressed || change.consumed) {
                        int count = changes.size();
                        for (int other = 0; other < count; other++) {
                            ((PointerInputChange) changes.get(other)).isHandled = true;
                        }
                        return;
                    }
                }

                PointerInputChange first = (PointerInputChange) changes.get(0);
                first.isHandled = true;
                this.commitGesture(first.timestamp, this.activeGesture);
                return;
            }

            // Not committed: if some change is handled, released or consumed, the gesture resets
            // when any change is handled or lies farther than the SizeSpec.getScale() threshold
            // from the gesture's position, e.g. threshold 8 and a move from (0,0) to (6,8) gives
            // distance 10, so it resets. Otherwise the batch commits.
            int size = changes.size();
            for (int index = 0; index < size; index++) {
                PointerInputChange change = (PointerInputChange) changes.get(index);
                if (change.isHandled || !change.pressed || change.consumed) {
                    float threshold = ((SizeSpec) NodeUtils.readLocal(this, NodeKeys.SIZE)).getScale();
                    int count = changes.size();
                    for (int other = 0; other < count; other++) {
                        PointerInputChange candidate = (PointerInputChange) changes.get(other);
                        boolean cancel = Math.abs(Offset2.getDistance(Offset2.minus(candidate.position, this.activeGesture.position))) > threshold;
                        if (candidate.isHandled || cancel) {
                            this.resetTracking(true);
                            return;
                        }
                    }
                    return;
                }
            }

            PointerInputChange first = (PointerInputChange) changes.get(0);
            first.isHandled = true;
            this.commitGesture(first.timestamp, this.activeGesture);
        } else if (pass == PointerEventPass.Final && this.activeGesture != null && !this.gestureCommitted) {
            int size = changes.size();
            for (int index = 0; index < size; index++) {
                PointerInputChange change = (PointerInputChange) changes.get(index);
                if (change.isHandled && change != this.activeGesture) {
                    this.resetTracking(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void onInputEvent(PointerEventData event, PointerEventPass pass, long timestamp) {
        // The super call runs for every pass; afterwards the Main pass drives the down and commit
        // flow and the Final pass only checks for consumption by others.
        super.onInputEvent(event, pass, timestamp);
        if (pass == PointerEventPass.Main) {
            if (this.pendingDown != null) {
                // Exactly two pointers while a down is pending and upHandled is false fire the
                // driver once: downJob is cancelled, driver invoked, optional haptic played, and
                // upHandled set so this cannot repeat for the same down.
                boolean multiTouch = event.pointerCount == 2;
                final List pointerEventList = event.changes;
                if (multiTouch && !this.upHandled && this.attached && this.driver != null) {
                    Job job = this.downJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    this.downJob = null;
                    Producer producer = this.driver;
                    if (producer != null) {
                        producer.invoke();
                    }

                    if (this.notifyOnStart) {
                        ((HapticPerformer) NodeUtils.readLocal(this, NodeKeys.HAPTIC)).perform(0);
                    }

                    this.upHandled = true;
                }

                // After upHandled, the batch is consumed whole while any pointer is still down;
                // when every pointer is released, the first change is consumed and the touch
                // commits.
                if (this.upHandled) {
                    int size = pointerEventList.size();
                    for (int index = 0; index < size; index++) {
                        if (!ComposeHelpers.isReleased((Scope) pointerEventList.get(index))) {
                            int count = pointerEventList.size();
                            for (int other = 0; other < count; other++) {
                                ((Scope) pointerEventList.get(other)).consume();
                            }
                            return;
                        }
                    }

                    Scope pointerEventFirst = (Scope) pointerEventList.get(0);
                    pointerEventFirst.consume();
                    this.commitTouch(pointerEventFirst.timestamp, this.pendingDown);
                    return;
                }

                // Normal path: while any pointer is still down, the pending touch resets if a
                // change is consumed or ComposeHelpers.isOutOfBounds reports it given the time
                // elapsed since timestamp; once all are released, the touch commits.
                int size = pointerEventList.size();
                for (int index = 0; index < size; index++) {
                    if (!ComposeHelpers.isReleasedIgnoringConsumed((Scope) pointerEventList.get(index))) {
                        final long timestampDiff = this.elapsedSince(timestamp);
                        int count = pointerEventList.size();
                        for (int other = 0; other < count; other++) {
                            Scope change = (Scope) pointerEventList.get(other);
                            if (change.isConsumed() || ComposeHelpers.isOutOfBounds(change, timestamp, timestampDiff)) {
                                this.resetTracking(false);
                                return;
                            }
                        }
                        return;
                    }
                }

                Scope pointerEventFirst = (Scope) pointerEventList.get(0);
                pointerEventFirst.consume();
                this.commitTouch(pointerEventFirst.timestamp, this.pendingDown);
                return;
            }

            // No pending down: a down event consumes its first change and becomes pendingDown.
            // With upJob still active, the check uses downTime, e.g. downTime 500 and a down at
            // 520 give 20 < 40, so upDropped is set.
            if (TouchDetector.isDownEvent(event, true)) {
                Scope down = (Scope) event.changes.get(0);
                down.consume();
                this.pendingDown = down;
                if (this.attached) {
                    Job job = this.upJob;
                    if (job != null && job.isActive()) {
                        NodeUtils.readLocal(this, NodeKeys.SIZE);
                        // a press coming less than 40 ms after the last one is dropped
                        if (down.timestamp - this.downTime < 40L) {
                            this.upDropped = true;
                            return;
                        }

                        this.downHandled = true;
                        Job previous = this.upJob;
                        if (previous != null) {
                            previous.cancel(null);
                        }

                        this.upJob = null;
                    }

                    this.upHandled = false;
                    this.startUpGesture(down);
                    if (this.driver != null) {
                        // Kind 0 launcher; onPointerEvent launches kind 1 and onKeyDown kind 2.
                        this.downJob = ColorUtils.launch(this.getCoroutineScope(), null, new GestureLauncher(this, null, (byte) 0), 3);
                    }
                }
            }
        } else if (pass == PointerEventPass.Final && this.pendingDown != null && !this.upHandled) {
            // In the final pass, a consumed change other than pendingDown resets the onInputEvent
            // tracking.
            List changes = event.changes;
            int size = changes.size();
            for (int index = 0; index < size; index++) {
                Scope change = (Scope) changes.get(index);
                if (change.isConsumed() && change != this.pendingDown) {
                    this.resetTracking(false);
                    return;
                }
            }
        }
    }

    public final void clearAllMaps() {
        // Visit every occupied slot of the map's control bytes and cancel its job.
        LongMap downMap = this.keyDownMap;
        // Each control word carries eight one-byte slot tags; a tag below 128 marks an occupied
        // slot whose job sits at index group * 8 + position, so group 1, byte 3 is slot 11.
        Object[] downSlots = downMap.slots;
        long[] downControl = downMap.control;
        // The last group is length - 2; there slotCount drops to 7 and the loop ends. With 4
        // control words, groups 0 and 1 scan 8 bytes and group 2 scans 7.
        int lastGroup = downControl.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slotGroup = downControl[group];
                if ((~slotGroup << 7 & slotGroup & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int bitIdx = 0; bitIdx < slotCount; bitIdx++) {
                        if ((slotGroup & 0xffL) < 128L) {
                            ((Job) downSlots[(group << 3) + bitIdx]).cancel(null);
                        }
                        slotGroup >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Clearing after the scan means every job is cancelled before its map entry disappears.
        downMap.clear();

        LongMap upMap = this.keyUpMap;
        long[] upControl = upMap.control;
        int lastUpGroup = upControl.length - 2;
        if (lastUpGroup >= 0) {
            int group = 0;
            while (true) {
                long slotGroup = upControl[group];
                if ((~slotGroup << 7 & slotGroup & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastUpGroup) >>> 31);
                    for (int bitIdx = 0; bitIdx < slotCount; bitIdx++) {
                        if ((slotGroup & 0xffL) < 128L) {
                            // any entry left in this map fails here
                            throw null;
                        }
                        slotGroup >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastUpGroup) {
                    break;
                }
                group++;
            }
        }
        upMap.clear();
    }

    @Override
    public final boolean onKeyDown(KeyEvent key) {
        // A key id that already has a job starts nothing new and returns false; only the first
        // down with a driver set launches a kind 2 job and returns true.
        LongMap downMap = this.keyDownMap;
        LongMap upMap = this.keyUpMap;
        long id = BlendModeFormatter.toKeyId(key);
        boolean started;

        if (this.driver != null && downMap.get(id) == null) {
            downMap.put(id, ColorUtils.launch(this.getCoroutineScope(), null, new GestureLauncher(this, null, (byte) 2), 3));
            started = true;
        } else {
            started = false;
        }

        Listener released = (Listener) upMap.get(id);
        return started;
    }

    @Override
    public final void onKeyUp(KeyEvent key) {
        // A still-active job is cancelled and scheduleCommit runs; a job that already ended
        // suppresses scheduleCommit; a key with no job also commits. In both job cases the entry
        // is removed.
        long id = BlendModeFormatter.toKeyId(key);
        LongMap downMap = this.keyDownMap;
        boolean finished = false;

        if (downMap.get(id) != null) {
            Job job = (Job) downMap.get(id);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    finished = true;
                }
            }

            downMap.remove(id);
        }

        if (!finished) {
            this.scheduleCommit();
        }
    }
}
