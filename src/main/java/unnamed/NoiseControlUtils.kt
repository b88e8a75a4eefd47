/*
 * Collects stateless helpers and a few Compose-style UI functions for a settings screen. They
 * cover bounded size constraints packed into a Long, tone and contrast-ratio arithmetic,
 * focus-tree and view-tag walks, packed-float offsets, coroutine, stream and channel utilities,
 * and composables for gesture choices, noise modes, styled text and an anchored popup. An instance
 * only owns a ContentDispatcher that dispatch forwards to. Everything else sits in the companion
 * and shares no state beyond the mutable sharedInstance slot and the processor-count flag cached
 * in TextPrefetch. The tone helpers build on each other: lighterTone and darkerTone solve for a
 * partner tone, and pickContrastingTone chooses between them with contrastRatioOfTones, while the
 * composables open and close composer groups, read remembered values in a fixed order, and
 * register a restart block when endRestartGroup returns a scope.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.json.ClassDiscriminatorMode as DiscriminatorMode
import kotlin.coroutines.CoroutineContext as CoroutineCtx
import kotlinx.coroutines.CoroutineExceptionHandler as ExceptionHandlerService
import unnamed.EnumValueList as EnumEntriesList
import kotlin.Unit
import unnamed.Animatable as FloatAnimatable
import androidx.lifecycle.Lifecycle as LifecycleRef
import unnamed.IntSizeBox as PackedSize
import unnamed.StateOwner as StateSource
import unnamed.AnchoredPopupContent as PopupContent

class NoiseControlUtils {

    @JvmField
    val dispatcher: ContentDispatcher = ContentDispatcher()

    /**
     * Passes all four arguments to the instance's dispatcher unchanged, so ordering and failure
     * handling are whatever ContentDispatcher.handle does.
     */
    fun dispatch(request: DispatchRequest, target: DispatchTarget, options: DispatchOptions, callback: DispatchCallback) {
        dispatcher.handle(request, target, options, callback)
    }

    companion object {

        /**
         * Mutable process-wide slot that starts null; reads and writes of it are not synchronized
         * here, so callers sharing it across threads must arrange their own ordering.
         */
        @JvmField
        var sharedInstance: SharedModel? = null

        /**
         * Walks up from [view] until a view holder is found or the depth limit given by the two tag keys is
         * reached.
         */
        @JvmStatic
        fun findTaggedAncestor(view: View): View {
            // A view not attached to a window is returned at once without reading any tags, so the
            // method yields a non-null view in every case.
            if (!view.isAttachedToWindow) {
                return view
            }
            // The stop depth is the shallower of the two depths findTagDepth reports for the two
            // tag keys. If neither key appears on the chain, both are Int.MAX_VALUE and only a
            // view holder or the top of the chain ends the walk. Example: depths 3 and 1 give
            // limit 1, so the walk stops at the immediate parent.
            val limit = min(findTagDepth(view, 2131034216), findTagDepth(view, 2131034219))
            var current: View? = view
            var previous: View = view
            var result: View = view
            var depth = 0
            while (current != null) {
                // On reaching the limit, the view at that depth is returned when its parent is a
                // ViewGroup; otherwise the walk falls back to the view one level below it.
                if (depth == limit) {
                    if (current.parent !is ViewGroup) {
                        return previous
                    }
                    return current
                }
                // A view with a live holder under the holder tag ends the walk early, even before
                // the limit depth.
                if (getViewHolder(current) != null) {
                    return current
                }
                depth++
                val parent = UiHelpers.parentOf(current)
                val next = if (parent is View) parent else null
                // result trails previous by one step, so when the parent chain runs out of Views
                // the method returns the child of the topmost View reached, not the topmost View
                // itself.
                result = previous
                previous = current
                current = next
            }
            return result
        }

        /**
         * Builds packed constraints that keep the height range up to 262142 and cap the width
         * range by a band chosen from the height. The deciding height is maxHeight, or minHeight
         * when maxHeight is Int.MAX_VALUE (unbounded). Below 8191 the width cap stays 262142,
         * below 32767 it is 65534, below 65535 it is 32766, and otherwise it is 8190. Example:
         * maxHeight 40000 selects 32766, so minWidth 100 and maxWidth 50000 become 100 and 32766.
         */
        @JvmStatic
        fun computeBoundedSizeSwapped(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var limit = 262142
            val boundedMinHeight = min(minHeight, 262142)
            // Int.MAX_VALUE is kept as the unbounded marker instead of being clamped, so an
            // unbounded max height stays unbounded in the result.
            val boundedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else min(maxHeight, 262142)
            val size = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
            if (size >= 8191) {
                if (size < 32767) {
                    limit = 65534
                } else if (size < 65535) {
                    limit = 32766
                } else {
                    if (size >= 262143) {
                        ConstraintsHelper.invalidSize(size)
                        ErrorHelper.fail()
                        return 0L
                    }
                    limit = 8190
                }
            }
            // An unbounded max width survives unchanged whatever band was chosen; only finite
            // widths are cut to the band's cap.
            val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) min(limit, maxWidth) else Int.MAX_VALUE
            return ConstraintsHelper.create(min(limit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        /**
         * Same banding as computeBoundedSizeSwapped with the roles exchanged: the width range is
         * clamped to 262142 and decides the cap for the height range. Example: minWidth 5000 with
         * unbounded maxWidth is below 8191, so heights keep the 262142 cap; maxWidth 70000 selects
         * 8190, so maxHeight 10000 becomes 8190.
         */
        @JvmStatic
        fun computeBoundedSize(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var limit = 262142
            val boundedMinWidth = min(minWidth, 262142)
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
            val size = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
            if (size >= 8191) {
                if (size < 32767) {
                    limit = 65534
                } else if (size < 65535) {
                    limit = 32766
                } else {
                    if (size >= 262143) {
                        ConstraintsHelper.invalidSize(size)
                        ErrorHelper.fail()
                        return 0L
                    }
                    limit = 8190
                }
            }
            // A finite max height is cut to the cap chosen from the width; Int.MAX_VALUE passes
            // through as unbounded.
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(limit, maxHeight) else Int.MAX_VALUE
            return ConstraintsHelper.create(boundedMinWidth, boundedMaxWidth, min(limit, minHeight), boundedMaxHeight)
        }

        /**
         * Reports the node's bounds relative to its own layer's coordinates, but only when the
         * node is attached, has a layer, and those coordinates are attached. Every other case
         * yields Bounds.ZERO, which callers cannot tell apart from a real zero-size box at the
         * origin.
         */
        @JvmStatic
        fun focusBounds(node: FocusTargetNode): Bounds {
            if (node.attached) {
                val layer = node.layer
                if (layer != null) {
                    val coords = LayoutHelpers.coordinatesOf(layer)
                    val attachedCoords = if (coords.isAttached()) coords else null
                    if (attachedCoords != null) {
                        return node.boundsIn(attachedCoords)
                    }
                }
            }
            return Bounds.ZERO
        }

        /**
         * Chooses between a lighter and a darker partner tone for a 0..100 tone, so the pair meets
         * the requested contrast ratio where possible. A failed lighter search (-1) is replaced by
         * tone 100, and a failed darker search is floored at 0, so both candidates are valid tones
         * before their real ratios are compared.
         */
        @JvmStatic
        fun pickContrastingTone(tone: Double, ratio: Double): Double {
            var lighter = lighterTone(tone, ratio)
            if (lighter < 0.0) {
                lighter = 100.0
            }
            val darker = max(0.0, darkerTone(tone, ratio))
            val lighterRatio = contrastRatioOfTones(lighter, tone)
            val darkerRatio = contrastRatioOfTones(darker, tone)
            // Tones that round below 60 lean lighter: darker wins only when lighter misses the
            // target, lighter's ratio is below darker's, and the two are not both short of the
            // target within 0.1 of each other. Tones of 60 and up lean darker: darker wins when it
            // meets the target or is at least as strong as lighter. Example: tone 70 with darker
            // ratio 4.6 against a target of 4.5 returns darker.
            if (Math.rint(tone) < 60.0) {
                val bothTooLow = abs(lighterRatio - darkerRatio) < 0.1 && lighterRatio < ratio && darkerRatio < ratio
                if (!(lighterRatio >= ratio) && !(lighterRatio >= darkerRatio) && !bothTooLow) {
                    return darker
                }
            } else if (darkerRatio >= ratio || darkerRatio >= lighterRatio) {
                return darker
            }
            return lighter
        }

        /**
         * Maps a type code to a localized label. Codes 0–3, 16, 17, 33 and 34 each read a fixed
         * string resource inside their own composer group, and any other code formats a fallback
         * string with the code as its argument. Each branch uses a distinct group key, so
         * switching codes replaces the group instead of reusing slots from another branch.
         */
        @JvmStatic
        fun typeLabel(code: Int, composer: UiComposer): String {
            return when (code) {
                0 -> ComposeStrings.groupedString(composer, 968937954, 2131362332, composer, false)
                1 -> ComposeStrings.groupedString(composer, 968939490, 2131362330, composer, false)
                2 -> ComposeStrings.groupedString(composer, 968941026, 2131362333, composer, false)
                3 -> ComposeStrings.groupedString(composer, 968942562, 2131362331, composer, false)
                16 -> ComposeStrings.groupedString(composer, 968944111, 2131362000, composer, false)
                17 -> ComposeStrings.groupedString(composer, 968946063, 2131361997, composer, false)
                33 -> ComposeStrings.groupedString(composer, 968948014, 2131361999, composer, false)
                34 -> ComposeStrings.groupedString(composer, 968949935, 2131361998, composer, false)
                else -> {
                    composer.startReplaceGroup(968951899)
                    val label = ComposeSupport.formattedString(2131362001, arrayOf<Any?>(code), composer)
                    composer.end(false)
                    label
                }
            }
        }

        /**
         * Returns the label for one gesture; the FACE_TAP mode short-circuits to a single string
         * for every action. Otherwise the action's ordinal (0–6) picks a group key and a string
         * resource, and the string is read inside that key's group. The surrounding group opened
         * below is then closed before returning.
         */
        @JvmStatic
        fun gestureLabel(action: GestureAction, type: AssignableMode, composer: UiComposer): String? {
            if (type == AssignableMode.FACE_TAP) {
                return ComposeStrings.groupedString(composer, 836405659, 2131362003, composer, false)
            }
            composer.startReplaceGroup(158842986)
            val key: Int
            val resId: Int
            when (action.ordinal) {
                0 -> {
                    key = 836409179
                    resId = 2131362006
                }
                1 -> {
                    key = 836411925
                    resId = 2131362293
                }
                2 -> {
                    key = 836414365
                    resId = 2131362005
                }
                3 -> {
                    key = 836416888
                    resId = 2131362004
                }
                4 -> {
                    key = 836419549
                    resId = 2131362007
                }
                5 -> {
                    key = 836422495
                    resId = 2131362008
                }
                6 -> {
                    key = 836425438
                    resId = 2131362009
                }
                else -> {
                    // An ordinal outside 0–6 is reported through Unreachable.fail and the method
                    // returns null.
                    composer.startReplaceGroup(836407960)
                    composer.end(false)
                    Unreachable.fail()
                    return null
                }
            }
            val label = ComposeStrings.groupedString(composer, key, resId, composer, false)
            composer.end(false)
            return label
        }

        /** Depth-first search over the focus children of [node] for the first active one. */
        @JvmStatic
        fun findActiveFocusChild(node: FocusTargetNode): FocusTargetNode? {
            // Walks the focus tree below node depth-first and returns the first attached focus
            // target whose focus state ordinal is 0, 1 or 2; a node whose own link is not attached
            // yields null.
            val attached = node.self.attached
            if (attached) {
                if (!attached) {
                    Preconditions.fail("visitChildren called on an unattached node")
                }
                // Explicit stack of node links, sized 16 to start; the last-added link is popped
                // first, which makes the walk depth-first.
                val stack = MutableVector(arrayOfNulls<NodeLink>(16))
                val self = node.self
                val child = self.child
                // A node with no direct child link has its children pushed through
                // CommonHelpers.addChildren instead.
                if (child == null) {
                    CommonHelpers.addChildren(stack, self)
                } else {
                    stack.add(child)
                }
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return null
                    }
                    size--
                    var current: NodeLink? = stack.removeAt(size) as NodeLink
                    // Bit 0x400 of childKindSet is tested to skip subtrees that hold no link of
                    // that kind; such a link only has its children pushed, and the loop moves on.
                    if ((current!!.childKindSet and 0x400) == 0) {
                        CommonHelpers.addChildren(stack, current)
                        continue
                    }
                    // Along the child chain, the first link whose own kindSet carries 0x400 is
                    // examined, and the break then abandons the chain. The walk therefore does not
                    // look past the nearest matching link on each branch.
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            var pending: MutableVector? = null
                            var visiting: NodeLink? = current
                            while (visiting != null) {
                                if (visiting is FocusTargetNode) {
                                    if (visiting.self.attached) {
                                        // Focus state ordinals 0–2 end the search with this node;
                                        // ordinal 3 skips it and the walk continues; anything else
                                        // is reported through Unreachable.fail with a null result.
                                        val ordinal = visiting.focusState().ordinal
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return visiting
                                        }
                                        if (ordinal != 3) {
                                            Unreachable.fail()
                                            return null
                                        }
                                    }
                                } else if ((visiting.kindSet and 0x400) != 0 && visiting is DelegatingNode) {
                                    // A delegating link is unfolded. When exactly one delegate
                                    // carries the bit, the walk moves straight to it. When several
                                    // do, they all go onto the pending stack, including the first
                                    // one, which is moved there on the second hit, and are popped
                                    // in turn.
                                    var delegate = visiting.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                visiting = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = MutableVector(arrayOfNulls<NodeLink>(16))
                                                }
                                                if (visiting != null) {
                                                    pending.add(visiting)
                                                    visiting = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Once a link is finished, the next pending delegate, if any, is
                                // taken; when none is left the chain is done.
                                visiting = CommonHelpers.popOrNull(pending)
                            }
                            break
                        }
                        current = current.child
                    }
                }
            }
            return null
        }

        /**
         * Looks up the holder stored as a WeakReference under a fixed tag key. A missing tag, a
         * tag of another type or a cleared reference all yield null, while a referent that is not
         * a ViewTagOwner makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun getViewHolder(view: View): ViewTagOwner? {
            val tag = view.getTag(2131034154)
            val reference = if (tag is WeakReference<*>) tag else null
            if (reference != null) {
                return reference.get() as ViewTagOwner?
            }
            return null
        }

        /**
         * Passes the value that source.state.current holds at the moment of the call to
         * Builders.stateHolderOf.
         */
        @JvmStatic
        fun toStateHolder(source: StateSource): StateHolder {
            val defaults = StateDefaults.values
            return Builders.stateHolderOf(source.state.current)
        }

        /**
         * Packs the DragEvent's x and y as raw float bits, with x in the high 32 bits and y in the
         * low 32; holder.value must be a DragEvent or the cast throws.
         */
        @JvmStatic
        fun getDragPosition(holder: ValueHolder): Long {
            val event = holder.value as DragEvent
            val x = event.x
            val y = event.y
            // The 0xffffffff mask stops y's sign extension from overwriting x. For example, y =
            // -1.0f has bits 0xBF800000, which as a Long would fill the upper half with ones
            // without the mask.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Offers the exception to every registered handler in list order; a handler that throws
         * does not stop the loop.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineCtx, exception: Throwable) {
            for (handler in ExceptionHandlers.handlers as List<ExceptionHandlerService>) {
                try {
                    handler.handleException(context, exception)
                } catch (e: Throwable) {
                    // If the handler simply rethrew the same exception, it is reported as is.
                    // Otherwise a RuntimeException wraps the handler's failure and carries the
                    // original as suppressed, so neither is lost.
                    val reported: Throwable
                    if (exception === e) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", e)
                        CommonHelpers.addSuppressedTo(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // A diagnostic holding the coroutine context is attached as suppressed for later
            // inspection; any failure while doing so is ignored so it cannot hide the original
            // exception.
            try {
                val diagnostic = CoroutineContextDiagnostic()
                diagnostic.context = context
                CommonHelpers.addSuppressedTo(exception, diagnostic)
            } catch (ignored: Throwable) {
            }
            // After the handlers, the exception goes to the current thread's uncaught exception
            // handler in every path that reaches this line.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        /**
         * Cancels the Job that CommonHelpers.jobOf finds for the scope, which cancels the
         * coroutines running as its children.
         */
        @JvmStatic
        fun cancelScope(owner: kotlinx.coroutines.CoroutineScope) {
            CommonHelpers.jobOf(owner).cancel()
        }

        /**
         * True only when the node has a layer whose layout node is placed and, read again,
         * attached; a missing layer or layout node gives false.
         */
        @JvmStatic
        fun isNodePlaced(node: FocusTargetNode): Boolean {
            val layer = node.layer
            if (layer != null) {
                val state = layer.layoutNode
                if (state != null && state.isPlaced()) {
                    val currentLayer = node.layer
                    if (currentLayer != null) {
                        val currentState = currentLayer.layoutNode
                        if (currentState != null && currentState.isAttached()) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Linear interpolation: t = 0 gives a, t = 1 gives b, and t outside 0..1 extrapolates.
         * Example: a = 2, b = 6, t = 0.25 gives 1.5 + 1.5 = 3.
         */
        @JvmStatic
        fun avg(a: Float, b: Float, t: Float): Float {
            return a * (1f - t) + b * t
        }

        /**
         * Finds a tone lighter than tone whose contrast with it reaches ratio, or -1.0 when none
         * fits; tone must lie in 0..100.
         */
        @JvmStatic
        fun lighterTone(tone: Double, ratio: Double): Double {
            if (!(tone < 0.0) && !(tone > 100.0)) {
                val darkY = CoreUtils.yFromLstar(tone)
                // Solves (light + 5) / (dark + 5) = ratio for the lighter luminance. Example:
                // darkY 20 and ratio 3 give (25 × 3) − 5 = 70.
                val lightY = (darkY + 5.0) * ratio - 5.0
                if (!(lightY < 0.0) && !(lightY > 100.0)) {
                    val realContrast = contrastRatio(lightY, darkY)
                    val delta = abs(realContrast - ratio)
                    // A candidate is rejected only when its real contrast falls short of ratio by
                    // more than 0.04, so small rounding shortfalls are tolerated.
                    if (!(realContrast < ratio) || !(delta > 0.04)) {
                        // Converts luminance back to a 0..100 tone with labF and adds 0.4 so the
                        // returned tone errs on the lighter side; a result pushed past 100 by that
                        // margin is rejected.
                        val result = CoreUtils.labF(lightY / 100.0) * 116.0 - 16.0 + 0.4
                        if (!(result < 0.0) && !(result > 100.0)) {
                            return result
                        }
                    }
                }
            }
            return -1.0
        }

        /**
         * Grows a value into a list lazily: null plus a returns a itself, a plus b returns a new
         * list [a, b], and a list plus c appends c in place and returns the same list. An existing
         * value that already is an ArrayList is always treated as the accumulating list, never as
         * a single element.
         */
        @JvmStatic
        fun appendToList(existing: Any?, value: Any?): Any? = when (existing) {
            null -> value
            is ArrayList<*> -> existing.apply { (this as ArrayList<Any?>).add(value) }
            else -> ArrayList<Any?>(4).apply { add(existing); add(value) }
        }

        /**
         * Turns two tones into luminance on a 0..100 scale and returns their contrast ratio. Each
         * tone becomes f = (tone + 16) / 116. The cube of f is used when it is above 0.008856…;
         * otherwise (116f − 16), which equals the tone itself, is divided by 903.296…. Example:
         * tone 100 gives f = 1, cube 1 and luminance 100; tone 0 gives a cube of about 0.0026, so
         * the linear branch yields 0.
         */
        @JvmStatic
        fun contrastRatioOfTones(toneA: Double, toneB: Double): Double {
            val fa = (toneA + 16.0) / 116.0
            val cubeA = fa * fa * fa
            val fb = (toneB + 16.0) / 116.0
            val cubeB = fb * fb * fb
            return contrastRatio(
                (if (!(cubeA > 0.008856451679035631)) (fa * 116.0 - 16.0) / 903.2962962962963 else cubeA) * 100.0,
                (if (!(cubeB > 0.008856451679035631)) (116.0 * fb - 16.0) / 903.2962962962963 else cubeB) * 100.0
            )
        }

        /**
         * Contrast of two luminances as (lighter + 5) / (darker + 5), so the result is at least 1
         * and the argument order does not matter. Example: 100 and 0 give 105 / 5 = 21; equal
         * values give 1.
         */
        @JvmStatic
        fun contrastRatio(y1: Double, y2: Double): Double {
            val lighter = max(y1, y2)
            // The darker value is y2 unless y2 is itself the maximum, in which case it is y1.
            return (lighter + 5.0) / ((if (lighter != y2) y2 else y1) + 5.0)
        }

        /**
         * Reads the stream to its end into memory. The stream is left open, so the caller keeps
         * ownership and must close it. An IOException from read propagates, and the bytes read so
         * far are discarded.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            // The initial capacity is at least 8192 and grows to the stream's available() estimate
            // when that is larger, which avoids early copies for streams of known size.
            val output = ByteArrayOutputStream(max(8192, stream.available()))
            val buffer = ByteArray(8192)
            var read = stream.read(buffer)
            // read returns -1 at end of stream; any non-negative count, including 0, is written
            // and the loop reads again.
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = stream.read(buffer)
            }
            return output.toByteArray()
        }

        /**
         * Unpacks a float pair (x in the high 32 bits, y in the low 32), subtracts containerSize
         * from each, floors at 0, and repacks the same way. Example: x 30, y 5 and containerSize
         * 10 give (20, 0).
         */
        @JvmStatic
        fun clampPackedOffset(packed: Long, containerSize: Float): Long {
            val x = max(0f, Float.fromBits((packed shr 32).toInt()) - containerSize)
            val y = max(0f, Float.fromBits((packed and 0xffffffffL).toInt()) - containerSize)
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Mean of the item widths using integer division, with the group offset added after
         * averaging. Example: widths 10 and 11 with offset 2 give 21 / 2 = 10, then 12. An empty
         * group returns 0 and ignores the offset; a non-LineItem element makes the cast throw.
         */
        @JvmStatic
        fun computeAverageWidth(group: LineGroup): Int {
            if (group.items.isEmpty()) return 0
            var totalSpacing = 0
            for (i in group.items.indices) {
                totalSpacing += (group.items[i] as LineItem).width
            }
            return totalSpacing / group.items.size + group.offset
        }

        /**
         * One assignable key of the gestures page (ListItemsContent's): its preset, chosen among the
         * key's presets, and each gesture of it with the function it starts, chosen among the
         * gesture's functions; a choice goes to the page's handlers.
         */
        @JvmStatic
        fun ModeGroupSection(key: GestureOperationKey, actions: DetailActions, composer: Any, changed: Int) {
            // The composer argument must be a Composer; any other object makes this cast throw.
            val c = composer as Composer
            val presets = key.availablePresets
            // The preset choice shows the presets' names with the current preset's index, which is
            // -1 when it is not among the available ones. It is labelled by typeLabel on the low
            // byte of the type code (0..255) and stays enabled unless enabled is exactly false, so
            // a null enabled counts as enabled. The callback maps the chosen index back to a
            // preset before calling onGesturePresetChange.
            Preferences.choice(presets.map { (it as GesturePreset).name }, presets.indexOf(key.currentPreset),
                typeLabel(key.type.code.toInt() and 0xff, c), key.enabled != false,
                { index -> actions.onGesturePresetChange.invoke(key.key, presets[index as Int]) }, c)
            for (item in key.actions) {
                val action = item as GestureOperationAction
                val functions = action.availableFunctions
                // Each action's choice lives in a replace group keyed by the action's ordinal, so
                // the composer keeps one action's slots apart from another's when the list
                // changes.
                c.startReplaceGroup(action.action.ordinal)
                // Same pattern per action: the function names, the index of the current function,
                // gestureLabel for the action and key type, and the key's enabled flag. The chosen
                // index is mapped back to a function for onGestureFunctionChange.
                Preferences.choice(functions.map { (it as GestureFunction).name }, functions.indexOf(action.function),
                    gestureLabel(action.action, key.type, c), key.enabled != false,
                    { index -> actions.onGestureFunctionChange.invoke(key.key, action.action, functions[index as Int]) }, c)
                c.endReplaceGroup()
            }
        }

        /**
         * Composable card offering the noise modes; the built option list, the selected set and
         * onSelect are handed to ModeOptionsContent as the card's body.
         */
        @JvmStatic
        fun NoiseModeSelector(selected: Set<*>, speechSupported: Boolean, onSelect: ValueCallback, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(37046602)
            // Each parameter takes a two-bit change slot (selected in 4/2, speechSupported in
            // 32/16, onSelect in 256/128), where the higher value means changed. Masking with 0x93
            // and comparing to 146 (2 | 16 | 128) lets the composer skip only when every slot
            // reports unchanged and bit 0 is clear.
            val dirty = changed or (if (composer.changed(selected)) 4 else 2) or
                    (if (composer.changedBoolean(speechSupported)) 32 else 16) or
                    (if (composer.changedInstance(onSelect)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startReplaceGroup(1242052340)
                // Options are added in a fixed order: noise cancelling, then speech-aware noise
                // cancelling only when speechSupported, then ambient sound, then off.
                val options = Builders.listBuilder()
                val cancelling = NoiseMode.NOISE_CANCELLING
                val cancellingLabel = ComposeSupport.string(2131362184, composer)
                options.add(ModeOption(cancelling, cancellingLabel))
                // The two branches open groups with different keys, so toggling speechSupported
                // replaces the group rather than reusing its slots; the single end call after them
                // closes whichever was opened.
                if (speechSupported) {
                    composer.startReplaceGroup(-1551375885)
                    val speech = NoiseMode.NOISE_CANCELLING_SPEECH
                    val speechLabel = ComposeSupport.string(2131362185, composer)
                    options.add(ModeOption(speech, speechLabel))
                } else {
                    composer.startReplaceGroup(-847924726)
                }
                composer.end(false)
                val ambient = NoiseMode.AMBIENT_SOUND
                val ambientLabel = ComposeSupport.string(2131362002, composer)
                options.add(ModeOption(ambient, ambientLabel))
                val off = NoiseMode.OFF
                val offLabel = ComposeSupport.string(2131362199, composer)
                options.add(ModeOption(off, offLabel))
                val built = Builders.build(options)
                composer.end(false)
                // The card gets its modifier from Paddings.padding with 12, 0 and a flags value of
                // 2, and its body is the options lambda under a fixed key.
                val modifier = Paddings.padding(Modifiers.base, 12.0f, 0.0f, 2)
                val content = ModeOptionsContent(1.toByte())
                content.settings = built
                content.context = selected
                content.content = onSelect
                Widgets.card(modifier, Widgets.composableLambda(-1189458117, content, composer), composer, 24582, 14)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when the composer may need to run this function
            // again; the restart block stores the three arguments so the call can be replayed with
            // the same values.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                val restart = SelectorRestart(2.toByte())
                restart.selected = selected
                restart.speechSupported = speechSupported
                restart.onSelect = onSelect
                scope.updateBlock = restart
            }
        }

        /**
         * Emits a text layout node for text with the given style; defaults is a bit mask marking
         * which optional parameters the caller left at their default.
         */
        @JvmStatic
        fun StyledTextBlock(
            text: String,
            modifier: Modifier,
            style: TextStyleSpec,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var overflowValue = overflow
            var softWrapValue = softWrap
            var minLinesValue = minLines
            composer.startRestartGroup(-1040751001)
            var dirty: Int
            // Each parameter has a two-bit slot in changed. When the caller leaves a slot at 0
            // (unknown), the composer is asked, and the slot is set to the higher value if the
            // argument changed or the lower one if not.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            // A set default bit gives that slot both bits, so the parameter is treated as static;
            // for overflow, softWrap and minLines the value is also replaced below with 1, true
            // and 1.
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
            }
            val overflowDefault = defaults and 0x10
            if (overflowDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(overflowValue)) 16384 else 8192)
            }
            val softWrapDefault = defaults and 0x20
            if (softWrapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(softWrapValue)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLines)) 1048576 else 524288)
            }
            val minLinesDefault = defaults and 0x80
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(minLinesValue)) 8388608 else 4194304)
            }
            // Both bits of the 0x6000000 slot are set unconditionally, so that slot never reads as
            // changed.
            var flags = dirty or 0x6000000
            if ((defaults and 0x200) != 0) {
                flags = dirty or 0x36000000
            } else if ((0x30000000 and changed) == 0) {
                flags = flags or (if (if ((0x40000000 and changed) == 0) composer.changed(null) else composer.changedInstance(null)) 536870912 else 268435456)
            }
            // The skip test keeps bit 0 and the lower bit of every slot. It equals 306783378 only
            // when all slots report unchanged and bit 0 is clear, and only then may the composer
            // skip the body.
            if (composer.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378)) {
                if (overflowDefault != 0) {
                    overflowValue = 1
                }
                if (softWrapDefault != 0) {
                    softWrapValue = true
                }
                if (minLinesDefault != 0) {
                    minLinesValue = 1
                }
                // Line limits are validated before anything is emitted, using the effective
                // minLines.
                Builders.validateLineLimits(minLinesValue, maxLines)
                // A non-null registrar local sends the call to ErrorHelper.unsupported, and the
                // method returns here.
                if (composer.consume(TextLocals.registrar) != null) {
                    ErrorHelper.unsupported()
                    return
                }
                composer.startReplaceGroup(357055103)
                composer.end(false)
                val fonts = composer.consume(CompositionLocals.fontLoader) as FontResolver?
                val executor = composer.consume(TextPrefetch.executorLocal) as Executor?
                if (executor != null) {
                    // Text layout is prefetched on the supplied executor only for texts of 8 to
                    // 999 characters on devices with at least 4 processors. The processor check
                    // runs once, and its answer is cached in TextPrefetch.multiCore for later
                    // calls.
                    val length = text.length
                    if (length >= 8 && length < 1000) {
                        var multiCore = TextPrefetch.multiCore
                        if (multiCore == null) {
                            multiCore = Runtime.getRuntime().availableProcessors() >= 4
                            TextPrefetch.multiCore = multiCore
                        }
                        if (multiCore) {
                            composer.startReplaceGroup(-1250263182)
                            val direction = composer.consume(CompositionLocals.layoutDirection) as Direction?
                            val density = composer.consume(CompositionLocals.density) as DensityInfo?
                            try {
                                val task = TextPrefetchTask()
                                task.style = style
                                task.direction = direction
                                task.text = text
                                task.density = density
                                task.fonts = fonts
                                task.softWrap = softWrapValue
                                // A rejected task is dropped silently: prefetching is optional,
                                // and the node below is built either way.
                                executor.execute(task)
                            } catch (ignored: RejectedExecutionException) {
                            }
                            composer.end(false)
                        } else {
                            // The three non-prefetch paths open and close an empty group with the
                            // same key, so the composer's slot layout is identical whichever
                            // condition failed.
                            composer.startReplaceGroup(-1248455541)
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceGroup(-1248455541)
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-1248455541)
                    composer.end(false)
                }
                composer.startReplaceGroup(358076243)
                composer.end(false)
                // The element carries every layout input, including the effective defaults, and is
                // appended after the caller's modifier chain.
                val element = TextElement()
                element.text = text
                element.style = style
                element.fonts = fonts
                element.overflow = overflowValue
                element.softWrap = softWrapValue
                element.maxLines = maxLines
                element.minLines = minLinesValue
                val combined = modifier.then(element)
                val policy = TextMeasurePolicy.INSTANCE
                val keyHash = composer.compoundKeyHash.hashCode()
                val materialized = KtHelpers.materialize(composer, combined)
                val locals = composer.currentLocalMap()
                // A new node is created while the composer is inserting, and the existing one is
                // reused otherwise. The setters then store the measure policy, local map, modifier
                // and compound key hash on that node before end(true) closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                ComposeSupport.setNodeValue(UiKeys.setPolicy, composer, policy)
                ComposeSupport.setNodeValue(UiKeys.setLocals, composer, locals)
                ComposeSupport.finishNodeSetup(composer)
                ComposeSupport.setNodeValue(UiKeys.setModifier, composer, materialized)
                ComposeSupport.setNodeValue(UiKeys.setKeyHash, composer, keyHash)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            // The restart block keeps the effective overflow as a byte and the original changed
            // and defaults masks alongside the other arguments.
            if (scope != null) {
                val restart = TextRestart()
                restart.text = text
                restart.modifier = modifier
                restart.style = style
                restart.overflow = overflowValue.toByte()
                restart.softWrap = softWrapValue
                restart.maxLines = maxLines
                restart.minLinesFlag = (minLinesValue and 1) != 0
                restart.changed = changed
                restart.defaults = defaults.toShort()
                scope.updateBlock = restart
            }
        }

        /**
         * Returns a fresh FloatPair per call holding the two values as given.
         */
        @JvmStatic
        fun floatPair(first: Float, second: Float): FloatPair {
            val pair = FloatPair()
            pair.first = first
            pair.second = second
            return pair
        }

        /**
         * Creates a width × height platform bitmap with hasAlpha set and no display metrics,
         * wrapped as an AndroidImageBitmap. Bit 4 of mask resets the config argument to 0 before
         * Effects.bitmapConfig turns it into a Bitmap.Config.
         */
        @JvmStatic
        fun createBitmapImage(width: Int, height: Int, config: Int, mask: Int): AndroidImageBitmap {
            var configValue = config
            if ((mask and 4) != 0) {
                configValue = 0
            }
            val space = NamedSpaces.srgb
            Effects.bitmapConfig(configValue)
            val bitmapConfig = Effects.bitmapConfig(configValue)
            val colorSpace: ColorSpace
            // The color-space chain maps a known named space to the matching ColorSpace.Named
            // entry. BT2020 HLG and PQ are looked up the same way, and OK_LAB only on SDK 36 or
            // later.
            if (KtHelpers.areEqual(space, space)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (KtHelpers.areEqual(space, NamedSpaces.aces)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACES)
            } else if (KtHelpers.areEqual(space, NamedSpaces.acescg)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (KtHelpers.areEqual(space, NamedSpaces.adobeRgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (KtHelpers.areEqual(space, NamedSpaces.bt2020)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (KtHelpers.areEqual(space, NamedSpaces.bt709)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT709)
            } else if (KtHelpers.areEqual(space, NamedSpaces.cieLab)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (KtHelpers.areEqual(space, NamedSpaces.cieXyz)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (KtHelpers.areEqual(space, NamedSpaces.dciP3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (KtHelpers.areEqual(space, NamedSpaces.displayP3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (KtHelpers.areEqual(space, NamedSpaces.extendedSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (KtHelpers.areEqual(space, NamedSpaces.linearExtendedSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (KtHelpers.areEqual(space, NamedSpaces.linearSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (KtHelpers.areEqual(space, NamedSpaces.ntsc1953)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (KtHelpers.areEqual(space, NamedSpaces.proPhotoRgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (KtHelpers.areEqual(space, NamedSpaces.smpteC)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                val isHlg = KtHelpers.areEqual(space, NamedSpaces.bt2020Hlg)
                var parameters: ColorSpace.Rgb.TransferParameters? = null
                val known: ColorSpace? = if (isHlg) {
                    ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                } else if (KtHelpers.areEqual(space, NamedSpaces.bt2020Pq)) {
                    ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                } else {
                    null
                }
                if (known != null) {
                    colorSpace = known
                } else {
                    var okLab: ColorSpace? = null
                    if (Build.VERSION.SDK_INT >= 36) {
                        okLab = if (KtHelpers.areEqual(space, NamedSpaces.okLab)) {
                            ColorSpace.get(ColorSpace.Named.OK_LAB)
                        } else {
                            null
                        }
                    }
                    if (okLab != null) {
                        colorSpace = okLab
                    } else if (space != null) {
                        val name = space.name
                        val whitePoint = space.whitePoint.toXyz()
                        val transfer = space.transferParameters
                        if (transfer != null) {
                            parameters = ColorSpace.Rgb.TransferParameters(transfer.coefA, transfer.coefB, transfer.coefC,
                                    transfer.coefD, transfer.coefE, transfer.coefF, transfer.gamma)
                        }
                        val transform = space.transform
                        if (parameters != null) {
                            val primaries = space.primaries
                            val rgb = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
                            // A NaN first entry in the stored transform means no explicit matrix.
                            // In that case, or when the stored matrix equals the one derived from
                            // the primaries, the primaries-based space is kept; otherwise the
                            // space is built from the explicit matrix.
                            colorSpace = if (transform[0].isNaN() || Arrays.equals(rgb.transform, transform)) {
                                rgb
                            } else {
                                ColorSpace.Rgb(name, transform, parameters)
                            }
                        } else {
                            val primaries = space.primaries
                            val oetf = TransferOperator(0.toByte())
                            oetf.curve = space.oetf
                            val eotf = TransferOperator(1.toByte())
                            eotf.curve = space.eotf
                            colorSpace = ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, space.minValue, space.maxValue)
                        }
                    } else {
                        // A null space falls back to sRGB.
                        colorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, colorSpace)
            return AndroidImageBitmap(bitmap)
        }

        /**
         * Builds a Json instance from the default format's settings. The builder is seeded with
         * encodeDefaults, isLenient and ignoreUnknownKeys, configure may change them, and only
         * those three flags are read back. Indent, discriminator, its mode, explicitNulls, array
         * polymorphism and the serializers module all come from the default format as read before
         * configure runs.
         */
        @JvmStatic
        fun buildJson(configure: ValueCallback): JsonInstance? {
            val format = JsonFormat.DEFAULT
            val builder = JsonSettingsBuilder()
            val config = format.config
            builder.encodeDefaults = config.encodeDefaults
            builder.isLenient = config.isLenient
            builder.ignoreUnknownKeys = config.ignoreUnknownKeys
            val indent = config.prettyPrintIndent
            val discriminator = config.classDiscriminator
            val mode = config.discriminatorMode
            val explicitNulls = config.explicitNulls
            val module = format.module
            val arrayPolymorphism = config.useArrayPolymorphism
            configure.invoke(builder)
            // The instance is built only when the captured default indent equals four spaces;
            // otherwise ErrorHelper.illegalArgument is called and null is returned.
            if (indent.equals("    ")) {
                val built = JsonConfig(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient, indent, discriminator,
                        explicitNulls, mode, arrayPolymorphism)
                val json = JsonInstance(built, module)
                if (module != LayoutDefaults.emptyModule) {
                    val unusedMode = DiscriminatorMode.NONE
                }
                return json
            }
            ErrorHelper.illegalArgument("Indent should not be specified when default printing mode is used")
            return null
        }

        /**
         * Puts value into the high 32 bits of a Long with the low half zero. Example: 3 gives
         * 0x0000000300000000, and -1 gives 0xFFFFFFFF00000000 because the sign-extended upper bits
         * shift out.
         */
        @JvmStatic
        fun packHigh(value: Int): Long {
            val zero = PackedDefaults.ZERO
            return value.toLong() shl 32
        }

        /**
         * Composes a popup anchored where this call sits. An empty spacer reports its bounds, and
         * the positioner computes the popup offset from them. The visibility, showing and
         * animatable state is then handed to content together with the popup body.
         */
        @JvmStatic
        fun AnchoredPopup(
            visible: Boolean,
            content: ContentSlot,
            modifier: Modifier,
            positioner: ValueHolder,
            position: PopupPosition,
            dismissOnOutside: Boolean,
            onDismiss: Action,
            onClick: Action,
            elevation: Float,
            footer: ContentSlot,
            composer: UiComposer,
            changed: Int
        ) {
            // The first nine tracked slots follow the two-bit rule used in StyledTextBlock; the
            // 0x6000000 slot tests composer.changed(null) rather than an argument, and elevation
            // takes the 0x30000000 slot.
            composer.startRestartGroup(1283987537)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(visible)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(positioner)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(position.ordinal)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(dismissOnOutside)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
            }
            val flags = if ((0x30000000 and changed) == 0) dirty or (if (composer.changedFloat(elevation)) 536870912 else 268435456) else dirty
            // Same skip test as StyledTextBlock: the body may be skipped only when every slot
            // reports unchanged and bit 0 is clear.
            if (composer.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378)) {
                // There are no default expressions, so the defaults block only skips to its end
                // when this call was forced (bit 0) and the defaults are still valid.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // Four float animatables (translation, scale, alpha, visibility) are remembered in
                // this order, each starting at 0 with 0.01 as the second argument. Remembered
                // slots are positional, so reordering these reads would hand each one another's
                // stored value.
                var translationValue = composer.rememberedValue()
                val empty = Slots.empty
                if (translationValue === empty) {
                    translationValue = CoreUtils.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(translationValue)
                }
                val translationAnim = translationValue as FloatAnimatable
                var scaleValue = composer.rememberedValue()
                if (scaleValue === empty) {
                    scaleValue = CoreUtils.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(scaleValue)
                }
                val scaleAnim = scaleValue as FloatAnimatable
                var alphaValue = composer.rememberedValue()
                if (alphaValue === empty) {
                    alphaValue = CoreUtils.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(alphaValue)
                }
                val alphaAnim = alphaValue as FloatAnimatable
                var visibilityValue = composer.rememberedValue()
                if (visibilityValue === empty) {
                    visibilityValue = CoreUtils.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(visibilityValue)
                }
                val visibilityAnim = visibilityValue as FloatAnimatable
                // rememberUpdated keeps the latest onDismiss and onClick in state objects, so
                // long-lived callbacks see new lambdas without being rebuilt.
                val dismissState = StateHelpers.rememberUpdated(onDismiss, composer)
                val clickState = StateHelpers.rememberUpdated(onClick, composer)
                // One coroutine scope is remembered for this composition position and later given
                // to the popup body.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.coroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as ScopeRef
                // showing starts false; it is handed to the visibility effect and, together with
                // visible, decides below whether the popup is composed at all.
                var showingValue = composer.rememberedValue()
                if (showingValue === empty) {
                    showingValue = StateHelpers.mutableState(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(showingValue)
                }
                val showing = showingValue as StateBox
                // The measured popup size and a point both start as packed 0 and are passed to the
                // popup body, which may update them.
                var sizeValue = composer.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = StateHelpers.mutableState(PackedSize.of(0L))
                    composer.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as StateBox
                var pointValue = composer.rememberedValue()
                if (pointValue === empty) {
                    pointValue = StateHelpers.mutableState(PackedPoint.of(0L))
                    composer.updateRememberedValue(pointValue)
                }
                val pointState = pointValue as StateBox
                // The effect is rebuilt when visible's slot reads changed ((flags and 0xe) == 4),
                // when dismissOnOutside's slot reads changed ((flags and 0x70000) == 131072), or
                // when any animatable or clickState instance differs. Launching it keyed on
                // visible restarts it whenever visible flips.
                val effectKey: Boolean = visible
                val effectChanged = ((flags and 0x70000) == 131072) or ((flags and 0xe) == 4) or
                        composer.changedInstance(visibilityAnim) or composer.changedInstance(translationAnim) or
                        composer.changedInstance(scaleAnim) or composer.changedInstance(alphaAnim) or composer.changed(clickState)
                var effectValue = composer.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    effectValue = PopupVisibilityEffect(visible, showing, visibilityAnim, dismissOnOutside, scaleAnim, translationAnim,
                            alphaAnim, clickState, null)
                    composer.updateRememberedValue(effectValue)
                }
                Effects.launchedEffect(effectValue as SuspendFunction2, composer, effectKey)
                // When the popup is hidden and no longer showing, nothing else is composed. The
                // restart group is closed early, and a restart block with variant 0 is registered
                // so the composer can run the call again.
                if (!visible && !(showing.value as Boolean)) {
                    val hiddenScope = composer.endRestartGroup()
                    if (hiddenScope != null) {
                        val restart = PopupRestart(0.toByte())
                        restart.visible = visible
                        restart.content = content
                        restart.modifier = modifier
                        restart.positioner = positioner
                        restart.position = position
                        restart.dismissOnOutside = dismissOnOutside
                        restart.onDismiss = onDismiss
                        restart.onClick = onClick
                        restart.elevation = elevation
                        restart.footer = footer
                        restart.changed = changed
                        hiddenScope.updateBlock = restart
                        return
                    }
                    return
                }
                // boundsState starts at PixelRect.ZERO; the remembered BoundsCallback writes the
                // spacer's positioned bounds into it, and those bounds serve as the anchor.
                var boundsValue = composer.rememberedValue()
                val zeroRect = PixelRect.ZERO
                if (boundsValue === empty) {
                    boundsValue = StateHelpers.mutableState(zeroRect)
                    composer.updateRememberedValue(boundsValue)
                }
                val boundsState = boundsValue as StateBox
                var boundsCallbackValue = composer.rememberedValue()
                if (boundsCallbackValue === empty) {
                    val callback = BoundsCallback(11.toByte())
                    boundsCallbackValue = callback
                    callback.target = boundsState
                    composer.updateRememberedValue(boundsCallbackValue)
                }
                val onBounds = boundsCallbackValue as ValueCallback
                Primitives.spacer(composer, Effects.onPositioned(Modifiers.base, onBounds))
                // Until positioning has stored a non-zero rect, the bounds still equal ZERO, so
                // composition stops here with restart variant 1; the rest runs on a later
                // composition once the callback has written real bounds.
                if (KtHelpers.areEqual(boundsState.value as PixelRect, zeroRect)) {
                    val unmeasuredScope = composer.endRestartGroup()
                    if (unmeasuredScope != null) {
                        val restart = PopupRestart(1.toByte())
                        restart.visible = visible
                        restart.content = content
                        restart.modifier = modifier
                        restart.positioner = positioner
                        restart.position = position
                        restart.dismissOnOutside = dismissOnOutside
                        restart.onDismiss = onDismiss
                        restart.onClick = onClick
                        restart.elevation = elevation
                        restart.footer = footer
                        restart.changed = changed
                        unmeasuredScope.updateBlock = restart
                        return
                    }
                    return
                }
                val anchor = boundsState.value as PixelRect
                val size = (sizeState.value as PackedSize).packed
                // positionFlags copies position's change slot into bits 1–3 and positioner's into
                // bits 4–6, so the checks below can tell whether either changed without asking the
                // composer again.
                val positionFlags = ((flags shr 12) and 0xe) or ((flags shr 6) and 0x70)
                val anchorTop = anchor.top
                val anchorRight = anchor.right
                val anchorLeft = anchor.left
                val density = composer.consume(CompositionLocals.density) as DensityInfo
                val windowInfo = composer.consume(CompositionLocals.windowInfo) as WindowInfoSource
                val direction = composer.consume(CompositionLocals.layoutDirection) as Direction
                val holders = InsetsRegistry.holders
                val horizontalInsets = InsetsAccess.current(composer).horizontalInsets
                val topInsets = InsetsAccess.current(composer).topInsets
                val bottomInsets = InsetsAccess.current(composer).bottomInsets
                val extraBottomInsets = InsetsAccess.current(composer).extraBottomInsets
                val paddingSpec = positioner.value as PaddingInsets
                // Padding is converted to pixels, with start and end resolved for the layout
                // direction, and remembered until the direction, density or padding spec changes.
                val paddingChanged = composer.changedInt(direction.ordinal) or composer.changed(density) or composer.changed(paddingSpec)
                var paddingValue = composer.rememberedValue()
                if (paddingChanged || paddingValue === empty) {
                    paddingValue = PixelRect(density.roundToPx(paddingSpec.startOf(direction)), density.roundToPx(paddingSpec.top),
                            density.roundToPx(paddingSpec.endOf(direction)), density.roundToPx(paddingSpec.bottom))
                    composer.updateRememberedValue(paddingValue)
                }
                val paddingRect = paddingValue as PixelRect
                // The usable window is the container minus the horizontal insets on each side, the
                // top inset, and the bottom plus extra bottom insets. Example: a 1080 × 2400
                // container with top 100, bottom 50, extra bottom 200 and no side insets gives (0,
                // 100, 1080, 2150).
                val container = (windowInfo as WindowInfoImpl).containerSize()
                val windowChanged = composer.changedInt(direction.ordinal) or composer.changed(density) or
                        composer.changed(horizontalInsets) or composer.changed(topInsets) or composer.changed(bottomInsets) or
                        composer.changed(extraBottomInsets) or composer.changedLong(container)
                var windowValue = composer.rememberedValue()
                if (windowChanged || windowValue === empty) {
                    windowValue = PixelRect(horizontalInsets.current().left, topInsets.current().top,
                            (container shr 32).toInt() - horizontalInsets.current().right,
                            (container and 0xffffffffL).toInt() - bottomInsets.current().bottom - extraBottomInsets.current().bottom)
                    composer.updateRememberedValue(windowValue)
                }
                val windowRect = windowValue as PixelRect
                val positionBits = (positionFlags and 0xe) xor 6
                // The position argument counts as changed when its slot reads unknown and the
                // composer reports a change, or when the slot reads changed outright;
                // positionChanged and alignmentChanged repeat the same test.
                val originChanged = ((positionBits > 4 && composer.changedInt(position.ordinal)) || (positionFlags and 6) == 4) or
                        composer.changed(paddingRect) or composer.changed(anchor) or composer.changedInt(direction.ordinal) or
                        composer.changedLong(container)
                var originValue = composer.rememberedValue()
                if (originChanged || originValue === empty) {
                    // The initial origin is a fraction of the container. x sits at anchor right
                    // minus right padding for resolved ordinals 1, 3 and 5, and at anchor left
                    // plus left padding otherwise. y sits at anchor top minus bottom padding for
                    // ordinals 4 and 5, and at anchor bottom plus bottom padding otherwise.
                    // Example: anchor left 100, left padding 16 and width 1000 give x = 0.116.
                    val ordinal = PositionHelpers.resolve(position, direction).ordinal
                    val x = if (ordinal != 1 && ordinal != 3 && ordinal != 5) anchorLeft + paddingRect.left else anchorRight - paddingRect.right
                    val verticalOrdinal = PositionHelpers.resolve(position, direction).ordinal
                    originValue = PackedFraction.of(PositionHelpers.packFloats(x.toFloat() / (container shr 32).toInt(),
                            (if (verticalOrdinal != 4 && verticalOrdinal != 5) anchor.bottom + paddingRect.bottom else anchorTop - paddingRect.bottom).toFloat()
                                    / (container and 0xffffffffL).toInt()))
                    composer.updateRememberedValue(originValue)
                }
                // fraction starts as the origin and is only replaced once the popup's size is
                // known.
                var fraction = (originValue as PackedFraction).packed
                val sizeInputsChanged = composer.changedLong(size) or composer.changed(windowRect) or composer.changed(anchor)
                val positionChanged: Boolean
                if ((positionBits <= 4 || !composer.changedInt(position.ordinal)) && (positionFlags and 6) != 4) {
                    positionChanged = false
                } else {
                    positionChanged = true
                }
                val layoutChanged = sizeInputsChanged or positionChanged or composer.changedInt(direction.ordinal) or composer.changed(paddingRect)
                val positionerChanged: Boolean
                // The positioner argument counts as changed by the same rule, applied to bits 4–6
                // of positionFlags.
                if ((((positionFlags and 0x70) xor 0x30) <= 32 || !composer.changed(positioner)) && (positionFlags and 0x30) != 32) {
                    positionerChanged = false
                } else {
                    positionerChanged = true
                }
                val offsetChanged = layoutChanged or positionerChanged
                var offsetValue = composer.rememberedValue()
                if (offsetChanged || offsetValue === empty) {
                    val packedOffset: Long
                    // Before the popup has been measured its size is 0, so the offset is 0 and the
                    // positioner is not called.
                    if (PackedSize.equal(size, 0L)) {
                        packedOffset = 0L
                    } else {
                        packedOffset = positioner.computeOffset(anchor, windowRect, direction, size, paddingRect, position)
                    }
                    offsetValue = PackedOffset.of(packedOffset)
                    composer.updateRememberedValue(offsetValue)
                }
                val offset = (offsetValue as PackedOffset).packed
                val alignmentChanged = composer.changedLong(size) or composer.changed(windowRect) or composer.changed(anchor) or
                        ((positionBits > 4 && composer.changedInt(position.ordinal)) || (positionFlags and 6) == 4) or
                        composer.changedLong(offset) or composer.changedInt(direction.ordinal)
                var alignmentValue = composer.rememberedValue()
                if (alignmentChanged || alignmentValue === empty) {
                    // Before measuring, the popup is treated as below the anchor and is aligned to
                    // the end for resolved ordinals 1, 3 and 5.
                    if (PackedSize.equal(size, 0L)) {
                        val ordinal = PositionHelpers.resolve(position, direction).ordinal
                        val alignEnd = ordinal == 1 || ordinal == 3 || ordinal == 5
                        alignmentValue = PopupAlignment(true, false, alignEnd)
                    } else {
                        // After measuring, below or above comes from comparing vertical centres.
                        // End alignment is chosen when the popup's right edge is nearer the
                        // anchor's right edge than the popup's left edge is to the anchor's left.
                        // Example: an anchor at top 200 with height 40 has centre 220; a popup at
                        // y 300 with height 100 has centre 350, so it is below.
                        val popupCenter = (size and 0xffffffffL).toInt() / 2 + (offset and 0xffffffffL).toInt()
                        val anchorCenter = anchor.height() / 2 + anchorTop
                        val below = popupCenter > anchorCenter
                        val above = popupCenter < anchorCenter
                        val popupLeft = (offset shr 32).toInt()
                        val leftDistance = abs(popupLeft - anchorLeft)
                        val alignEnd = abs(popupLeft + (size shr 32).toInt() - anchorRight) < leftDistance
                        alignmentValue = PopupAlignment(below, above, alignEnd)
                    }
                    composer.updateRememberedValue(alignmentValue)
                }
                val alignment = alignmentValue as PopupAlignment
                val fractionChanged = composer.changedLong(size) or composer.changedLong(offset) or composer.changed(alignment) or
                        composer.changedLong(container) or composer.changedLong(fraction)
                var fractionValue = composer.rememberedValue()
                if (fractionChanged || fractionValue === empty) {
                    // The placement point uses the popup's right edge when aligned to the end and
                    // its left edge otherwise. Vertically it takes the top edge when below, the
                    // bottom edge when only above, and the centre when neither; both coordinates
                    // are divided by the container size.
                    if (!PackedSize.equal(size, 0L)) {
                        val below = alignment.below
                        val above = alignment.above
                        val x: Int
                        if (alignment.alignEnd) {
                            x = (offset shr 32).toInt() + (size shr 32).toInt()
                        } else {
                            x = (offset shr 32).toInt()
                        }
                        val y = (offset and 0xffffffffL).toInt()
                        fraction = PositionHelpers.packFloats(x.toFloat() / (container shr 32).toInt(),
                                (if (!below && !above) (size and 0xffffffffL).toInt() / 2.0f + y
                                else if (!below && above) (y + (size and 0xffffffffL).toInt()).toFloat()
                                else y.toFloat()) / (container and 0xffffffffL).toInt())
                    }
                    fractionValue = PackedFraction.of(fraction)
                    composer.updateRememberedValue(fractionValue)
                }
                val placementFraction = (fractionValue as PackedFraction).packed
                val originAlignmentChanged = composer.changed(alignment)
                var transformOriginValue = composer.rememberedValue()
                // Transform origin x is 1 for end alignment and 0 otherwise; y is 0.5 when neither
                // below nor above, 1 when only above, and 0 in the remaining cases.
                if (originAlignmentChanged || transformOriginValue === empty) {
                    val below = alignment.below
                    val above = alignment.above
                    transformOriginValue = PackedFraction.of(Primitives.pack(if (alignment.alignEnd) 1.0f else 0.0f,
                            if (!below && !above) 0.5f else if (below || !above) 0.0f else 1.0f))
                    composer.updateRememberedValue(transformOriginValue)
                }
                val transformOrigin = (transformOriginValue as PackedFraction).packed
                val placement = PopupPlacement()
                placement.window = windowRect
                placement.padding = paddingRect
                placement.offset = placementFraction
                placement.origin = transformOrigin
                placement.alignment = alignment
                // The dismiss callback is remembered once and reads dismissState, so it calls the
                // latest onDismiss even though the callback object itself is kept.
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    val callback = DismissCallback(11.toByte())
                    dismissValue = callback
                    callback.state = dismissState
                    composer.updateRememberedValue(dismissValue)
                }
                val dismiss = dismissValue as Action
                val showingNow = showing.value
                val popupContent = PopupContent()
                popupContent.visible = visible
                popupContent.scope = coroutineScope
                popupContent.visibilityAnim = visibilityAnim
                popupContent.dismiss = dismiss
                popupContent.dismissOnOutside = dismissOnOutside
                popupContent.alphaAnim = alphaAnim
                popupContent.modifier = modifier
                popupContent.placement = placement
                popupContent.elevation = elevation
                popupContent.positioner = positioner
                popupContent.position = position
                popupContent.pointState = pointState
                popupContent.boundsState = boundsState
                popupContent.translationAnim = translationAnim
                popupContent.scaleAnim = scaleAnim
                popupContent.sizeState = sizeState
                popupContent.footer = footer
                // content receives the current showing value and the popup body; the shift moves
                // this call's own content-slot bits into the third slot of that call, and 0x30
                // fills its second slot.
                content.content(showingNow, Widgets.composableLambda(-947271253, popupContent, composer), composer,
                        ((flags shl 3) and 0x380) or 0x30)
            } else {
                composer.skipToGroupEnd()
            }
            // Registers the restart block for the normal path with variant 2; all three restart
            // variants carry the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                val restart = PopupRestart(2.toByte())
                restart.visible = visible
                restart.content = content
                restart.modifier = modifier
                restart.positioner = positioner
                restart.position = position
                restart.dismissOnOutside = dismissOnOutside
                restart.onDismiss = onDismiss
                restart.onClick = onClick
                restart.elevation = elevation
                restart.footer = footer
                restart.changed = changed
                scope.updateBlock = restart
            }
        }

        /**
         * Composes one keyed entry by handing key and an item lambda built from scope, index and
         * key to the container's keyed function; container must be a KeyedContainer.
         */
        @JvmStatic
        fun KeyedItem(scope: ItemScope, container: Any?, index: Int, key: Any?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1439843069)
            // Four two-bit slots; the body may be skipped only when (dirty and 0x493) equals 1170,
            // meaning every slot reads unchanged and bit 0 is clear.
            val dirty = changed or (if (composer.changed(scope)) 4 else 2) or (if (composer.changed(container)) 32 else 16) or
                    (if (composer.changedInt(index)) 256 else 128) or (if (composer.changed(key)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val keyed = container as KeyedContainer
                val content = ItemContent(5.toByte())
                content.scope = scope
                content.index = index
                content.key = key
                keyed.keyed(key, Widgets.composableLambda(980966366, content, composer), composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = KeyedItemRestart(6.toByte())
                restart.scope = scope
                restart.container = container
                restart.index = index
                restart.key = key
                restartScope.updateBlock = restart
            }
        }

        /**
         * Attaches the saved-state handle that a model keeps under a fixed tag to registry and
         * lifecycle, at most once per handle.
         */
        @JvmStatic
        fun attachHandleToLifecycle(model: TaggedModel, registry: StateRegistry, lifecycle: LifecycleRef) {
            val tags = model.tags
            val closeable: AutoCloseable?
            if (tags != null) {
                // The tag map is read under its own lock; a model without tags, or without that
                // entry, leaves nothing to attach.
                closeable = synchronized(tags.lock) {
                    tags.entries.get("androidx.lifecycle.savedstate.vm.tag") as AutoCloseable?
                }
            } else {
                closeable = null
            }
            // A non-null entry that is not a HandleController makes this cast throw.
            val controller = closeable as HandleController?
            if (controller != null && !controller.attached) {
                controller.attach(registry, lifecycle)
                val state = lifecycle.currentState
                // Lifecycle states run DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so this
                // branch covers CREATED and DESTROYED, where an observer is added to wait for a
                // later event. INITIALIZED, or STARTED and above, schedules the recreate at once.
                if (state != LifecycleStage.INITIALIZED && !state.isAtLeast(LifecycleStage.STARTED)) {
                    val observer = LifecycleEventAdapter(1.toByte())
                    observer.owner = lifecycle
                    observer.observer = registry
                    lifecycle.addObserver(observer)
                    return
                }
                registry.scheduleRecreate()
            }
        }

        /**
         * Finds the index of the entry whose key equals target, or of the entry just below target
         * when the next key is above it; entries must be sorted by ascending key. Example with
         * keys 0, 10, 20: target 15 returns 1, target 25 returns 2, target 5 returns 0, and an
         * empty vector returns 0.
         */
        @JvmStatic
        fun binarySearchIndex(target: Int, entries: MutableVector): Int {
            var low = 0
            var high = entries.size - 1
            while (low < high) {
                val mid = low + (high - low) / 2
                val items = entries.items
                val midKey = (items[mid] as KeyedEntry).key
                when {
                    midKey == target -> return mid
                    midKey < target -> {
                        low = mid + 1
                        // Landing between two keys returns the lower entry at once, so the entry
                        // covering target is found without narrowing further.
                        if (target < (items[low] as KeyedEntry).key) return mid
                    }

                    else -> high = mid - 1
                }
            }
            return low
        }

        /**
         * Closes closeable with try-with-resources semantics. Without a cause, a close failure
         * propagates; with a cause, it is added to cause as suppressed so the original failure
         * stays the one the caller sees. A null closeable is ignored.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun closeSafely(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    CommonHelpers.addSuppressedTo(cause, closeException)
                }
            }
        }

        /** Compares two values, ordering nulls first. */
        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Example: (null, "a") gives -1, ("a", null) gives 1, and two non-null values use
            // first's own compareTo.
            if (first == null) {
                if (second == null) {
                    return 0
                }
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        /**
         * Mirror of lighterTone: finds a darker tone whose contrast with tone reaches ratio, or
         * -1.0 when none fits.
         */
        @JvmStatic
        fun darkerTone(tone: Double, ratio: Double): Double {
            if (!(tone < 0.0) && !(tone > 100.0)) {
                val lightY = CoreUtils.yFromLstar(tone)
                // Example: lightY 70 and ratio 3 give (75 / 3) − 5 = 20.
                val darkY = (lightY + 5.0) / ratio - 5.0
                if (!(darkY < 0.0) && !(darkY > 100.0)) {
                    val realContrast = contrastRatio(lightY, darkY)
                    val delta = abs(realContrast - ratio)
                    if (!(realContrast < ratio) || !(delta > 0.04)) {
                        // 0.4 is subtracted so the result errs on the darker side; a result pushed
                        // below 0 is rejected.
                        val result = CoreUtils.labF(darkY / 100.0) * 116.0 - 16.0 - 0.4
                        if (!(result < 0.0) && !(result > 100.0)) {
                            return result
                        }
                    }
                }
            }
            return -1.0
        }

        /**
         * Maps the protocol table's ordinal to its default channel: 0 and 1 give GATT_V1_MC, 2
         * gives GATT_V2_HPC and 3 gives GATT_V2_MC. Ordinal 4 goes to ErrorHelper.illegalState and
         * any other ordinal to Unreachable.fail, and both return null.
         */
        @JvmStatic
        fun defaultChannel(table: ProtocolTable): ChannelType? {
            val ordinal = table.ordinal
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Unreachable.fail()
                            return null
                        }
                        ErrorHelper.illegalState("Unknown protocol variant has no default channel")
                        return null
                    }
                    return ChannelType.GATT_V2_MC
                }
                return ChannelType.GATT_V2_HPC
            }
            return ChannelType.GATT_V1_MC
        }

        /** Sends every element of [channel] to [collector], cancelling the channel afterwards when [consume] is set. */
        @JvmStatic
        suspend fun emitAllFromChannel(collector: ValueCollector, channel: ValueChannel, consume: Boolean) {
            // A failed collector rethrows its stored error before the channel is touched, so in
            // that case the channel is not cancelled even when consume is set.
            if (collector is FailedCollector) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    collector.emit(value)
                }
            } catch (e: Throwable) {
                // On any failure while receiving or emitting, a consuming call cancels the channel
                // and then rethrows the original failure. The cancel uses the failure itself if it
                // is a CancellationException, or a new CancellationException caused by it.
                if (consume) {
                    var cancellation = e as? CancellationException
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(e)
                    }
                    channel.cancel(cancellation)
                }
                throw e
            }
            // Normal completion cancels a consumed channel with no cause; without consume, the
            // channel is left open for other receivers.
            if (consume) {
                channel.cancel(null)
            }
        }

        /**
         * Wraps the enum values array in an EnumEntriesList by assigning it to entries.
         */
        @JvmStatic
        fun createEnumSpec(
            enumValues: Array<Enum<*>>
        ): EnumEntriesList = EnumEntriesList().apply { entries = enumValues }

        /** Approximates the cube root with a bit-level estimate refined by two Newton steps. */
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            // Starts from a bit-level estimate of the cube root and applies two Newton steps, each
            // computing x − (x − v / x²) / 3, which equals (2x + v / x²) / 3. Example: an estimate
            // of 2.1 for v = 8 becomes (4.2 + 8 / 4.41) / 3 ≈ 2.005 after one step.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        /**
         * Uses node only to reach its owner. It returns the owner's active focus node when that
         * node is attached, and null otherwise; the owner and its focus owner must be an OwnerView
         * and a FocusController or the casts throw.
         */
        @JvmStatic
        fun findFocusedNode(node: FocusTargetNode): FocusTargetNode? {
            val focused = ((CommonHelpers.requireOwner(node) as OwnerView).focusOwner as FocusController).activeNode()
            if (focused != null && focused.attached) {
                return focused
            }
            return null
        }

        /** Returns the depth of the topmost ancestor carrying the same tag under [key], or Int.MAX_VALUE. */
        @JvmStatic
        fun findTagDepth(view: View?, key: Int): Int {
            // Depth is counted from 0 at view; views without the tag are counted but not recorded.
            var index = 0
            var result = Int.MAX_VALUE
            var tagValue: Any? = null
            var currentView: View? = view
            while (currentView != null) {
                val currentTag = currentView.getTag(key)
                // The first tag seen becomes the reference. Each later view with an equal tag
                // moves the result to its depth, and the first view with a different tag ends the
                // walk with the depth recorded so far. Example: depth 0 tag A, depth 1 no tag,
                // depth 2 tag A and depth 3 tag B return 2.
                if (currentTag != null) {
                    if (tagValue == null) {
                        tagValue = currentTag
                    } else if (!currentTag.equals(tagValue)) {
                        return result
                    }
                    result = index
                }
                index += 1
                val parent = UiHelpers.parentOf(currentView)
                currentView = if (parent is View) parent else null
            }
            return result
        }
    }
}
