/*
 * Runs one of many small suspending jobs picked by the tag byte, each reading its inputs from the
 * three captured slots (cast to whatever that branch expects) plus the invocation parameter and
 * the connection flag. The branches cover interaction emission, pointer dispatch, flows built from
 * observed state, queueing of bring-into-view requests, gesture mutation, draining snapshot-apply
 * signals and device refresh handling. Several branches build other tagged blocks and hand them
 * on, and branch 6 nests a tag-5 instance of this class. A slot holding the wrong type fails with
 * ClassCastException at its cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import dev.ixderen.hook.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit
import unnamed.InteractionSource as InteractionEmitter
import unnamed.Animatable as AnimatedValue
import kotlinx.coroutines.CompletableDeferred as singleContinuation
import unnamed.TransformSource as LayoutTarget
import unnamed.HeadsetStateSnapshot as DeviceState

/**
 * Suspending block shared by several call sites: [tag] selects the behaviour,
 * [arg1], [arg2] and [arg3] hold the captured values and [connected] is the
 * captured connection flag used by the device blocks.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock(private val tag : Byte, var arg1 : Any?, var arg2: Any?, private val arg3: Any?, private val connected: Boolean = false) : suspend (Any?) -> Unit {

    /** The Java callers' order: the two captured values, an unused continuation, then the tag. */
    constructor(a: Any?, b: Any?, c: kotlin.coroutines.Continuation<*>?, tag: Byte) : this(tag, null, a, b)

    /**
     * Dispatches on the tag. Any tag without its own branch, such as 14 or a negative byte, goes
     * to the nested pointer dispatch at the end.
     */
    override suspend fun invoke(param: Any?) {
        when (tag.toInt()) {
            0 -> {
                (arg1 as InteractionEmitter).emit(arg2 as ReleaseInteraction)
                // Completed only after emit returns, so a coroutine awaiting this deferred resumes
                // after the release interaction is delivered; a null slot skips the signal.
                val completion = (arg3 as singleContinuation<Unit>?)
                completion?.complete()
            }

            1 -> {
                val singleContinuation = arg1 as PointerDispatcher
                val singleLowPriorityContinuation = arg2 as PointerTarget

                // The sample is unwrapped, so the dispatcher receives the target and the sample's
                // raw value.
                singleContinuation.dispatch(singleLowPriorityContinuation, (arg3 as PointerSample).value)
            }

            2 -> {
                val target = arg2 as ObservedTarget
                // The flow comes from a tag-1 observe block over the target; the collector gets
                // the invocation parameter, the target and the mutable value, so each emission can
                // reach all three.
                val flow = Functions.observe(ObserveBlock(target, 1))
                val collector = CollectBlock(0).also {
                    it.arg1 = param
                    it.arg2 = target
                    it.arg3 = arg3 as MutableValue
                }
                flow.collect(collector)
            }

            3 -> {
                val node = arg1 as BringIntoViewNode
                val responder = node.responder
                val boundsProvider = BoundsProvider(node, arg2 as LayoutTarget, arg3 as BoundsSource)
                val bounds = boundsProvider.current()
                // Nothing is queued when the bounds are unknown or already visible; the call then
                // returns without suspending.
                if (bounds != null && !responder.isInView(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(boundsProvider, continuation)
                        val queue = responder.queue
                        val requests = queue.requests
                        // Bounds are read again inside the suspension; if they are now null the
                        // caller resumes at once and nothing is queued.
                        val requestBounds = boundsProvider.current()
                        if (requestBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // Registered before insertion, so a cancelled caller hands the queue
                            // and this request to the tag-10 cancel block.
                            continuation.invokeOnCancellation(CancelBlock(10).also {
                                it.arg1 = queue
                                it.arg2 = request
                            })
                            // Walk the queued requests from the newest one to find where this request belongs
                            val range = Functions.range(0, requests.size)
                            var inserted = false
                            // With three queued requests the walk visits indices 2, 1, 0. If the
                            // new bounds lie fully inside request 1's bounds, their intersection
                            // equals the new bounds and the request is inserted at index 2, right
                            // after it.
                            for (index in range.last downTo range.first) {
                                val existing = (requests.content[index] as ViewRequest).bounds.current()
                                if (existing != null) {
                                    val intersection = requestBounds.intersect(existing)
                                    if (intersection == requestBounds) {
                                        requests.add(index + 1, request)
                                        inserted = true
                                        break
                                    }
                                    // Partial overlap, e.g. new 0..10 against queued 5..20,
                                    // intersects as 5..10, equal to neither, so every request from
                                    // this index to the end is cancelled and the walk goes on to
                                    // older entries. If the queued bounds lie inside the new ones,
                                    // nothing is cancelled.
                                    if (intersection != existing) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        for (i in requests.size - 1 downTo index) {
                                            (requests.content[i] as ViewRequest).continuation.cancel(cause)
                                        }
                                    }
                                }
                            }
                            // When no queued bounds contain the new ones, the request goes to the
                            // front at index 0.
                            if (!inserted) {
                                requests.add(0, request)
                            }
                            // Starts the animation only when none is running, so the new request
                            // is served by an animation that is already in progress.
                            if (!responder.isAnimating) {
                                responder.startAnimation(0L)
                            }
                        }
                    }
                }
            }

            4 -> {
                val scope = param as TaskScope
                val collector = arg2 as ValueCollector
                // The source produces its channel in the given scope and emitAll forwards every
                // value to the collector, with true passed as its last argument.
                ChannelEmitter.emitAll(collector, (arg3 as ChannelSource).produce(scope), true)
            }

            5 -> {
                val inProgress = (arg2 as GestureState).inProgress
                inProgress.value = true
                // The finally resets the flag even when the transform throws or is cancelled, so
                // the state cannot stay marked as in progress.
                try {
                    (arg3 as suspend (Any?) -> Unit).invoke(param)
                } finally {
                    inProgress.value = false
                }
            }

            6 -> {
                val state = arg1 as GestureState
                val mutex = state.mutex
                val scope = state.scope
                val priority = arg2 as Priority
                val transform = arg3 as suspend (Any?) -> Unit
                // Wraps a tag-5 block over the same state and transform, so the in-progress flag
                // brackets the transform, and runs it through MutateBlock with the priority, mutex
                // and scope.
                Scopes.runScoped(
                    MutateBlock(
                        priority,
                        mutex,
                        SuspendBlock(5, null, state, transform),
                        scope,
                        null
                    )
                )
            }

            7 -> {
                // The observed state feeds a tag-0 snapshot source, and each value it emits goes
                // to a collector holding the animated value and the float state.
                val source = SnapshotBlock(0).also { it.arg1 = arg1 as ObservedState }
                val flow = Functions.observe(source)
                val collector = ValueBlock(0).also {
                    it.arg1 = arg2 as AnimatedValue
                    it.arg2 = arg3 as FloatState
                }
                flow.collect(collector)
            }

            8 -> {
                (arg1 as InteractionEmitter).emit(arg2 as CancelInteraction)
                val next = (arg3 as singleContinuation<Unit>?)
                next?.complete()
            }

            9 -> {
                val channel = arg3 as IterableChannel
                try {
                    val cursor = channel.iterator()
                    while (cursor.hasNext()) {
                        // Each received element is only a wake-up signal and its value is
                        // discarded.
                        cursor.next()
                        ApplyNotifier.pending.set(false)
                        // The modified set is read under the snapshot lock, and the global
                        // snapshot is advanced outside the lock only when that set is non-empty.
                        val hasChanges = synchronized(Snapshots.lock) {
                            val modified = Snapshots.global.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            Snapshots.advanceGlobal()
                        }
                    }
                } catch (e: Throwable) {
                    // Any other failure is wrapped in a CancellationException with the failure as
                    // its cause; in both cases the channel is cancelled and the original throwable
                    // is rethrown.
                    channel.cancel(
                        e as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    )
                    throw e
                }
                // Once the loop ends normally, the channel is cancelled with no cause.
                channel.cancel(null)
            }

            10 -> {
                GestureDetection.detect(arg1 as GestureReceiver, arg2 as GestureCallback, arg3 as GestureCallback)
            }

            11 -> {
                with(arg3 as MutableValue) {
                    // All three must hold: the connection flag is set, the first slot is non-blank
                    // and the state is active. Otherwise nothing is sent.
                    if (connected && !(arg1 as String).isBlank() && (value as DeviceState).isActive) {
                        val name = (value as DeviceState).name
                        val hasDeviceInfo = !name.isNullOrBlank() ||
                                !(value as DeviceState).modelName.isNullOrBlank() ||
                                !(value as DeviceState).firmwareVersion.isNullOrBlank()

                        // Ask the Bluetooth process for fresh data when nothing is known yet or the model is unresolved
                        if (!hasDeviceInfo || (value as DeviceState).model == DeviceModel.UNKNOWN) {
                            val context = arg2 as Context
                            // runCatching swallows any exception from building or sending the
                            // broadcast, so a failed send does not end the coroutine.
                            runCatching {
                                val intent = Intent("dev.ixderen.action.command").apply {
                                    putExtra("command", "refresh")
                                    putExtra("force_refresh", true)
                                    // With an explicit package set, only receivers in the platform
                                    // Bluetooth package get the broadcast; the foreground flag
                                    // raises its delivery priority.
                                    `package` = "com.android.bluetooth"
                                    addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                                }
                                context.sendBroadcast(intent)
                            }
                        }
                    }
                }
            }

            12 -> {
                val address = arg1 as String
                if (connected && !address.isBlank()) {
                    val deviceName = arg3 as String
                    // The device list is replaced only when the catalog is loaded, while the debug
                    // log below is written for every connected, non-blank address.
                    if (DeviceCatalog.isLoaded()) {
                        (arg2 as MutableValue).value =
                            if (!address.isBlank()) {
                                // The tag-1 filter block gets the address and the device name to
                                // select the matching catalog entries.
                                DeviceCatalog.filterDevices(
                                    FilterBlock(1).also {
                                        it.arg1 = address
                                        it.arg2 = deviceName
                                    }
                                )
                            } else DeviceCatalog.allDevices()
                    }
                    Log.d(
                        "IxdeRen-App", "Sony device connected: $deviceName ($address)"
                    )
                }
            }

            13 -> {
                // Snaps to zero only when the boolean flag is false and the float state reads
                // exactly 0f; any other value leaves the animation alone.
                if (!((arg2 as MutableValue).value as Boolean)) {
                    val floatState = arg3 as FloatState

                    if (floatState.floatValue() == 0f) {
                        (arg1 as AnimatedValue).snapTo(0f)
                    }
                }
            }

            // The parameter must be a task scope; the loop handler is passed straight to the event
            // loop.
            15 -> {
                (arg2 as EventLoop).run(param as TaskScope, arg3 as LoopHandler)
            }

            16 -> {
                val p1 = param
                val onStartUsingDefaultConnection = arg2 as ScopedAction
                val d = arg3 as DragNode
                // The action receives a tag-18 scope block holding the invocation parameter and
                // the drag node, and nothing runs here beyond that call.
                onStartUsingDefaultConnection.invoke(
                    ScopeBlock(18).also {
                        it.arg1 = p1
                        it.arg2 = d
                    }
                )
            }

            17 -> {
                val p2 = arg2 as DragNode
                // The receiver is stored on the node before the block runs on the node's scope, so
                // code that reads it from the node during the block finds this one.
                p2.receiver = param as DragReceiver
                val block = arg3 as suspend (Any?) -> Unit
                block.invoke(p2.scope)
            }

            18 -> {
                // A tag-3 read block over the readable value is the source, and its values go to a
                // collector holding the animated value and the task scope passed in as the
                // parameter.
                val source = ReadBlock(3).also { it.arg1 = arg2 as ReadableValue }
                val flow = Functions.observe(source)
                val collector = ValueBlock(3).also {
                    it.arg1 = arg3 as AnimatedValue
                    it.arg2 = param as TaskScope
                }
                flow.collect(collector)
            }

            else -> {
                // Same shape as branch 1 but for nested targets: the sample is unwrapped and
                // dispatched with the target.
                val dispatcher = arg1 as NestedPointerDispatcher

                dispatcher.dispatch(arg2 as NestedPointerTarget, (arg3 as PointerSample).value)
            }
        }
    }
}
