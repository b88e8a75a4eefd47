package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.widget.Toast
import dev.ixderen.IxdeRenApp
import java.io.Serializable
import java.lang.invoke.VarHandle
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.luckypray.dexkit.DexKitBridge
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext.Element as ContextElementValue
import kotlin.coroutines.CoroutineContext as ContextElement
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import androidx.lifecycle.Lifecycle.State as LifecycleState
import unnamed.LazyLayoutScrollScope as Decay
import unnamed.Pair as KeyValuePair
import unnamed.Hashing as VisibilityHelpers
import kotlinx.serialization.encoding.Encoder as ValueEncoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonDecoder
import kotlin.Unit
import unnamed.RememberObserverHolder as SlotHolder
import unnamed.MinLinesConstrainer as AnimationResult
import unnamed.BluetoothSummary as BluetoothStatus
import unnamed.TextLayoutResult as TextLayoutData
import unnamed.DrawModifierBase as ModifierBase

/**
 * Subclasses receive a result through onEvent or an error through onFailure. The companion below
 * calls neither, so its helpers can be used without an instance.
 */
abstract class LayoutUtils {

    abstract fun onFailure(exception: Throwable)

    abstract fun onEvent(result: ValueHolder)

    companion object {
        @JvmField
        var cachedInfoIcon: ImageVector? = null

        // A const is inlined into its callers at compile time, whereas the two @JvmField vals
        // below are read from static fields at run time. Changing this value therefore means
        // rebuilding its callers.
        const val ITEM_LIMIT_SMALL = 9

        @JvmField
        val ITEM_LIMIT_MEDIUM = 10

        @JvmField
        val ITEM_LIMIT_LARGE = 12

        // Valid indices run from 0 to size − 1, so with size 3 the index 3 fails, and a size of 0
        // rejects every index. On failure, a message built from index and size goes to
        // Logger.indexOutOfBounds, which decides how the failure surfaces.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            Logger.indexOutOfBounds(Bits.formatPair("index: ", ", size: ", index, size))
        }

        // Unlike checkElementIndex, this accepts index == size, the insertion point after the last
        // element. With size 3, positions 0 to 3 pass and 4 fails.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            Logger.indexOutOfBounds(Bits.formatPair("index: ", ", size: ", index, size))
        }

        // Bounds are checked before order. The call (−1, 20, 10) throws IndexOutOfBoundsException
        // here, while (5, 2, 10) passes the bounds and is then reported as fromIndex > toIndex. An
        // empty range such as (4, 4, 10) is accepted.
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    Bits.startBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
                )
            }
            if (fromIndex <= toIndex) {
                return
            }
            Logger.illegalArgument(Bits.formatPair("fromIndex: ", " > toIndex: ", fromIndex, toIndex))
        }

        // Builds a chromatic adaptation matrix from a cone-space matrix fArr, a source white fArr2
        // and a destination white fArr3, all whites given as XYZ triples. Both whites are mapped
        // into cone space, and each cone channel is scaled by destination over source. The result
        // is M⁻¹ · diag(ratio) · M. A source component of 0 makes that ratio infinite or NaN.
        @JvmStatic
        fun chromaticAdaptation(fArr: FloatArray, fArr2: FloatArray, fArr3: FloatArray): FloatArray {
            // transformVector overwrites fArr2 and fArr3 in place, so callers must pass arrays
            // they no longer need. The calls in this file pass results of toXyz() and array
            // literals.
            transformVector(fArr, fArr2)
            transformVector(fArr, fArr3)
            val ratio = floatArrayOf(fArr3[0] / fArr2[0], fArr3[1] / fArr2[1], fArr3[2] / fArr2[2])
            val inverse = invertMatrix(fArr)
            // Multiplying element i by ratio[i % 3] scales row i % 3 of the column-major matrix.
            // This forms diag(ratio) · M without a separate multiplication.
            val r0 = ratio[0]
            val scaled0 = fArr[0] * r0
            val r1 = ratio[1]
            val scaled1 = fArr[1] * r1
            val r2 = ratio[2]
            // Computes inverse · (diag(ratio) · M). With identical whites every ratio is 1, and
            // the result is the identity up to rounding.
            return multiplyMatrix3(
                inverse,
                floatArrayOf(
                    scaled0, scaled1, fArr[2] * r2,
                    fArr[3] * r0, fArr[4] * r1, fArr[5] * r2,
                    r0 * fArr[6], r1 * fArr[7], r2 * fArr[8]
                )
            )
        }

        // Both wrappers pass 0 for the two float arguments of graphicsLayer and true for its flag.
        // They differ only in the brush and in the trailing integer, whose bits graphicsLayer
        // interprets.
        @JvmStatic
        fun withBackground(modifier: Modifier, brush: AnimationFactory?): Modifier {
            return GraphicsHelpers.graphicsLayer(modifier, 0.0f, 0.0f, brush, true, 1042431)
        }

        @JvmStatic
        fun withoutBackground(modifier: Modifier): Modifier {
            return GraphicsHelpers.graphicsLayer(modifier, 0.0f, 0.0f, null, true, 1044479)
        }

        // Returns true at once for the same instance. Otherwise both coordinates must differ by
        // strictly less than 0.001, so (0.3457, 0.3585) and (0.3460, 0.3585) match. A NaN
        // coordinate never matches a different instance. The colour helpers use this test to
        // decide whether two white points need adaptation.
        @JvmStatic
        fun isApproximatelyEqual(point2F: Point2F, point2F2: Point2F): Boolean {
            if (point2F === point2F2) {
                return true
            }
            return Math.abs(point2F.x - point2F2.x) < 0.001f && Math.abs(point2F.y - point2F2.y) < 0.001f
        }

        // All four edges are inclusive, so a point exactly on rect.right or rect.bottom counts as
        // inside. A NaN coordinate fails every comparison and returns false.
        @JvmStatic
        fun rectContains(rect: RectF2, n: Float, n2: Float): Boolean {
            val left = rect.left
            if (n <= rect.right && left <= n) {
                val top = rect.top
                if (n2 <= rect.bottom && top <= n2) {
                    return true
                }
            }
            return false
        }

        // The pool has a core size of 0, at most one thread and an unbounded deque. Tasks
        // therefore run one at a time in submission order, and the queue never rejects work for
        // lack of capacity. The idle thread exits after 15 seconds, and the next submitted task
        // starts a new one.
        @JvmStatic
        fun createNamedExecutor(string: String): ThreadPoolExecutor {
            val namedThreadFactory = NamedThreadFactory()
            namedThreadFactory.name = string
            // Orders the name write before the factory is handed to the pool, so the write is
            // visible to threads the executor creates.
            VarHandle.storeStoreFence()
            val deque = LinkedBlockingDeque<Runnable>()
            val unit = TimeUnit.SECONDS
            val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, unit, deque, namedThreadFactory)
            threadPoolExecutor.allowCoreThreadTimeOut(true)
            return threadPoolExecutor
        }

        // Has three outcomes. The same instance gives an identity transform. Two spaces of the
        // packed RGB model get one 3×3 matrix taking source RGB to destination RGB. Any other pair
        // gets a plain ColorTransform.
        @JvmStatic
        fun createColorTransform(colorSpace: kp, colorSpace2: kp): ColorTransform {
            if (colorSpace === colorSpace2) {
                return ColorIdentity(colorSpace, colorSpace, 1)
            }
            // 12884901888 is the packed RGB colour model
            if (RootMath.packedEquals(colorSpace.model, 12884901888L) && RootMath.packedEquals(colorSpace2.model, 12884901888L)) {
                val source = colorSpace as ColorRgb
                val destination = colorSpace2 as ColorRgb
                val transform = ColorTransformFull(destination, source, destination, null)
                transform.source = source
                transform.destination = destination
                val bradford = PathParser.bradford.transform
                val sourceWhite = source.whitePoint
                val sourceTransform = source.transform
                val destinationWhite = destination.whitePoint
                val destinationInverse = destination.inverseTransform
                val matrix: FloatArray
                // Matching white points need no adaptation: source RGB goes to XYZ through
                // sourceTransform, then to destination RGB through the destination's inverse
                // transform.
                if (isApproximatelyEqual(sourceWhite, destinationWhite)) {
                    matrix = multiplyMatrix3(destinationInverse, sourceTransform)
                } else {
                    val sourceXyz = sourceWhite.toXyz()
                    val destinationXyz = destinationWhite.toXyz()
                    val d50 = TraceUtils.d50
                    // Otherwise both sides are re-based on D50, given here as the XYZ triple
                    // 0.964212, 1.0, 0.825188. Each side is adapted only when its white differs
                    // from TraceUtils.d50. The destination adaptation is applied to its RGB → XYZ
                    // matrix and then inverted, so the final matrix runs from source RGB through
                    // D50 XYZ to destination RGB.
                    val adaptedSource = if (!isApproximatelyEqual(sourceWhite, d50)) multiplyMatrix3(
                        chromaticAdaptation(bradford, sourceXyz, floatArrayOf(0.964212f, 1.0f, 0.825188f)),
                        sourceTransform
                    ) else sourceTransform
                    matrix = multiplyMatrix3(
                        if (!isApproximatelyEqual(destinationWhite, d50)) invertMatrix(
                            multiplyMatrix3(
                                chromaticAdaptation(bradford, destinationXyz, floatArrayOf(0.964212f, 1.0f, 0.825188f)),
                                destination.transform
                            )
                        ) else destinationInverse,
                        adaptedSource
                    )
                }
                transform.matrix = matrix
                // The fence orders the matrix and endpoint writes before the transform is returned
                // and possibly read on another thread.
                VarHandle.storeStoreFence()
                return transform
            }
            return ColorTransform(colorSpace, colorSpace2, 0)
        }

        // Only stores calculation inside a SnapshotDerived in lazyValue; nothing is computed here.
        // The fence orders that write before the state is returned.
        @JvmStatic
        fun createDerivedState(calculation: Producer): DerivedState {
            val lt = DerivedState()
            lt.lazyValue = SnapshotDerived(calculation)
            VarHandle.storeStoreFence()
            return lt
        }

        // Packs a millisecond count by shifting left and setting the low bit, which tags the value
        // as milliseconds. convertDurationUnit's nanosecond branch leaves the low bit at 0
        // instead. For example, 5 becomes 11 and −3 becomes −5. Inputs beyond ±2^62 overflow the
        // shift; convertDurationUnit clamps to ±(2^62 − 1) before one of its two calls here.
        @JvmStatic
        fun packRawDuration(l: Long): Long {
            return (l shl 1) + 1L
        }

        // Climbs parentCoordinates until a node has no parent and takes that node as the root. If
        // the root is WrappedCoordinates, the wrappedBy chain is then followed outward to its last
        // wrapper, so the result is the outermost wrapper rather than the wrapped node. A
        // parentless, unwrapped node returns itself.
        @JvmStatic
        fun getRootNode(ic0: TransformSource): TransformSource {
            var parent = ic0.parentCoordinates()
            var root: TransformSource
            var current: TransformSource? = ic0
            while (true) {
                // current is never null here. It starts as ic0, and the break below leaves the
                // loop before a null could be used.
                root = current!!
                current = parent
                if (current == null) {
                    break
                }
                parent = current.parentCoordinates()
            }
            val wrapped = if (root is WrappedCoordinates) root else null
            if (wrapped == null) {
                return root
            }
            var outermost: WrappedCoordinates = wrapped
            var next = wrapped.wrappedBy
            while (next != null) {
                outermost = next
                next = next.wrappedBy
            }
            return outermost
        }

        // Searches groups from n up to, but not including, n2 for one that refers to ht2, and
        // returns its index or null. Adding a group's size to its index jumps to the next sibling,
        // so each level is walked sibling by sibling. The search descends, starting at the first
        // child n3 + 1, only into groups where containsMark is true. For groups at 0 (size 4) and
        // 4 (size 2), with n = 0 and n2 = 6, it checks 0, possibly children 1 to 3, then 4, and
        // stops at 6.
        @JvmStatic
        fun findChildIndex(xc: SlotWriter, ht2: CompositionRef, n: Int, n2: Int): Int? {
            val groups = xc.groups
            var n3 = n
            while (true) {
                if (n3 >= n2) return null
                val nextSibling = GroupSizes.groupSize(groups, n3) + n3
                // A match needs an object key, group key 206 and slot data equal to
                // ErrorLog.referenceKey. Its first slot must also be a SlotHolder whose value is
                // an ObjectRef pointing at ht2 by identity.
                if (xc.hasObjectKey(n3) && xc.groupKey(n3) == 206 && Arrays2.areEqual(xc.slotData(groups, n3), ErrorLog.referenceKey)) {
                    val slot = xc.groupSlot(n3, 0)
                    val holder = if (slot is SlotHolder) slot else null
                    val value = holder?.value
                    val reference = if (value is ObjectRef) value else null
                    if (reference != null && reference.htInstance === ht2) {
                        return n3
                    }
                }
                if (xc.containsMark(n3)) {
                    n3++
                    val found = findChildIndex(xc, ht2, n3, nextSibling)
                    if (found != null) return found
                }
                n3 = nextSibling
            }
        }

        // Reads a table whose fields are located through offset(k). A result of 0 means the field
        // is absent, and its default is used: 0 for the integers and null for the name. Otherwise
        // the value lies at that offset plus table.position in the buffer. Field 4 and field 6
        // feed the constructor, field 10 becomes extra and field 12 becomes the name.
        @JvmStatic
        fun readDataEntry(dexKitBridge: DexKitBridge, table: FlatTable): DexEntryHolder {
            val offset4 = table.offset(4)
            var extra = 0
            val first = if (offset4 != 0) table.buffer.getInt(offset4 + table.position) else 0
            val offset6 = table.offset(6)
            val second = if (offset6 != 0) table.buffer.getInt(offset6 + table.position) else 0
            val offset8 = table.offset(8)
            if (offset8 != 0) {
                table.buffer.getInt(offset8 + table.position)
            }
            val offset10 = table.offset(10)
            if (offset10 != 0) {
                extra = table.buffer.getInt(offset10 + table.position)
            }
            val offset12 = table.offset(12)
            val name: String? = if (offset12 != 0) table.string(offset12 + table.position) else null
            val offset14 = table.offset(14)
            if (offset14 != 0) {
                table.buffer.getInt(offset14 + table.position)
            }
            val entry = DexEntryHolder(dexKitBridge, first, second)
            entry.extra = extra
            entry.name = name
            // Nothing is loaded during this call: the EntryLoader bound to this entry is only
            // stored inside lazyValue, and the fence orders these writes before the entry is
            // returned.
            val loader = EntryLoader(entry, 5.toByte())
            entry.lazyValue = SnapshotDerived(loader)
            VarHandle.storeStoreFence()
            return entry
        }

        // Returns a measuring object for the given direction, style, density and font resolver,
        // reusing one where possible. The candidate ab is checked first, then the single static
        // AnimationResult.lastResult. A hit needs the same direction and resolver instances, the
        // same density value, and a style equal to the stored inputStyle after resolveDefaults.
        // Only one cached result exists, so calls with ab null that alternate between densities
        // 2.0 and 3.0 miss every time and build a new object each call.
        @JvmStatic
        fun obtainParagraph(
            ab: AnimationResult?,
            vv0: LayoutDirection,
            bq: TextStyleSpec,
            h1: DensityScope,
            d: FontResolver
        ): AnimationResult {
            if (ab != null &&
                vv0 === ab.layoutDirection &&
                ValueUtils.resolveDefaults(bq, vv0) == ab.inputStyle &&
                h1.density() == ab.density.densityValue &&
                d === ab.fontResolver
            ) {
                return ab
            }
            val cached: AnimationResult? = AnimationResult.lastResult
            if (cached != null &&
                vv0 === cached.layoutDirection &&
                ValueUtils.resolveDefaults(bq, vv0) == cached.inputStyle &&
                h1.density() == cached.density.densityValue &&
                d === cached.fontResolver
            ) {
                return cached
            }
            val resolvedStyle = ValueUtils.resolveDefaults(bq, vv0)
            val density: Density = DensityFactory.create(h1.density(), h1.fontScale())
            val obj1 = AnimationResult()
            obj1.layoutDirection = vv0
            obj1.inputStyle = resolvedStyle
            obj1.density = density
            obj1.fontResolver = d
            // resolvedStyle applies resolveDefaults a second time to the already resolved style.
            // inputStyle keeps the first result because the reuse checks above compare against it.
            obj1.resolvedStyle = ValueUtils.resolveDefaults(resolvedStyle, vv0)
            obj1.cachedWidth = Float.NaN
            obj1.cachedHeight = Float.NaN
            VarHandle.storeStoreFence()
            // Publishing after the fence lets another thread that reads lastResult see the fields
            // set above. Each new build replaces the previously cached object.
            AnimationResult.lastResult = obj1
            return obj1
        }

        // Compares the element's own key with the requested one and returns the element or null,
        // which is the lookup rule for a single-element coroutine context.
        @JvmStatic
        fun findByKey(element: ContextElementValue, key: kotlin.coroutines.CoroutineContext.Key<*>): ContextElementValue? {
            if (Arrays2.areEqual(element.key, key)) {
                return element
            }
            return null
        }

        // Builds the vector once and keeps it in cachedInfoIcon, so later calls return the stored
        // icon. The group is given a scale of 1 by −1 and a shift of 1225.2, which mirrors the
        // paths vertically inside the 1225.2 viewport. As a result, coordinates written with y
        // growing upward draw the right way up.
        @JvmStatic
        fun getInfoIcon(): ImageVector {
            val cached = cachedInfoIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder("Info.Regular", 24.0f, 24.0f, 1225.2f, 1225.2f, 0L, 0, false, 224)
            builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1225.2f, EmptyList.instance)
            // Draws four closed contours. The first is an outer circle centred at (612.6, 612.6).
            // The second is an inner circle wound the other way, so the fill leaves a ring. The
            // third is a small disc near y 848, and the fourth a rounded vertical bar from y 323
            // to 736. After the vertical flip, the disc sits above the bar.
            val move1 = MoveTo(1123.1f, 612.1f)
            val c1 = CurveTo(1123.1f, 751.1f, 1054.6f, 868.1f)
            val c2 = CurveTo(986.1f, 985.1f, 869.1f, 1054.1f)
            val c3 = CurveTo(752.1f, 1123.1f, 613.1f, 1123.1f)
            val c4 = CurveTo(474.1f, 1123.1f, 357.1f, 1054.1f)
            val c5 = CurveTo(240.1f, 985.1f, 171.1f, 868.1f)
            val c6 = CurveTo(102.1f, 751.1f, 102.1f, 612.1f)
            val c7 = CurveTo(102.1f, 473.1f, 171.1f, 356.1f)
            val c8 = CurveTo(240.1f, 239.1f, 357.1f, 170.6f)
            val c9 = CurveTo(474.1f, 102.1f, 613.1f, 102.1f)
            val c10 = CurveTo(752.1f, 102.1f, 869.1f, 170.6f)
            val c11 = CurveTo(986.1f, 239.1f, 1054.6f, 356.1f)
            val c12 = CurveTo(1123.1f, 473.1f, 1123.1f, 612.1f)
            val move2 = MoveTo(188.1f, 612.1f)
            val c13 = CurveTo(188.1f, 728.1f, 245.1f, 825.6f)
            val c14 = CurveTo(302.1f, 923.1f, 399.6f, 980.1f)
            val c15 = CurveTo(497.1f, 1037.1f, 613.1f, 1037.1f)
            val c16 = CurveTo(728.1f, 1037.1f, 825.6f, 980.1f)
            val c17 = CurveTo(923.1f, 923.1f, 980.6f, 825.6f)
            val c18 = CurveTo(1038.1f, 728.1f, 1038.1f, 612.1f)
            val c19 = CurveTo(1038.1f, 496.1f, 980.6f, 398.6f)
            val c20 = CurveTo(923.1f, 301.1f, 825.6f, 244.1f)
            val c21 = CurveTo(728.1f, 187.1f, 613.1f, 187.1f)
            val c22 = CurveTo(497.1f, 187.1f, 399.6f, 244.1f)
            val c23 = CurveTo(302.1f, 301.1f, 245.1f, 398.6f)
            val c24 = CurveTo(188.1f, 496.1f, 188.1f, 612.1f)
            val move3 = MoveTo(667.1f, 848.1f)
            val c25 = CurveTo(667.1f, 871.1f, 651.6f, 886.6f)
            val c26 = CurveTo(636.1f, 902.1f, 613.1f, 902.1f)
            val c27 = CurveTo(590.1f, 902.1f, 574.1f, 886.1f)
            val c28 = CurveTo(558.1f, 870.1f, 558.1f, 848.1f)
            val c29 = CurveTo(558.1f, 826.1f, 574.6f, 809.6f)
            val c30 = CurveTo(591.1f, 793.1f, 613.1f, 793.1f)
            val c31 = CurveTo(635.1f, 793.1f, 651.1f, 809.1f)
            val c32 = CurveTo(667.1f, 825.1f, 667.1f, 848.1f)
            val move4 = MoveTo(655.1f, 350.1f)
            val vertical1 = VerticalLineTo(709.1f)
            val c33 = CurveTo(655.1f, 721.1f, 648.1f, 728.6f)
            val c34 = CurveTo(641.1f, 736.1f, 626.1f, 736.1f)
            val horizontal1 = HorizontalLineTo(598.1f)
            val c35 = CurveTo(585.1f, 736.1f, 577.6f, 728.1f)
            val c36 = CurveTo(570.1f, 720.1f, 570.1f, 709.1f)
            val vertical2 = VerticalLineTo(350.1f)
            val c37 = CurveTo(570.1f, 337.1f, 578.1f, 330.1f)
            val c38 = CurveTo(586.1f, 323.1f, 599.1f, 323.1f)
            val horizontal2 = HorizontalLineTo(627.1f)
            val c39 = CurveTo(640.1f, 323.1f, 647.6f, 330.1f)
            val c40 = CurveTo(655.1f, 337.1f, 655.1f, 350.1f)
            val close = ShapeClose.instance
            val nodes = arrayOf<PathCommand>(
                move1, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, close,
                move2, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, close,
                move3, c25, c26, c27, c28, c29, c30, c31, c32, close,
                move4, vertical1, c33, c34, horizontal1, c35, c36, vertical2, c37, c38, horizontal2, c39, c40, close
            )
            VectorBuilder.addPath(builder, ListUtils.listOf(nodes), 0, SolidBrush(PackedColor.Black), null, 0.0f, 0, 0, 16356)
            // clearGroup closes the group opened above before build. The icon is cached only once
            // build has returned it.
            builder.clearGroup()
            val icon = builder.build()
            cachedInfoIcon = icon
            return icon
        }

        // Returns the index of the line under a packed point, or −1 when the point lies outside
        // that line's extent. The line is chosen from y alone. The point is then rejected if y
        // lies more than padding above the line's top or below its bottom, or if x lies more than
        // padding outside 0 to width. With padding 8 and a line spanning 40 to 60, y = 65 is
        // accepted and y = 70 is not. A null fx means no padding.
        @JvmStatic
        fun findIndexAtPoint(kdVar: TextLines, l: Long, fx: SizeSpec?): Int {
            val padding: Float = fx?.padding() ?: 0.0f
            val yBits = (l and 0xffffffffL).toInt()
            val line = kdVar.lineForVertical(java.lang.Float.intBitsToFloat(yBits))
            if (!(java.lang.Float.intBitsToFloat(yBits) < kdVar.lineTop(line) - padding) &&
                !(java.lang.Float.intBitsToFloat(yBits) > kdVar.lineBottom(line) + padding)
            ) {
                val xBits = (l shr 32).toInt()
                if (!(java.lang.Float.intBitsToFloat(xBits) < -padding) &&
                    !(java.lang.Float.intBitsToFloat(xBits) > kdVar.width + padding)
                ) {
                    return line
                }
            }
            return -1
        }

        // Turns a window position into a character offset. It returns −1 when there is no layout,
        // no coordinates, or the point misses every line. The point is moved into local
        // coordinates first. The offset query then receives the local point together with the hit
        // line's vertical middle, (top + bottom) / 2, through Offset2.copyWithDefaults.
        @JvmStatic
        fun getOffsetForPosition(z: LayoutPass, l: Long, fx: SizeSpec?): Int {
            val textLayoutResult = z.layoutResult()
            if (textLayoutResult != null) {
                val lines = textLayoutResult.layoutCache.lines
                val coordinates = z.coordinates()
                if (coordinates != null) {
                    val local = coordinates.windowToLocal(l)
                    val line = findIndexAtPoint(lines, local, fx)
                    if (line != -1) {
                        val top = lines.lineTop(line)
                        return lines.offsetForPosition(Offset2.copyWithDefaults(local, (lines.lineBottom(line) + top) / 2.0f, 1))
                    }
                }
            }
            return -1
        }

        // Returns the packed range covered by rectangle c, using the containsCenter rule and
        // passing i through unchanged. Returns TextRange.zero when layout or coordinates are
        // missing. windowToLocal(0L) is the local position of the window origin, so translating c
        // by it moves the rectangle from window space into local space.
        @JvmStatic
        fun getOffsetRange(z: LayoutPass, c: RectF2, i: Int): Long {
            val rule = SharedConstants.containsCenter
            val textLayoutResult = z.layoutResult()
            val lines: TextLines? = if (textLayoutResult != null) textLayoutResult.layoutCache.lines else null
            val coordinates = z.coordinates()
            if (lines != null && coordinates != null) {
                return lines.rangeForRect(c.translate(coordinates.windowToLocal(0L)), i, rule)
            }
            return TextRange.zero
        }

        @JvmStatic
        fun getSelectionRange(z: LayoutPass, c: RectF2, c2: RectF2, i: Int): Long {
            // Both rectangles must hit text. The result spans from the smaller start (high 32
            // bits) to the larger end (low 32 bits) of the two ranges.
            val startRange = getOffsetRange(z, c, i)
            if (TextRange.isZero(startRange)) {
                return TextRange.zero
            }
            val endRange = getOffsetRange(z, c2, i)
            if (TextRange.isZero(endRange)) {
                return TextRange.zero
            }
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, (endRange shr 32).toInt())
            val end = (endRange and 0xffffffffL).toInt()
            // Example: ranges with start 5 and end 9, and with start 2 and end 7, give start
            // min(5, 2) = 2 and end max(9, 7) = 9. The result is the same whichever rectangle came
            // first.
            return ComposeHelpers.packRange(min, Math.max((startRange and 0xffffffffL).toInt(), end))
        }

        // Inverts a column-major 3×3 matrix by the adjugate. n10, n11 and n12 are the cofactors of
        // the first row, n13 is the determinant, and every entry is divided by it. There is no
        // singularity check, so a determinant of 0 yields infinite or NaN entries. For diag(2, 4,
        // 5), n10 = 20, the determinant is 40 and the result is diag(0.5, 0.25, 0.2). The output
        // has the input's length, but only its first nine entries are written.
        @JvmStatic
        fun invertMatrix(fArr: FloatArray): FloatArray {
            val n = fArr[0]
            val n2 = fArr[3]
            val n3 = fArr[6]
            val n4 = fArr[1]
            val n5 = fArr[4]
            val n6 = fArr[7]
            val n7 = fArr[2]
            val n8 = fArr[5]
            val n9 = fArr[8]
            val n10 = n5 * n9 - n6 * n8
            val n11 = n6 * n7 - n4 * n9
            val n12 = n4 * n8 - n5 * n7
            val n13 = n * n10 + n2 * n11 + n3 * n12
            val floatArray = FloatArray(fArr.size)
            floatArray[0] = n10 / n13
            floatArray[1] = n11 / n13
            floatArray[2] = n12 / n13
            floatArray[3] = (n3 * n8 - n2 * n9) / n13
            floatArray[4] = (n * n9 - n3 * n7) / n13
            floatArray[5] = (n2 * n7 - n * n8) / n13
            floatArray[6] = (n2 * n6 - n3 * n5) / n13
            floatArray[7] = (n3 * n4 - n * n6) / n13
            floatArray[8] = (n * n5 - n2 * n4) / n13
            return floatArray
        }

        // At the start or end of a line, returns whether the character's bidi direction differs
        // from the paragraph's direction. Anywhere else, returns whether it differs from the
        // previous character's direction. The start-of-line case means n − 1 is never read at
        // offset 0 of a line. In a left-to-right paragraph, the offset of the first Hebrew letter
        // after English text gives true, while an offset inside an English word gives false.
        @JvmStatic
        fun isWordBoundary(np: TextLayoutData, n: Int): Boolean {
            val lines = np.lines
            val lineForOffset: Int = lines.lineForOffset(n)
            return if (n == np.lineStart(lineForOffset) || n == lines.lineEnd(lineForOffset, false)) {
                np.bidiDirection(n) != np.paragraphDirection(n)
            } else {
                np.bidiDirection(n) != np.bidiDirection(n - 1)
            }
        }

        // Both ends are inclusive: with items 3 to 7 visible, 3 and 7 return true and 8 returns
        // false.
        @JvmStatic
        fun containsIndex(bz: Decay, n: Int): Boolean {
            val start = bz.firstVisibleIndex()
            return n <= bz.lastVisibleIndex() && start <= n
        }

        // Tests the code point's Character.getType category against the seven punctuation
        // categories: connector, dash, start, end, initial quote, final quote and other
        // punctuation. Letters, digits, spaces and math symbols such as '+' return false.
        @JvmStatic
        fun isPunctuation(n: Int): Boolean {
            val n2: Int = Character.getType(n)
            return n2 == 23 || n2 == 20 || n2 == 22 || n2 == 30 || n2 == 29 || n2 == 24 || n2 == 21
        }

        // Maps a capacity and an overflow policy to a channel, following the special capacities of
        // kotlinx.coroutines Channel: −2 is the buffered default, −1 conflated, 0 rendezvous and
        // Int.MAX_VALUE unlimited. Bit 1 of flags replaces capacity with 0, and bit 2 replaces the
        // policy with SUSPEND, whatever values were passed.
        @JvmStatic
        fun createChannel(capacity: Int, flags: Int, bufferOverflow: BufferOverflow): BufferedChannel? {
            var n = capacity
            var overflow = bufferOverflow
            if ((flags and 1) != 0) {
                n = 0
            }
            if ((flags and 2) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            if (n != -2) {
                if (n != -1) {
                    if (n != 0) {
                        // A positive capacity keeps its size. Capacity 5 with SUSPEND gives
                        // BufferedChannel(5), and with DROP_LATEST it gives ConflatedChannel(5,
                        // DROP_LATEST). Int.MAX_VALUE always gives BufferedChannel(Int.MAX_VALUE),
                        // whatever the policy.
                        if (n != Int.MAX_VALUE) {
                            if (overflow == BufferOverflow.SUSPEND) {
                                return BufferedChannel(n)
                            }
                            return ConflatedChannel(n, overflow)
                        }
                        return BufferedChannel(Int.MAX_VALUE)
                    }
                    // A rendezvous capacity with a dropping policy becomes a one-element
                    // ConflatedChannel that keeps that policy.
                    if (overflow == BufferOverflow.SUSPEND) {
                        return BufferedChannel(0)
                    }
                    return ConflatedChannel(1, overflow)
                }
                // The conflated capacity combines only with SUSPEND, and then becomes one slot
                // with DROP_OLDEST. Any other policy is reported, and null is returned.
                if (overflow == BufferOverflow.SUSPEND) {
                    return ConflatedChannel(1, BufferOverflow.DROP_OLDEST)
                }
                Logger.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            // The buffered default uses ChannelDefaults.defaultBufferCapacity only with SUSPEND. A
            // dropping policy shrinks it to a single element.
            if (overflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(ChannelDefaults.defaultBufferCapacity)
            }
            return ConflatedChannel(1, overflow)
        }

        // Character.isWhitespace excludes U+00A0 (160), the no-break space, so it is added
        // explicitly.
        @JvmStatic
        fun isWhitespaceOrNbsp(n: Int): Boolean {
            return Character.isWhitespace(n) || n == 160
        }

        // Packs f into the high 32 bits and f2 into the low 32 bits, the same layout that
        // findIndexAtPoint and computeClipBounds read. The mask stops a negative f2 bit pattern
        // from sign-extending over the high half. packFloats(1f, 2f) is 0x3F800000_40000000.
        @JvmStatic
        fun packFloats(f: Float, f2: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(f).toLong()
            return (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Accepts whitespace or U+00A0 that does not end a line. Line and paragraph separators
        // (U+2028, U+2029) and '\n' are excluded. A tab or a no-break space returns true; '\n' and
        // U+2028 return false.
        @JvmStatic
        fun isBreakableSpace(n: Int): Boolean {
            if (isWhitespaceOrNbsp(n)) {
                val type2: Int = Character.getType(n)
                if (type2 != 14 && type2 != 13 && n != 10) {
                    return true
                }
            }
            return false
        }

        // Removing the element's own key leaves the empty context, and any other key leaves the
        // element untouched. This is the minus-key rule for a single-element coroutine context.
        @JvmStatic
        fun findByKeyOrEmpty(element: ContextElementValue, key: kotlin.coroutines.CoroutineContext.Key<*>): ContextElement {
            return if (Arrays2.areEqual(element.key, key)) EmptyContext.instance else element
        }

        // Computes A · B for column-major 3×3 matrices, where entry (row r, column c) sits at
        // index c·3 + r. If either array has fewer than nine entries, the all-zero matrix is
        // returned instead of an error.
        @JvmStatic
        fun multiplyMatrix3(fArr: FloatArray, fArr2: FloatArray): FloatArray {
            val floatArray = FloatArray(9)
            if (fArr.size < 9 || fArr2.size < 9) {
                return floatArray
            }
            floatArray[0] = fArr[0] * fArr2[0] + fArr[3] * fArr2[1] + fArr[6] * fArr2[2]
            floatArray[1] = fArr[1] * fArr2[0] + fArr[4] * fArr2[1] + fArr[7] * fArr2[2]
            floatArray[2] = fArr[2] * fArr2[0] + fArr[5] * fArr2[1] + fArr[8] * fArr2[2]
            floatArray[3] = fArr[0] * fArr2[3] + fArr[3] * fArr2[4] + fArr[6] * fArr2[5]
            floatArray[4] = fArr[1] * fArr2[3] + fArr[4] * fArr2[4] + fArr[7] * fArr2[5]
            floatArray[5] = fArr[2] * fArr2[3] + fArr[5] * fArr2[4] + fArr[8] * fArr2[5]
            floatArray[6] = fArr[0] * fArr2[6] + fArr[3] * fArr2[7] + fArr[6] * fArr2[8]
            floatArray[7] = fArr[1] * fArr2[6] + fArr[4] * fArr2[7] + fArr[7] * fArr2[8]
            floatArray[8] = fArr[2] * fArr2[6] + fArr[5] * fArr2[7] + fArr[8] * fArr2[8]
            return floatArray
        }

        // Shows a dialog built from the passed strings and flags, and registers itself for
        // recomposition. Each parameter gets a 3-bit field in dirty starting at bit 1: the lower
        // bit means unchanged since the last composition, and the upper bit means changed. The
        // mask 0x2492493 keeps bit 0 and the lower bit of the nine fields. The body is therefore
        // skipped only when the masked value equals 0x2492492, meaning every field reads unchanged
        // and bit 0 is clear.
        @JvmStatic
        fun DeviceStatusCard(
            connected: Boolean,
            ringerMode: Boolean,
            songTitle: String?,
            artistName: String?,
            trackPosition: String?,
            showNowPlaying: Boolean,
            trackDuration: String?,
            onArtistClick: Producer,
            onSongClick: Producer,
            modifier: Composer,
            n2: Int
        ) {
            modifier.startRestartGroup(480166445)
            val dirty = n2 or (if (modifier.changed(connected)) 4 else 2) or (if (modifier.changed(ringerMode)) 32 else 16) or
                (if (modifier.changed(songTitle)) 256 else 128) or (if (modifier.changed(artistName)) 2048 else 1024) or
                (if (modifier.changed(trackPosition)) 16384 else 8192) or (if (modifier.changed(showNowPlaying)) 131072 else 65536) or
                (if (modifier.changed(trackDuration)) 1048576 else 524288) or
                (if (modifier.changedInstance(onArtistClick)) 8388608 else 4194304) or
                (if (modifier.changedInstance(onSongClick)) 67108864 else 33554432)
            var hasArtist = true
            if (modifier.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                // hasArtist turns false only when artistName is null, and it feeds
                // isDismissDisabled below.
                if (artistName == null) {
                    hasArtist = false
                }
                val failed = Arrays2.areEqual(trackPosition, "FAILED")
                val typeLabel: String
                // songTitle selects the type label. "TRUE_WIRELESS" and "HEADSET" each pick one
                // string resource; any other value concatenates two resources inside its own
                // replace group.
                if (Arrays2.areEqual(songTitle, "TRUE_WIRELESS")) {
                    typeLabel = Bits.groupedString(modifier, 1878491608, 2131362115, modifier, false)
                } else if (!Arrays2.areEqual(songTitle, "HEADSET")) {
                    modifier.startReplaceGroup(1878495902)
                    typeLabel = StringResources.get(2131362112, modifier) + StringResources.get(2131362113, modifier)
                    modifier.endGroup(false)
                } else {
                    typeLabel = Bits.groupedString(modifier, 1878493788, 2131362114, modifier, false)
                }
                val title: String
                // ringerMode chooses both the title and the confirm text. Each alternative passes
                // its own group key, so each branch has its own keyed group.
                if (ringerMode) {
                    title = Bits.groupedString(modifier, 1878501431, 2131362101, modifier, false)
                } else {
                    title = Bits.groupedString(modifier, 1878502972, 2131362100, modifier, false)
                }
                val confirmText: String
                if (ringerMode) {
                    confirmText = Bits.groupedString(modifier, -1895864109, 2131362098, modifier, false)
                } else {
                    confirmText = Bits.groupedString(modifier, -1895792530, 2131362097, modifier, false)
                }
                // The content object carries everything the dialog body reads. The fence orders
                // these field writes before the object is captured by the remembered lambda.
                val alertDialogContent = AlertDialogContent()
                alertDialogContent.showLoading = ringerMode
                alertDialogContent.hasTitleOverride = showNowPlaying
                alertDialogContent.titleText = trackDuration
                alertDialogContent.subtitleText = artistName
                alertDialogContent.showTitle = failed
                alertDialogContent.messageText = typeLabel
                alertDialogContent.isDismissDisabled = hasArtist
                alertDialogContent.onConfirm = onSongClick
                alertDialogContent.onDismiss = onArtistClick
                VarHandle.storeStoreFence()
                ComposeInternals.dialog(
                    connected, null, title, 0L, confirmText, 0L, 0L, false, onSongClick, null, 0L, 0L, false, false, 0.0f,
                    ComposeLambda.rememberLambda(-673130274, alertDialogContent, modifier), modifier,
                    dirty and 0xe00000e, 130794
                )
            } else {
                modifier.skipToGroupEnd()
            }
            // When a restart scope is returned, it receives a DeviceStatusLambda holding every
            // argument, so the card can run again with the same values once the scope is
            // invalidated.
            val scope = modifier.endRestartGroup()
            if (scope != null) {
                val restart = DeviceStatusLambda()
                restart.connected = connected
                restart.ringerMode = ringerMode
                restart.songTitle = songTitle
                restart.artistName = artistName
                restart.trackPosition = trackPosition
                restart.showNowPlaying = showNowPlaying
                restart.trackDuration = trackDuration
                restart.onArtistClick = onArtistClick
                restart.onSongClick = onSongClick
                VarHandle.storeStoreFence()
                scope.block = restart
            }
        }

        // Composes the main screen. It remembers every piece of screen state, starts the effects
        // that keep that state in step with the device, lifecycle and preferences, and hands all
        // of it to a scaffold through SettingsPanelContent. Each rememberedValue call reads the
        // next slot in order and returns ComposerEmpty.marker on first composition. The sequence
        // of remembered reads here must therefore stay identical on every run: adding, removing or
        // conditionally skipping one shifts every later slot.
        @JvmStatic
        fun MainScreen(
            launch: MutableStateHolder,
            onClick: Action,
            openControl: MutableStateHolder,
            onToggle: Action,
            onDeviceConnected: MutableStateHolder,
            toggleLove: Action,
            onDeviceModeChange: MutableStateHolder,
            updateModeOnIssue: Action,
            onDeviceId: MutableStateHolder,
            onNoiseCanceledOptionsChange: Action,
            isServiceError: MutableStateHolder,
            onQuickAttention: Action,
            isSpotifyAvailable: MutableStateHolder,
            updateLikeStatus: Action,
            onControlItem: MutableStateHolder,
            setAsiInfo: Action,
            onScroll: MutableStateHolder,
            onRefresh: Action,
            currentSchedule: MutableStateHolder,
            onItemClick: Producer,
            modifier: Composer,
            n: Int
        ) {
            modifier.startRestartGroup(671153653)
            // dirty packs ten 3-bit fields for the first ten parameters, and dirty1 packs ten more
            // for the rest. Each field holds either the unchanged bit (2, 16, 128, …) or the
            // changed bit (4, 32, 256, …), and n adds bits supplied by the caller.
            var dirty = n or (if (modifier.changed(launch)) 4 else 2) or (if (modifier.changedInstance(onClick)) 32 else 16)
            dirty = dirty or (if (modifier.changed(openControl)) 256 else 128)
            dirty = dirty or (if (modifier.changedInstance(onToggle)) 2048 else 1024)
            dirty = dirty or (if (modifier.changed(onDeviceConnected)) 16384 else 8192)
            dirty = dirty or (if (modifier.changedInstance(toggleLove)) 131072 else 65536)
            dirty = dirty or (if (modifier.changed(onDeviceModeChange)) 1048576 else 524288)
            dirty = dirty or (if (modifier.changedInstance(updateModeOnIssue)) 8388608 else 4194304)
            dirty = dirty or (if (modifier.changed(onDeviceId)) 67108864 else 33554432)
            dirty = dirty or (if (modifier.changedInstance(onNoiseCanceledOptionsChange)) 536870912 else 268435456)
            val dirty1 = (if (modifier.changed(isServiceError)) 4 else 2) or
                (if (!modifier.changedInstance(onQuickAttention)) 16 else 32) or
                (if (modifier.changed(isSpotifyAvailable)) 256 else 128) or
                (if (!modifier.changedInstance(updateLikeStatus)) 1024 else 2048) or
                (if (modifier.changed(onControlItem)) 16384 else 8192) or
                (if (!modifier.changedInstance(setAsiInfo)) 65536 else 131072) or
                (if (modifier.changed(onScroll)) 1048576 else 524288) or
                (if (modifier.changedInstance(onRefresh)) 8388608 else 4194304) or
                (if (modifier.changed(currentSchedule)) 67108864 else 33554432) or
                (if (modifier.changedInstance(onItemClick)) 536870912 else 268435456)
            // The body runs when bit 0 of dirty is set, or when any field in either word does not
            // read unchanged. 0x12492493 masks bit 0 and the unchanged bits, and 0x12492492 is the
            // all-unchanged pattern.
            if (modifier.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378)) {
                modifier.startDefaults()
                if ((n and 1) != 0 && !modifier.defaultsInvalid()) {
                    modifier.skipToGroupEnd()
                }
                modifier.endDefaults()
                // Context and lifecycle owner come from composition locals. The remembered objects
                // below that capture them are rebuilt when the captured instance changes.
                val context = modifier.consume(ResourceKeys.context) as Context
                val empty = ComposerEmpty.marker
                var scopeSlot = modifier.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = EffectHelpers.createScope(modifier)
                    modifier.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as ScopeHandle
                val lifecycleHolder = modifier.consume(CompositionLocals.lifecycleOwner) as LifecycleHolder
                var startedSlot = modifier.rememberedValue()
                if (startedSlot === empty) {
                    // isStarted takes the lifecycle's state at first composition.
                    // LifecycleObserverLambda, which receives isStarted and is installed by the
                    // disposable effect below, is rebuilt whenever the lifecycle owner changes.
                    startedSlot = ValueUtils.mutableState(lifecycleHolder.lifecycle.currentState.isAtLeast(LifecycleState.STARTED))
                    modifier.updateRememberedValue(startedSlot)
                }
                val isStarted = startedSlot as MutableStateHolder
                val lifecycleChanged = modifier.changedInstance(lifecycleHolder)
                var observerSlot = modifier.rememberedValue()
                if (lifecycleChanged || observerSlot === empty) {
                    observerSlot = LifecycleObserverLambda(lifecycleHolder, isStarted)
                    modifier.updateRememberedValue(observerSlot)
                }
                EffectHelpers.disposableEffect(lifecycleHolder, observerSlot as Action, modifier)
                val contextChanged = modifier.changedInstance(context)
                var collectorSlot = modifier.rememberedValue()
                if (contextChanged || collectorSlot === empty) {
                    collectorSlot = ContextCollector(context, null, 1.toByte())
                    modifier.updateRememberedValue(collectorSlot)
                }
                val collector = collectorSlot as SuspendFunction2
                val unit = UnitValue.instance
                // This effect is keyed only on Unit, so it is not restarted by a change of key.
                EffectHelpers.launchedEffect(collector, modifier, unit)
                var headsetState = RangeHelpers.collectState(HeadsetFlows.state, modifier)
                var modesSlot = modifier.rememberedValue()
                if (modesSlot === empty) {
                    modesSlot = CollectionUtils.toList(Earphones.allEntries)
                    modifier.updateRememberedValue(modesSlot)
                }
                val modes = modesSlot as List<*>
                var screenModeSlot = modifier.rememberedValue()
                if (screenModeSlot === empty) {
                    screenModeSlot = ValueUtils.mutableState(Earphones.Module)
                    modifier.updateRememberedValue(screenModeSlot)
                }
                val screenMode = screenModeSlot as MutableStateHolder
                var modeChangingSlot = modifier.rememberedValue()
                if (modeChangingSlot === empty) {
                    modeChangingSlot = ValueUtils.mutableState(false)
                    modifier.updateRememberedValue(modeChangingSlot)
                }
                val modeChanging = modeChangingSlot as MutableStateHolder
                var modeVersionSlot = modifier.rememberedValue()
                if (modeVersionSlot === empty) {
                    modeVersionSlot = ComposerFlag(0)
                    modifier.updateRememberedValue(modeVersionSlot)
                }
                val modeVersion = modeVersionSlot as ComposerFlag
                var bluetoothSlot = modifier.rememberedValue()
                if (bluetoothSlot === empty) {
                    bluetoothSlot = ValueUtils.mutableState(getBluetoothState(context))
                    modifier.updateRememberedValue(bluetoothSlot)
                }
                val bluetoothState = bluetoothSlot as MutableStateHolder
                var xposedSlot = modifier.rememberedValue()
                if (xposedSlot === empty) {
                    xposedSlot = ValueUtils.mutableState(IxdeRenApp.xposedService)
                    modifier.updateRememberedValue(xposedSlot)
                }
                val xposedService = xposedSlot as MutableStateHolder
                var dialogSlot = modifier.rememberedValue()
                if (dialogSlot === empty) {
                    dialogSlot = ValueUtils.mutableState(false)
                    modifier.updateRememberedValue(dialogSlot)
                }
                val dialogShown = dialogSlot as MutableStateHolder
                var sheetSlot = modifier.rememberedValue()
                if (sheetSlot === empty) {
                    sheetSlot = ValueUtils.mutableState(false)
                    modifier.updateRememberedValue(sheetSlot)
                }
                val sheetShown = sheetSlot as MutableStateHolder
                var addressSlot = modifier.rememberedValue()
                if (addressSlot === empty) {
                    addressSlot = ValueUtils.mutableState(null)
                    modifier.updateRememberedValue(addressSlot)
                }
                val selectedAddress = addressSlot as MutableStateHolder
                var scanTimeSlot = modifier.rememberedValue()
                if (scanTimeSlot === empty) {
                    scanTimeSlot = ValueUtils.mutableState(0L)
                    modifier.updateRememberedValue(scanTimeSlot)
                }
                val lastScanTime = scanTimeSlot as MutableStateHolder
                var scanningSlot = modifier.rememberedValue()
                if (scanningSlot === empty) {
                    scanningSlot = ValueUtils.mutableState(false)
                    modifier.updateRememberedValue(scanningSlot)
                }
                val scanning = scanningSlot as MutableStateHolder
                var scanFailedSlot = modifier.rememberedValue()
                if (scanFailedSlot === empty) {
                    scanFailedSlot = ValueUtils.mutableState(false)
                    modifier.updateRememberedValue(scanFailedSlot)
                }
                val scanFailed = scanFailedSlot as MutableStateHolder
                val backgroundColor = (modifier.consume(ThemeLocals.colorScheme) as MaterialThemeColors).background()
                val singleConnected: Boolean
                // singleConnected needs onDeviceConnected to hold true and onDeviceId to equal 1.
                // showDarkHint needs the dark theme and onDeviceConnected holding false.
                if ((onDeviceConnected.value as Boolean) && (onDeviceId.value as Number).toInt() == 1) {
                    singleConnected = true
                } else {
                    singleConnected = false
                }
                val showDarkHint: Boolean
                if (ThemeHelpers.isDarkTheme(modifier) && !(onDeviceConnected.value as Boolean) && !singleConnected) {
                    showDarkHint = true
                } else {
                    showDarkHint = false
                }
                var settingsSlot = modifier.rememberedValue()
                if (settingsSlot === empty) {
                    // SettingsStore.load() runs only on first composition. The individual setting
                    // states below are seeded from its fields once.
                    settingsSlot = SettingsStore.load()
                    modifier.updateRememberedValue(settingsSlot)
                }
                val settings = settingsSlot as SettingsSnapshot
                var notificationActionSlot = modifier.rememberedValue()
                if (notificationActionSlot === empty) {
                    // Stored preference values are clamped into range before use.
                    // notification_click_action and more_click_action go to 0 to 2, with defaults
                    // 0 and 2, and startup_tab goes to 0 to 1. A stored 5 therefore reads as 2,
                    // and a stored −1 as 0.
                    notificationActionSlot = ValueUtils.mutableState(
                        RangeHelpers.clampInt(PreferenceStore.of(context).getInt("notification_click_action", 0), 0, 2)
                    )
                    modifier.updateRememberedValue(notificationActionSlot)
                }
                val notificationClickAction = notificationActionSlot as MutableStateHolder
                var fourthSlot = modifier.rememberedValue()
                if (fourthSlot === empty) {
                    fourthSlot = ValueUtils.mutableState(settings.fourthSetting)
                    modifier.updateRememberedValue(fourthSlot)
                }
                val fourthSetting = fourthSlot as MutableStateHolder
                var fifthSlot = modifier.rememberedValue()
                if (fifthSlot === empty) {
                    fifthSlot = ValueUtils.mutableState(settings.fifthSetting)
                    modifier.updateRememberedValue(fifthSlot)
                }
                val fifthSetting = fifthSlot as MutableStateHolder
                var sixthSlot = modifier.rememberedValue()
                if (sixthSlot === empty) {
                    sixthSlot = ValueUtils.mutableState(settings.sixthSetting)
                    modifier.updateRememberedValue(sixthSlot)
                }
                val sixthSetting = sixthSlot as MutableStateHolder
                var eighthSlot = modifier.rememberedValue()
                if (eighthSlot === empty) {
                    eighthSlot = ValueUtils.mutableState(settings.eighthSetting)
                    modifier.updateRememberedValue(eighthSlot)
                }
                val eighthSetting = eighthSlot as MutableStateHolder
                var ninthSlot = modifier.rememberedValue()
                if (ninthSlot === empty) {
                    ninthSlot = ValueUtils.mutableState(settings.ninthSetting)
                    modifier.updateRememberedValue(ninthSlot)
                }
                val ninthSetting = ninthSlot as MutableStateHolder
                var seventhSlot = modifier.rememberedValue()
                if (seventhSlot === empty) {
                    seventhSlot = ValueUtils.mutableState(settings.seventhSetting)
                    modifier.updateRememberedValue(seventhSlot)
                }
                val seventhSetting = seventhSlot as MutableStateHolder
                var moreActionSlot = modifier.rememberedValue()
                if (moreActionSlot === empty) {
                    moreActionSlot = ValueUtils.mutableState(
                        RangeHelpers.clampInt(PreferenceStore.of(context).getInt("more_click_action", 2), 0, 2)
                    )
                    modifier.updateRememberedValue(moreActionSlot)
                }
                val moreClickAction = moreActionSlot as MutableStateHolder
                var tenthSlot = modifier.rememberedValue()
                if (tenthSlot === empty) {
                    tenthSlot = ValueUtils.mutableState(settings.tenthSetting)
                    modifier.updateRememberedValue(tenthSlot)
                }
                val tenthSetting = tenthSlot as MutableStateHolder
                var launcherSlot = modifier.rememberedValue()
                if (launcherSlot === empty) {
                    val name = ComponentName(context, "dev.ixderen.LauncherActivity")
                    // 2 means the launcher component is disabled
                    launcherSlot = ValueUtils.mutableState(context.packageManager.getComponentEnabledSetting(name) == 2)
                    modifier.updateRememberedValue(launcherSlot)
                }
                val launcherHidden = launcherSlot as MutableStateHolder
                var firstSlot = modifier.rememberedValue()
                if (firstSlot === empty) {
                    firstSlot = ValueUtils.mutableState(settings.firstSetting)
                    modifier.updateRememberedValue(firstSlot)
                }
                val firstSetting = firstSlot as MutableStateHolder
                var secondSlot = modifier.rememberedValue()
                if (secondSlot === empty) {
                    secondSlot = ValueUtils.mutableState(settings.secondSetting)
                    modifier.updateRememberedValue(secondSlot)
                }
                val secondSetting = secondSlot as MutableStateHolder
                var thirdSlot = modifier.rememberedValue()
                if (thirdSlot === empty) {
                    thirdSlot = ValueUtils.mutableState(settings.thirdSetting)
                    modifier.updateRememberedValue(thirdSlot)
                }
                val thirdSetting = thirdSlot as MutableStateHolder
                var eleventhSlot = modifier.rememberedValue()
                if (eleventhSlot === empty) {
                    eleventhSlot = ValueUtils.mutableState(settings.eleventhSetting)
                    modifier.updateRememberedValue(eleventhSlot)
                }
                val eleventhSetting = eleventhSlot as MutableStateHolder
                var startupTabSlot = modifier.rememberedValue()
                if (startupTabSlot === empty) {
                    startupTabSlot = ValueUtils.mutableState(
                        RangeHelpers.clampInt(PreferenceStore.of(context).getInt("startup_tab", 0), 0, 1)
                    )
                    modifier.updateRememberedValue(startupTabSlot)
                }
                val startupTab = startupTabSlot as MutableStateHolder
                var layoutOptionSlot = modifier.rememberedValue()
                if (layoutOptionSlot === empty) {
                    layoutOptionSlot = ValueUtils.mutableState(settings.layoutOption)
                    modifier.updateRememberedValue(layoutOptionSlot)
                }
                val layoutOption = layoutOptionSlot as MutableStateHolder
                var onSelectSlot = modifier.rememberedValue()
                if (onSelectSlot === empty) {
                    onSelectSlot = IndexedCallback(17.toByte())
                    modifier.updateRememberedValue(onSelectSlot)
                }
                val onSelect = onSelectSlot as Action
                // started and service are the keys of the effect below. StateEffect therefore
                // restarts whenever the lifecycle flips between started and stopped, or the
                // service reference changes.
                val started = isStarted.value as Boolean
                val service = xposedService.value as XposedServiceRef?
                var startedEffectSlot = modifier.rememberedValue()
                if (startedEffectSlot === empty) {
                    startedEffectSlot = StateEffect(isStarted, null, 5.toByte())
                    modifier.updateRememberedValue(startedEffectSlot)
                }
                EffectHelpers.launchedEffect2(started, service, startedEffectSlot as BiAction, modifier)
                var moduleStateSlot = modifier.rememberedValue()
                if (moduleStateSlot === empty) {
                    moduleStateSlot = ValueUtils.mutableState(EarphoneCloudStore.currentEntries())
                    modifier.updateRememberedValue(moduleStateSlot)
                }
                val moduleState = moduleStateSlot as MutableStateHolder
                var moduleLastSlot = modifier.rememberedValue()
                if (moduleLastSlot === empty) {
                    moduleLastSlot = ValueUtils.mutableState(EarphoneCloudStore.isLoaded())
                    modifier.updateRememberedValue(moduleLastSlot)
                }
                val moduleLastState = moduleLastSlot as MutableStateHolder
                // A missing address or name becomes an empty string, so the keys and effects below
                // never see null for them.
                val connected = getDeviceState(headsetState).connected
                var deviceAddress = getDeviceState(headsetState).address
                var deviceName = ""
                if (deviceAddress == null) {
                    deviceAddress = ""
                }
                val name = getDeviceState(headsetState).name
                if (name != null) {
                    deviceName = name
                }
                val fullyConnected: Boolean
                // fullyConnected requires connected plus both readiness flags of the headset
                // snapshot.
                if (connected && getDeviceState(headsetState).primaryReady && getDeviceState(headsetState).secondaryReady) {
                    fullyConnected = true
                } else {
                    fullyConnected = false
                }
                var routesSlot = modifier.rememberedValue()
                if (routesSlot === empty) {
                    routesSlot = ValueUtils.mutableState(EmptyList.instance)
                    modifier.updateRememberedValue(routesSlot)
                }
                val routes = routesSlot as MutableStateHolder
                var animationsSlot = modifier.rememberedValue()
                if (animationsSlot === empty) {
                    // Creates three SlotAnimation holders, one per route slot, each with offset,
                    // scale and alpha animatables starting at 0 and with flags starting false. The
                    // count of 3 matches the route cap in addUniqueItem and the slot loops below.
                    val animations = ArrayList<SlotAnimation>(3)
                    animationsSlot = animations
                    for (slot in 0 until 3) {
                        val animation = SlotAnimation()
                        animation.offset = TraceUtils.animatable(0.0f, 0.01f)
                        animation.scale = TraceUtils.animatable(0.0f, 0.01f)
                        animation.alpha = TraceUtils.animatable(0.0f, 0.01f)
                        val hidden = false
                        animation.visible = ValueUtils.mutableState(hidden)
                        animation.pressed = ValueUtils.mutableState(hidden)
                        VarHandle.storeStoreFence()
                        animations.add(animation)
                    }
                    modifier.updateRememberedValue(animationsSlot)
                }
                val slotAnimations = animationsSlot as List<*>
                var fallbackSlot = modifier.rememberedValue()
                if (fallbackSlot === empty) {
                    // fallbackRoutes starts as three nulls, so get(slot) is valid for slots 0 to 2
                    // before any route exists.
                    val placeholders = arrayOfNulls<PageRoute>(3)
                    val list = SnapshotList()
                    list.addAll(ArrayHelpers.asList(placeholders))
                    modifier.updateRememberedValue(list)
                    fallbackSlot = list
                }
                val fallbackRoutes = fallbackSlot as SnapshotList
                var syncSlot = modifier.rememberedValue()
                if (syncSlot === empty) {
                    syncSlot = RouteSync(fallbackRoutes, routes)
                    modifier.updateRememberedValue(syncSlot)
                }
                EffectHelpers.sideEffect(syncSlot as Producer, modifier)
                val visibleRoutes = ArrayList<PageRoute?>(3)
                for (slot in 0 until 3) {
                    // Each visible slot prefers the live route at that index and falls back to the
                    // remembered one. With routes = [A], the list is [A, fallback[1],
                    // fallback[2]].
                    var route = CollectionUtils.getOrNull(slot, getListValue(routes)) as PageRoute?
                    if (route == null) {
                        route = fallbackRoutes.get(slot) as PageRoute?
                    }
                    visibleRoutes.add(route)
                }
                var rootRoutesSlot = modifier.rememberedValue()
                val primaryRoute = PrimaryRoute.instance
                if (rootRoutesSlot === empty) {
                    rootRoutesSlot = ArrayHelpers.toSet(
                        arrayOf<PageRoute>(primaryRoute, SecondaryRoute.instance, TertiaryRoute.instance, QuaternaryRoute.instance)
                    )
                    modifier.updateRememberedValue(rootRoutesSlot)
                }
                val rootRoutes = rootRoutesSlot as Set<*>
                val currentMode = screenMode.value as Earphones
                val earphonesMode = Earphones.Earphones
                val isEarphones: Boolean
                if (currentMode == earphonesMode) {
                    isEarphones = true
                } else {
                    isEarphones = false
                }
                val atRootRoute: Boolean
                // atRootRoute is true only when the newest route is one of the four root routes;
                // an empty route list gives false.
                if (!getListValue(routes).isEmpty() && rootRoutes.contains(CollectionUtils.last(getListValue(routes)))) {
                    atRootRoute = true
                } else {
                    atRootRoute = false
                }
                val autoNavigate: Boolean
                if (fullyConnected) {
                    // autoNavigate depends on the layout option kind. Ordinal 0 needs no open
                    // route and the Earphones mode, ordinal 1 needs the newest route to be the
                    // primary route, and ordinal 2 never navigates. Any other ordinal reports
                    // noWhenBranchMatched and returns from MainScreen immediately.
                    val ordinal = (layoutOption.value as LayoutOption).kind.ordinal
                    val matches: Boolean
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            matches = Arrays2.areEqual(CollectionUtils.lastOrNull(getListValue(routes)), primaryRoute)
                        } else {
                            if (ordinal != 2) {
                                InclusionRule.noWhenBranchMatched()
                                return
                            }
                            matches = false
                        }
                    } else if (getListValue(routes).isEmpty() && screenMode.value as Earphones == earphonesMode) {
                        matches = true
                    } else {
                        matches = false
                    }
                    if (matches) {
                        autoNavigate = true
                    } else {
                        autoNavigate = false
                    }
                } else {
                    autoNavigate = false
                }
                val contextChangedForMenu = modifier.changed(context)
                var menuSlot = modifier.rememberedValue()
                if (contextChangedForMenu || menuSlot === empty) {
                    // MenuActions bundles the context-bound handlers, each told apart by its byte
                    // argument. It is rebuilt whenever context changes.
                    menuSlot = MenuActions(
                        ContextAction(context, 18.toByte()), ContextAction(context, 19.toByte()), ContextAction(context, 20.toByte()),
                        ContextAction(context, 21.toByte()), ContextAction(context, 22.toByte()), ContextAction(context, 23.toByte()),
                        ContextAction(context, 24.toByte()), ContextAction(context, 25.toByte()), ContextAction(context, 26.toByte()),
                        ContextAction(context, 27.toByte()), ContextAction(context, 28.toByte()), ContextToggle(context, 0.toByte()),
                        ContextToggle(context, 1.toByte()), ContextLink(context), ContextToggle(context, 2.toByte()),
                        ContextAction(context, 0.toByte()), ContextAction(context, 1.toByte()), ContextAction(context, 2.toByte()),
                        ContextAction(context, 3.toByte()), ContextAction(context, 4.toByte()), ContextAction(context, 5.toByte()),
                        ContextAction(context, 6.toByte()), ContextAction(context, 7.toByte()), ContextAction(context, 8.toByte()),
                        ContextAction(context, 9.toByte()), ContextAction(context, 10.toByte()), ContextCommand(context, 2.toByte()),
                        ContextCommand(context, 3.toByte()), ContextAction(context, 11.toByte()), ContextAction(context, 12.toByte()),
                        ContextAction(context, 13.toByte()), ContextAction(context, 14.toByte()), ContextAction(context, 15.toByte()),
                        ContextCommand(context, 4.toByte()), ContextCommand(context, 5.toByte()), ContextCommand(context, 6.toByte()),
                        ContextAction(context, 16.toByte()), ContextCommand(context, 7.toByte()), 0, 30
                    )
                    modifier.updateRememberedValue(menuSlot)
                }
                val menuActions = menuSlot as MenuActions
                // scheduleBits isolates the 3-bit field of currentSchedule, bits 25 to 27 of
                // dirty1. The effect counts as invalid when that field holds exactly the changed
                // bit 0x4000000. It also counts as invalid when the field XOR 0x6000000 exceeds
                // 0x4000000 and composer.changed reports a new value. The same test recurs for the
                // schedule and settings effects below.
                val scheduleBits = (dirty1 and 0xe000000) xor 0x6000000
                val modeInvalid = (scheduleBits > 67108864 && modifier.changed(currentSchedule) || (dirty1 and 0x6000000) == 67108864) or
                    modifier.changed(connected)
                var modeSyncSlot = modifier.rememberedValue()
                if (modeInvalid || modeSyncSlot === empty) {
                    modeSyncSlot = ModeSync(startupTab, connected, modeChanging, currentSchedule, screenMode, modeVersion, null)
                    modifier.updateRememberedValue(modeSyncSlot)
                }
                EffectHelpers.launchedEffect(modeSyncSlot as BiAction, modifier, unit)
                val scheduleValue = currentSchedule.value
                val scheduleInvalid = if (scheduleBits > 67108864 && modifier.changed(currentSchedule) || (dirty1 and 0x6000000) == 67108864) 1 else 0
                var scheduleSlot = modifier.rememberedValue()
                if (scheduleInvalid != 0 || scheduleSlot === empty) {
                    scheduleSlot = ScheduleSync(currentSchedule, selectedAddress, screenMode, routes, null, 2.toByte())
                    modifier.updateRememberedValue(scheduleSlot)
                }
                EffectHelpers.launchedEffect(scheduleSlot as SuspendFunction2, modifier, scheduleValue)
                // The address effect restarts when any of these five keys changes: the selected
                // address, connected, the device address or either readiness flag.
                val addressKeys = arrayOf<Any?>(
                    selectedAddress.value as String?, connected, deviceAddress,
                    getDeviceState(headsetState).primaryReady, getDeviceState(headsetState).secondaryReady
                )
                // (dirty1 and 0x70000000) == 0x20000000 is the changed pattern of the field for
                // onItemClick, so a new callback also rebuilds this ModeSync.
                val addressInvalid = modifier.changed(fullyConnected) or modifier.changed(deviceAddress) or
                    ((dirty1 and 0x70000000) == 536870912)
                var addressSyncSlot = modifier.rememberedValue()
                if (addressInvalid || addressSyncSlot === empty) {
                    addressSyncSlot = ModeSync(fullyConnected, deviceAddress, onItemClick, selectedAddress, screenMode, routes, null)
                    modifier.updateRememberedValue(addressSyncSlot)
                }
                EffectHelpers.launchedEffectKeys(addressKeys, addressSyncSlot as BiAction, modifier)
                val fullyConnectedKey: Boolean = fullyConnected
                val routeInvalid = modifier.changed(fullyConnected) or modifier.changed(atRootRoute)
                var routeEffectSlot = modifier.rememberedValue()
                if (routeInvalid || routeEffectSlot === empty) {
                    routeEffectSlot = RouteEffect(fullyConnected, atRootRoute, routes, null)
                    modifier.updateRememberedValue(routeEffectSlot)
                }
                EffectHelpers.launchedEffect(routeEffectSlot as BiAction, modifier, fullyConnectedKey)
                // updateToken is one of the keys, so a new token in the headset snapshot restarts
                // NotificationEffect even when the other three keys are unchanged.
                val notificationKeys = arrayOfNulls<Any>(4)
                notificationKeys[0] = isStarted.value as Boolean
                notificationKeys[1] = autoNavigate
                notificationKeys[2] = connected
                notificationKeys[3] = getDeviceState(headsetState).updateToken
                val notificationInvalid = modifier.changedInstance(context) or modifier.changed(autoNavigate) or
                    modifier.changed(connected) or modifier.changed(headsetState)
                var notificationSlot = modifier.rememberedValue()
                if (notificationInvalid || notificationSlot === empty) {
                    notificationSlot = NotificationEffect(context, autoNavigate, connected, isStarted, headsetState, null)
                    modifier.updateRememberedValue(notificationSlot)
                }
                EffectHelpers.launchedEffectKeys(notificationKeys, notificationSlot as BiAction, modifier)
                val contextChangedForAction = modifier.changedInstance(context)
                var contextActionSlot = modifier.rememberedValue()
                if (contextChangedForAction || contextActionSlot === empty) {
                    contextActionSlot = ContextAction(context, 17.toByte())
                    modifier.updateRememberedValue(contextActionSlot)
                }
                EffectHelpers.disposableEffect(unit, contextActionSlot as Action, modifier)
                val isEarphonesKey: Boolean = isEarphones
                val deviceInvalid = modifier.changed(isEarphones) or modifier.changed(deviceAddress) or
                    modifier.changed(headsetState) or modifier.changedInstance(context)
                var deviceEffectSlot = modifier.rememberedValue()
                if (deviceInvalid || deviceEffectSlot === empty) {
                    deviceEffectSlot = SuspendBlock(11.toByte(), deviceAddress, context, headsetState, isEarphones)
                    modifier.updateRememberedValue(deviceEffectSlot)
                }
                EffectHelpers.launchedEffect2(isEarphonesKey, deviceAddress, deviceEffectSlot as SuspendBlock, modifier)
                val moduleKeys = arrayOf<Any?>(
                    connected, deviceAddress, getDeviceState(headsetState).primaryReady, getDeviceState(headsetState).secondaryReady
                )
                val moduleInvalid = modifier.changed(connected) or modifier.changed(deviceAddress) or modifier.changed(deviceName)
                var moduleEffectSlot = modifier.rememberedValue()
                if (moduleInvalid || moduleEffectSlot === empty) {
                    moduleEffectSlot = SuspendBlock(12.toByte(), deviceAddress, moduleState, deviceName, connected)
                    modifier.updateRememberedValue(moduleEffectSlot)
                }
                EffectHelpers.launchedEffectKeys(moduleKeys, moduleEffectSlot as SuspendBlock, modifier)
                var scanSlot = modifier.rememberedValue()
                if (scanSlot === empty) {
                    scanSlot = ScanController(context, lastScanTime, scanning, scanFailed, bluetoothState)
                    modifier.updateRememberedValue(scanSlot)
                }
                val scanController = scanSlot as ScanController
                val observerInvalid = modifier.changedInstance(context) or modifier.changedInstance(scanController)
                var moduleObserverSlot = modifier.rememberedValue()
                if (observerInvalid || moduleObserverSlot === empty) {
                    moduleObserverSlot = ModuleObserver(context, scanController, moduleState, moduleLastState, xposedService)
                    modifier.updateRememberedValue(moduleObserverSlot)
                }
                EffectHelpers.disposableEffect(unit, moduleObserverSlot as Action, modifier)
                val serviceValue = xposedService.value as XposedServiceRef?
                val contextChangedForSettings = modifier.changedInstance(context)
                val settingsInvalid = (scheduleBits > 67108864 && modifier.changed(currentSchedule) || (dirty1 and 0x6000000) == 67108864) or
                    contextChangedForSettings
                var settingsEffectSlot = modifier.rememberedValue()
                if (settingsInvalid || settingsEffectSlot === empty) {
                    settingsEffectSlot = SettingsEffect(
                        fourthSetting, fifthSetting, sixthSetting, eighthSetting, ninthSetting, seventhSetting, tenthSetting,
                        firstSetting, secondSetting, thirdSetting, eleventhSetting, layoutOption, moduleState, context,
                        startupTab, notificationClickAction, moreClickAction, xposedService, moduleLastState, routes,
                        currentSchedule, screenMode, modeVersion, null
                    )
                    modifier.updateRememberedValue(settingsEffectSlot)
                }
                EffectHelpers.launchedEffect(settingsEffectSlot as BiAction, modifier, serviceValue)
                val contextChangedForState = modifier.changedInstance(context)
                var contextStateSlot = modifier.rememberedValue()
                if (contextChangedForState || contextStateSlot === empty) {
                    contextStateSlot = CloudModelInfoCoroutine(context, null, 0.toByte())
                    modifier.updateRememberedValue(contextStateSlot)
                }
                EffectHelpers.launchedEffect(contextStateSlot as SuspendFunction2, modifier, unit)
                // The timer effect is keyed on the last scan time, so each new scan timestamp
                // restarts it.
                val scanTime: Long = (lastScanTime.value as Number).toLong()
                var timerSlot = modifier.rememberedValue()
                if (timerSlot === empty) {
                    timerSlot = TimerEffect(lastScanTime, scanning, null, 18.toByte())
                    modifier.updateRememberedValue(timerSlot)
                }
                EffectHelpers.launchedEffect(timerSlot as BiAction, modifier, scanTime)
                // Applies the same changed-field test as for currentSchedule to the field for
                // onControlItem, bits 13 to 15 with changed bit 0x4000. The back handler lambda is
                // rebuilt only when onControlItem changes.
                val controlInvalid = if (((dirty1 and 0xe000) xor 0x6000) > 16384 && modifier.changed(onControlItem) ||
                    (dirty1 and 0x6000) == 16384
                ) 1 else 0
                var backSlot = modifier.rememberedValue()
                if (controlInvalid != 0 || backSlot === empty) {
                    backSlot = ValueLambda(onControlItem, 12.toByte())
                    modifier.updateRememberedValue(backSlot)
                }
                val backHandler = backSlot as Producer
                // The loop always runs three times inside one replace group. The number of groups
                // and remembered slots therefore stays fixed whatever the route count.
                modifier.startReplaceGroup(734554723)
                for (slot in 0 until 3) {
                    val shown: Boolean
                    // A slot is shown when routes has more entries than the slot index. With two
                    // routes, slots 0 and 1 are shown and slot 2 is hidden.
                    if (getListValue(routes).size > slot) {
                        shown = true
                    } else {
                        shown = false
                    }
                    val shownKey: Boolean = shown
                    val visibleKey: Boolean = (slotAnimations.get(slot) as SlotAnimation).isVisible()
                    val slotInvalid = modifier.changedInstance(slotAnimations) or modifier.changed(slot) or modifier.changed(shown)
                    var slotEffect = modifier.rememberedValue()
                    if (slotInvalid || slotEffect === empty) {
                        slotEffect = SlotEffect(slotAnimations, slot, shown, null)
                        modifier.updateRememberedValue(slotEffect)
                    }
                    EffectHelpers.launchedEffect2(shownKey, visibleKey, slotEffect as BiAction, modifier)
                    // isLastSlot marks the slot of the newest route, but only while
                    // isSpotifyAvailable holds true. With three routes that is slot 2.
                    val isLastSlot = (isSpotifyAvailable.value as Boolean) && getListValue(routes).size == slot + 1
                    val animation = slotAnimations.get(slot) as SlotAnimation
                    val slotChanged = modifier.changed(slot)
                    var removerSlot = modifier.rememberedValue()
                    // Each slot's remover is bound to its own index and rebuilt only when that
                    // index changes. In this fixed loop, that never happens after the first
                    // composition.
                    if (slotChanged || removerSlot === empty) {
                        val remover = RouteRemover()
                        removerSlot = remover
                        remover.fallbackRoutes = fallbackRoutes
                        remover.index = slot
                        remover.routes = routes
                        VarHandle.storeStoreFence()
                        modifier.updateRememberedValue(removerSlot)
                    }
                    GraphicsHelpers.animatedItem(isLastSlot, animation, backHandler, removerSlot as Producer, modifier, 64)
                }
                modifier.endReplaceGroup()
                // When isSpotifyAvailable holds false, a back press pops the last route while any
                // route is open. Otherwise an empty group with a different key takes the branch's
                // place, so the two branches never share slots.
                if (!(isSpotifyAvailable.value as Boolean)) {
                    modifier.startReplaceGroup(1297729794)
                    val canGoBack = !getListValue(routes).isEmpty()
                    var popSlot = modifier.rememberedValue()
                    if (popSlot === empty) {
                        popSlot = ValueLambda(routes, 13.toByte())
                        modifier.updateRememberedValue(popSlot)
                    }
                    BackHandlers.handle(canGoBack, popSlot as Producer, modifier, 48)
                    modifier.endReplaceGroup()
                } else {
                    modifier.startReplaceGroup(1297801869)
                    modifier.endReplaceGroup()
                }
                val containerColor = PackedColor.screenBackground
                val insets = ScaffoldInsets()
                // SettingsPanelContent receives every state holder and callback the scaffold body
                // reads. The fence orders these writes before the object is captured by the
                // remembered lambda.
                val content = SettingsPanelContent()
                content.slotAnimations = slotAnimations
                content.onDeviceModeChange = onDeviceModeChange
                content.menuActions = menuActions
                content.routes = routes
                content.backgroundColor = backgroundColor
                content.showDarkHint = showDarkHint
                content.modes = modes
                content.onDeviceConnected = onDeviceConnected
                content.singleConnected = singleConnected
                content.isServiceError = isServiceError
                content.context = context
                content.onItemClick = onItemClick
                content.launcherHidden = launcherHidden
                content.firstSetting = firstSetting
                content.secondSetting = secondSetting
                content.thirdSetting = thirdSetting
                content.eleventhSetting = eleventhSetting
                content.startupTab = startupTab
                content.onScroll = onScroll
                content.onRefresh = onRefresh
                content.notificationClickAction = notificationClickAction
                content.fourthSetting = fourthSetting
                content.fifthSetting = fifthSetting
                content.sixthSetting = sixthSetting
                content.eighthSetting = eighthSetting
                content.ninthSetting = ninthSetting
                content.seventhSetting = seventhSetting
                content.moreClickAction = moreClickAction
                content.tenthSetting = tenthSetting
                content.coroutineScope = coroutineScope
                content.modeChanging = modeChanging
                content.modeVersion = modeVersion
                content.screenMode = screenMode
                content.xposedService = xposedService
                content.scanning = scanning
                content.bluetoothState = bluetoothState
                content.selectedAddress = selectedAddress
                content.moduleState = moduleState
                content.fullyConnected = fullyConnected
                content.deviceName = deviceName
                content.deviceAddress = deviceAddress
                content.moduleLastState = moduleLastState
                content.headsetState = headsetState
                content.connected = connected
                content.layoutOption = layoutOption
                content.onSelect = onSelect
                content.dialogShown = dialogShown
                content.sheetShown = sheetShown
                content.visibleRoutes = visibleRoutes
                content.backHandler = backHandler
                content.launch = launch
                content.onClick = onClick
                content.openControl = openControl
                content.onToggle = onToggle
                content.toggleLove = toggleLove
                content.updateModeOnIssue = updateModeOnIssue
                content.onDeviceId = onDeviceId
                content.onNoiseCanceledOptionsChange = onNoiseCanceledOptionsChange
                content.onQuickAttention = onQuickAttention
                content.isSpotifyAvailable = isSpotifyAvailable
                content.updateLikeStatus = updateLikeStatus
                content.onControlItem = onControlItem
                content.setAsiInfo = setAsiInfo
                VarHandle.storeStoreFence()
                ComposeInternals.scaffold(
                    null, null, null, null, 0, null, 0, null, null, containerColor, insets,
                    ComposeLambda.rememberLambda(530607677, content, modifier), modifier, 805306368, 511
                )
            } else {
                modifier.skipToGroupEnd()
            }
            // When a restart scope exists, MainScreenRestart captures all twenty parameters plus
            // n, so the screen can be recomposed with the same inputs.
            val scope = modifier.endRestartGroup()
            if (scope != null) {
                scope.updateScope(
                    MainScreenRestart(
                        launch, onClick, openControl, onToggle, onDeviceConnected, toggleLove, onDeviceModeChange,
                        updateModeOnIssue, onDeviceId, onNoiseCanceledOptionsChange, isServiceError, onQuickAttention,
                        isSpotifyAvailable, updateLikeStatus, onControlItem, setAsiInfo, onScroll, onRefresh,
                        currentSchedule, onItemClick, n
                    )
                )
            }
        }

        // Multiplies a column-major 3×3 matrix by a three-component vector in place and returns
        // the same array. Inputs that are too short are returned unchanged, without an error.
        @JvmStatic
        fun transformVector(fArr: FloatArray, fArr2: FloatArray): FloatArray {
            if (fArr.size < 9 || fArr2.size < 3) {
                return fArr2
            }
            // The three components are copied first because each output row reads all three
            // original values. Writing fArr2[0] before computing the other rows would corrupt
            // them.
            val n = fArr2[0]
            val n2 = fArr2[1]
            val n3 = fArr2[2]
            fArr2[0] = fArr[6] * n3 + (fArr[3] * n2 + fArr[0] * n)
            fArr2[1] = fArr[7] * n3 + (fArr[4] * n2 + fArr[1] * n)
            fArr2[2] = fArr[8] * n3 + (fArr[5] * n2 + fArr[2] * n)
            return fArr2
        }

        // Chooses Earphones when userId holds non-blank text or state equals 1, and Module
        // otherwise. The mode holder is written, and the counter bumped, only on a real change.
        // With state 0 and text "   ", the mode becomes Module, and a second identical call leaves
        // the counter alone.
        @JvmStatic
        fun updateModeFromState(
            state: MutableStateHolder,
            userId: MutableStateHolder,
            clientId: MutableStateHolder,
            compositionFlags: ComposerFlag
        ) {
            val intValue = (state.value as Number).toInt()
            val text = userId.value as CharSequence?
            val mode: Earphones
            if (text != null && !StringUtils.isBlank(text) || intValue == 1) {
                mode = Earphones.Earphones
            } else {
                mode = Earphones.Module
            }
            if (clientId.value as Earphones != mode) {
                clientId.value = mode
                compositionFlags.setIntValue(compositionFlags.intValue() + 1)
            }
        }

        // Drops the newest entry by assigning a new list of the first size − 1 items, so observers
        // of the holder see a new value. [A, B, C] becomes [A, B], and an empty list is left as it
        // is.
        @JvmStatic
        fun removeLastItem(collectionHolder: MutableStateHolder) {
            if (!(collectionHolder.value as List<*>).isEmpty()) {
                val collection = collectionHolder.value as List<*>
                val index = collection.size - 1
                collectionHolder.value = CollectionUtils.take(if (index < 0) 0 else index, collection)
            }
        }

        // The cast throws when the holder's value is null or anything other than a
        // HeadsetStateSnapshot.
        @JvmStatic
        fun getDeviceState(deviceStateHolder: MutableStateHolder): HeadsetStateSnapshot {
            return deviceStateHolder.value as HeadsetStateSnapshot
        }

        // Parses a duration string such as "-PT1H30M" or "P2DT0.5S" into a packed Long. Days must
        // come before T, and hours, minutes and seconds after it. Units must strictly decrease in
        // the order D, H, M, S. Each component may carry its own sign, and only seconds may have a
        // fraction. Malformed input is reported through Logger.illegalArgument and 0L is returned,
        // except an unknown unit letter, which throws IllegalArgumentException directly.
        @JvmStatic
        fun parseIsoDuration(str: String): Long {
            if (str.length != 0) {
                val first = str[0]
                val start: Int
                val negative: Int
                // A leading '+' is skipped, and a leading '-' both sets negative and is skipped.
                // negative equals start, which is 1 only in the '-' case.
                if (first != '+') {
                    start = if (first != '-') 0 else 1
                    negative = start
                } else {
                    negative = 0
                    start = 1
                }
                if (str.length > start) {
                    // The designator P must follow the optional sign, and at least one character
                    // must follow P. Both "P" alone and "5D" are rejected.
                    if (str[start] == 'P') {
                        var index = start + 1
                        if (index != str.length) {
                            var inTimePart = 0
                            var lastUnit: DurationUnit? = null
                            var totalMillis = 0L
                            var fractionNanos = 0L
                            while (index < str.length) {
                                val componentStart = str[index]
                                // T may appear only once and must be followed by a component, so
                                // "PT" and a second T as in "P1DTT" are rejected.
                                if (componentStart == 'T') {
                                    if (inTimePart == 0) {
                                        index++
                                        if (index != str.length) {
                                            inTimePart = 1
                                            continue
                                        }
                                    }
                                    Logger.illegalArgument("")
                                    return 0L
                                }
                                val limits = DurationLimits.maxComponent
                                val signChar = str[index]
                                var pos: Int
                                val sign: Int
                                if (signChar != '+') {
                                    if (signChar == '-') {
                                        pos = index + 1
                                        sign = -1
                                    } else {
                                        pos = index
                                        sign = 1
                                    }
                                } else {
                                    pos = index + 1
                                    sign = 1
                                }
                                // Leading zeros are skipped before digits are accumulated, so they
                                // never count toward the overflow limit.
                                while (pos < str.length && str[pos] == '0') {
                                    pos++
                                }
                                var value = 0L
                                while (true) {
                                    if (pos < str.length) {
                                        var digit = str[pos].code
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48
                                            val maxQuotient = limits.maxQuotient
                                            // (value shl 3) + (value shl 1) is value × 10. A digit
                                            // is accepted only while value stays within
                                            // limits.maxQuotient and, at exactly that quotient,
                                            // the digit does not exceed limits.maxLastDigit. The
                                            // component therefore never exceeds the largest
                                            // allowed value.
                                            if (value <= maxQuotient && (value != maxQuotient || digit <= limits.maxLastDigit)) {
                                                value = (value shl 3) + (value shl 1) + digit
                                                pos++
                                                continue
                                            }
                                            while (pos < str.length) {
                                                val c = str[pos]
                                                if ('0' > c || c >= ':') {
                                                    break
                                                }
                                                pos++
                                            }
                                            if (pos != str.length &&
                                                pos != index + (if (componentStart != '+' && componentStart != '-') 0 else 1)
                                            ) {
                                                // too many digits: the component saturates
                                                value = 4611686018427387903L
                                                break
                                            }
                                            Logger.illegalArgument("")
                                            return 0L
                                        }
                                    }
                                    // Reached when the digits end. A component with no digits is
                                    // rejected, and so are digits that run to the end of the
                                    // string without a unit letter, so "PTS" and "PT5" both fail.
                                    if (pos == str.length || pos == index + (if (componentStart != '+' && componentStart != '-') 0 else 1)) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    break
                                }
                                // Reads the fraction in two parts: up to six digits into high,
                                // padded with zeros to six, then up to nine more into low, padded
                                // to nine. Any further digits are skipped. high × 10^9 + low is
                                // the fraction in units of 10^-15 of a second, and the seconds
                                // factor of 10^-6 turns it into nanoseconds. For ".5S", high =
                                // 500000 and low = 0, giving 500000000 ns.
                                if (str[pos] == '.') {
                                    val fractionStart = pos + 1
                                    pos += 7
                                    val limit = Math.min(pos, str.length)
                                    var scan = fractionStart
                                    var high = 0
                                    while (scan < limit) {
                                        var c = str[scan].code
                                        if (48 > c || c >= 58) {
                                            break
                                        }
                                        c -= 48
                                        high = c + ((high shl 3) + (high shl 1))
                                        scan++
                                    }
                                    val missingHigh = 6 - (scan - fractionStart)
                                    for (k in 0 until missingHigh) {
                                        high = (high shl 1) + (high shl 3)
                                    }
                                    val limit2 = Math.min(scan + 9, str.length)
                                    pos = scan
                                    var low = 0
                                    while (pos < limit2) {
                                        var c = str[pos].code
                                        if (48 > c || c >= 58) {
                                            break
                                        }
                                        c -= 48
                                        low = c + ((low shl 3) + (low shl 1))
                                        pos++
                                    }
                                    val missingLow = 9 - (pos - scan)
                                    for (k in 0 until missingLow) {
                                        low = (low shl 1) + (low shl 3)
                                    }
                                    while (pos < str.length) {
                                        val c = str[pos]
                                        if ('0' > c || c >= ':') {
                                            break
                                        }
                                        pos++
                                    }
                                    // The fraction needs at least one digit and must be followed
                                    // directly by S, so "PT1.S" and "PT1.5M" are rejected.
                                    if (pos == fractionStart || pos == str.length || str[pos] != 'S') {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    val signValue = sign.toLong()
                                    val secondsUnit = DurationUnit.SECONDS
                                    val scaled = (high * 1000000000L + low).toDouble()
                                    val converted: Long
                                    val factor: Double
                                    when (secondsUnit.ordinal) {
                                        0 -> {
                                            factor = 1e-15
                                            converted = AnimationMath.roundToLong(scaled * factor)
                                        }
                                        1 -> {
                                            factor = 1e-12
                                            converted = AnimationMath.roundToLong(scaled * factor)
                                        }
                                        2 -> {
                                            factor = 1e-09
                                            converted = AnimationMath.roundToLong(scaled * factor)
                                        }
                                        3 -> {
                                            factor = 1e-06
                                            converted = AnimationMath.roundToLong(scaled * factor)
                                        }
                                        4 -> {
                                            factor = 6e-05
                                            converted = AnimationMath.roundToLong(scaled * factor)
                                        }
                                        5 -> {
                                            factor = 0.0036
                                            converted = AnimationMath.roundToLong(scaled * factor)
                                        }
                                        6 -> {
                                            factor = 0.0864
                                            converted = AnimationMath.roundToLong(scaled * factor)
                                        }
                                        else -> {
                                            Logger.illegalArgumentFor(secondsUnit, "Unknown unit: ")
                                            converted = 0L
                                        }
                                    }
                                    // The fraction keeps the component's own sign, so "PT-1.5S"
                                    // yields −1000 ms plus −500000000 ns.
                                    fractionNanos = converted * signValue
                                }
                                val unitChar = str[pos]
                                val unit: DurationUnit?
                                if (unitChar != 'D') {
                                    if (unitChar != 'H') {
                                        if (unitChar != 'M') {
                                            if (unitChar != 'S') {
                                                unit = null
                                            } else {
                                                unit = DurationUnit.SECONDS
                                            }
                                        } else {
                                            unit = DurationUnit.MINUTES
                                        }
                                    } else {
                                        unit = DurationUnit.HOURS
                                    }
                                } else {
                                    unit = DurationUnit.DAYS
                                }
                                if (unit == null) {
                                    val message = "Unknown duration unit short name: " + str[pos]
                                    throw IllegalArgumentException(message)
                                }
                                // Units must strictly decrease, so lastUnit.compareTo(unit) <= 0
                                // rejects both repeats and the wrong order. "PT1M1H" and "PT1H1H"
                                // both fail.
                                if (lastUnit != null && lastUnit.compareTo(unit) <= 0) {
                                    Logger.illegalArgument("Unexpected order of duration components")
                                    return 0L
                                }
                                // Days are allowed only before T and are assigned rather than
                                // added, which works because D can only be the first unit. Hours,
                                // minutes and seconds must follow T and go through addDurations.
                                // If addDurations returns its sentinel for opposite-signed
                                // saturated values, the parse ends.
                                if (unit == DurationUnit.DAYS) {
                                    if (inTimePart != 0) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    totalMillis = DurationMath.toMillis(value, unit) * sign
                                } else {
                                    if (inTimePart == 0) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    totalMillis = addDurations(totalMillis, DurationMath.toMillis(value, unit) * sign)
                                    if (totalMillis == 9223372036854759646L) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                }
                                index = pos + 1
                                lastUnit = unit
                            }
                            // Milliseconds and nanoseconds are packed separately by
                            // convertDurationUnit and then added by DurationScale.plus. A leading
                            // '-' negates the sum unless it is zero. For "-PT1H30M", totalMillis
                            // is 5400000 and the result is the negated packed value.
                            var result = DurationScale.plus(
                                convertDurationUnit(totalMillis, DurationUnit.MILLISECONDS),
                                convertDurationUnit(fractionNanos, DurationUnit.NANOSECONDS)
                            )
                            if (negative != 0) {
                                if (result == DurationScale.zeroValue) {
                                    return result
                                }
                                result = DurationScale.negate(result)
                            }
                            return result
                        }
                        Logger.illegalArgument("")
                        return 0L
                    }
                    Logger.illegalArgument("")
                    return 0L
                }
                Logger.illegalArgument("No components")
                return 0L
            }
            Logger.illegalArgument("The string is empty")
            return 0L
        }

        // Like getDeviceState, this cast throws on a non-list value. MainScreen calls it on every
        // read of routes, so each call sees the holder's current list.
        @JvmStatic
        fun getListValue(listHolder: MutableStateHolder): List<*> {
            return listHolder.value as List<*>
        }

        // Uses the "bluetooth" system service to read whether the adapter is enabled and how many
        // devices are bonded. A missing service or adapter yields (0, false) through the normal
        // path, and a null bonded set counts as 0. Any throwable raised while reading is caught
        // and replaced by the same (0, false) fallback, for example a SecurityException when the
        // app lacks the permission the bonded list needs. The fallback also discards an enabled
        // value already read.
        @JvmStatic
        fun getBluetoothState(context: Context): BluetoothStatus {
            val systemService = context.getSystemService("bluetooth")
            var adapter: BluetoothAdapter? = null
            val manager: BluetoothManager?
            if (systemService is BluetoothManager) {
                manager = systemService
            } else {
                manager = null
            }
            if (manager != null) {
                adapter = manager.adapter
            }
            val result: Any
            result = try {
                val enabled: Boolean
                if (adapter != null) {
                    enabled = adapter.isEnabled
                } else {
                    enabled = false
                }
                val bondedDevices: Set<BluetoothDevice>?
                val size: Int
                if (adapter != null) {
                    bondedDevices = adapter.bondedDevices
                    size = if (bondedDevices != null) bondedDevices.size else 0
                } else {
                    size = 0
                }
                BluetoothStatus(size, enabled)
            } catch (e: Throwable) {
                ComposeHelpers.createFailure(e)
            }
            val fallback = BluetoothStatus(0, false)
            return (if (ResultHelpers.exceptionOrNull(result) != null) fallback else result) as BluetoothStatus
        }

        // Opens the system Bluetooth settings screen when the status held in connectionState says
        // the adapter is enabled, and the request-enable action otherwise.
        @JvmStatic
        fun openBluetoothSettings(connectionState: MutableStateHolder, context: Context) {
            val action = if ((connectionState.value as BluetoothStatus).enabled) {
                "android.settings.BLUETOOTH_SETTINGS"
            } else {
                "android.bluetooth.adapter.action.REQUEST_ENABLE"
            }
            val intent = Intent(action)
            // A new task is needed when context is not an Activity. A failed start shows a short
            // toast instead of throwing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val result: Any?
            result = try {
                context.startActivity(intent)
                UnitValue.instance
            } catch (e: Throwable) {
                ComposeHelpers.createFailure(e)
            }
            if (ResultHelpers.exceptionOrNull(result) != null) {
                Toast.makeText(context, 2131361863, 0).show()
            }
        }

        // The modifier node must be attached. If it is not, Preconditions.illegalState reports it
        // before the owner is looked up.
        @JvmStatic
        fun getAttachedView(yz1: LayoutNode): View {
            if (!(yz1 as ModifierBase).node.isAttached) {
                Preconditions.illegalState("Cannot get View because the Modifier node is not currently attached.")
            }
            return ViewHelpers.asView(RootMath.requireOwner(yz1)) as View
        }

        // Appends k only when it differs from the current last route and fewer than three routes
        // are open. [A, B] plus B stays [A, B], [A, B] plus A becomes [A, B, A], and [A, B, C]
        // plus D is ignored. On an empty list, lastOrNull is null, so a null k is never added.
        @JvmStatic
        fun addUniqueItem(collectionHolder: MutableStateHolder, k: PageRoute?) {
            if (!Arrays2.areEqual(CollectionUtils.lastOrNull(collectionHolder.value as List<*>), k) &&
                (collectionHolder.value as List<*>).size < 3
            ) {
                collectionHolder.value = CollectionUtils.plus(collectionHolder.value as List<*>, k)
            }
        }

        // Sends one broadcast per listed package, each limited to that package by setPackage, with
        // the same action and flag every time.
        @JvmStatic
        fun sendBroadcastToBluetoothPackages(context: Context, action: String) {
            for (pkg in ListUtils.listOf(arrayOf("com.android.bluetooth", "com.xiaomi.bluetooth")) as List<String>) {
                val intent = Intent(action)
                intent.setPackage(pkg)
                intent.addFlags(268435456)
                context.sendBroadcast(intent)
            }
        }

        // Re-bases an RGB colour space on the D50 white. When its white differs from
        // TraceUtils.d50, a new ColorRgb is returned with d50 as white and the Bradford-adapted
        // RGB → XYZ matrix. The new space keeps the name, primaries, transfer functions, value
        // range and parameters. Spaces already at D50, and non-RGB spaces, are returned as given.
        @JvmStatic
        fun toSrgb(colorSpace: kp): kp {
            val d50 = TraceUtils.d50
            if (RootMath.packedEquals(colorSpace.model, 12884901888L)) {
                val rgb = colorSpace as ColorRgb
                val whitePoint = rgb.whitePoint
                if (!isApproximatelyEqual(whitePoint, d50)) {
                    val d50Xyz = d50.toXyz()
                    val transform = multiplyMatrix3(
                        chromaticAdaptation(PathParser.bradford.transform, whitePoint.toXyz(), d50Xyz),
                        rgb.transform
                    )
                    return ColorRgb(
                        rgb.name, rgb.primaries, d50, transform, rgb.oetf, rgb.eotf,
                        rgb.minValue, rgb.maxValue, rgb.transferParameters, -1
                    )
                }
            }
            return colorSpace
        }

        // Packs j, expressed in durationUnit, into a duration Long. If j fits within the
        // nanosecond bound for that unit, it is converted to nanoseconds and shifted left, leaving
        // the low bit at 0. For 1500 ms, that is 1500000000 ns, stored as 3000000000. Larger
        // values are stored as milliseconds through packRawDuration. Units of a millisecond or
        // coarser convert through DurationMath.toMillis, and finer units through TimeUnit with a
        // clamp to ±(2^62 − 1).
        @JvmStatic
        fun convertDurationUnit(j: Long, durationUnit: DurationUnit): Long {
            val sourceUnit = durationUnit.timeUnit
            val nanoseconds = TimeUnit.NANOSECONDS
            val maxInUnit = sourceUnit.convert(4611686018426999999L, nanoseconds)
            if (-maxInUnit <= j && j <= maxInUnit) {
                val converted = nanoseconds.convert(j, sourceUnit)
                return converted shl 1
            }
            if (durationUnit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
                // Math.abs(Long.MIN_VALUE) stays negative, so j is first raised to
                // −Long.MAX_VALUE, and the sign is applied again afterwards.
                val sign = java.lang.Long.signum(j).toLong()
                return packRawDuration(
                    DurationMath.toMillis(Math.abs(if (j < -9223372036854775807L) -9223372036854775807L else j), durationUnit) * sign
                )
            }
            return packRawDuration(
                RangeHelpers.clampLong(TimeUnit.MILLISECONDS.convert(j, sourceUnit), -4611686018427387903L, 4611686018427387903L)
            )
        }

        // Treats ±(2^62 − 1) as saturated values. Finite sums are clamped to that range, so (2^62
        // − 2) + 5 gives 2^62 − 1. A saturated operand absorbs a finite one, and two saturated
        // operands of the same sign return l. Opposite signs return 9223372036854759646, which
        // parseIsoDuration rejects.
        @JvmStatic
        fun addDurations(l: Long, l2: Long): Long {
            if (l != 4611686018427387903L && l != -4611686018427387903L) {
                if (l2 != 4611686018427387903L && l2 != -4611686018427387903L) {
                    return RangeHelpers.clampLong(l + l2, -4611686018427387903L, 4611686018427387903L)
                }
                return l2
            }
            if (-4611686018427387903L < l2 && l2 < 4611686018427387903L) {
                return l
            }
            if ((l2 xor l) >= 0L) {
                return l
            }
            return 9223372036854759646L
        }

        // Reads each packed half as a float and truncates it toward zero to an Int, keeping the
        // halves in place, so (1.7f, −2.9f) becomes (1, −2). Following Kotlin's Float.toInt, NaN
        // becomes 0 and out-of-range values saturate.
        @JvmStatic
        fun swapPackedFloats(l: Long): Long {
            val x = java.lang.Float.intBitsToFloat((l shr 32).toInt()).toInt()
            return (java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                (x.toLong() shl 32)
        }

        // When collectionSize reaches maxIndex, the result is 0 in reverse and maxIndex −
        // collectionSize otherwise. With collectionSize 3 and maxIndex 10: forward, index 5 gives
        // 2 and index 1 gives 1; reverse, index 2 gives 2 and index 8 gives 5. Forward with
        // collectionSize 6 and index 5 gives 0, because 10 − 6 ≤ 5.
        @JvmStatic
        fun clampScrollIndex(collectionIndex: Int, collectionSize: Int, maxIndex: Int, isReverse: Boolean): Int {
            if (collectionSize >= maxIndex) {
                if (isReverse) {
                    return 0
                }
                return maxIndex - collectionSize
            }
            if (if (!isReverse) collectionSize <= collectionIndex else maxIndex - collectionSize > collectionIndex) {
                if (!isReverse) {
                    return collectionIndex - collectionSize
                }
            } else {
                if (if (isReverse) collectionSize > collectionIndex else maxIndex - collectionSize <= collectionIndex) {
                    if (!isReverse) {
                        return 0
                    }
                    return maxIndex - collectionSize
                }
                if (isReverse) {
                    return collectionIndex - collectionSize
                }
            }
            return collectionIndex
        }

        // Uses the same packing as packFloats: x in the high 32 bits and y in the low, with y
        // masked so a negative bit pattern cannot spread into x.
        @JvmStatic
        fun packPoint(pointF: PointF): Long {
            val x = pointF.x
            val y = pointF.y
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

        // Scrolls until item index is visible, then animates onto it and snaps. Distances are
        // density-scaled from 2500, 1500 and 50. Finding the item is signalled by throwing
        // ItemFoundException inside the try, carrying the item's offset and the current animation
        // state to the catch. state.snapTo is reached only through that catch, so the returns
        // below, for a stopped search or an empty list, end without snapping.
        @JvmStatic
        suspend fun animateScrollTo(
            state: Decay,
            index: Int,
            scrollOffset: Int,
            teleportCount: Int,
            density: DensityScope
        ) {
            try {
                // The comparison is done on the float value, so any negative index fails and is
                // reported through Requirements.illegalArgument.
                if (!(index.toFloat() >= 0.0f)) {
                    Requirements.illegalArgument("Index should be non-negative")
                }
                val targetDistance = density.toPx(2500.0f)
                val boundDistance = density.toPx(1500.0f)
                val minDistance = density.toPx(50.0f)
                val keepLooping = BooleanHolder()
                keepLooping.value = true
                val animation = ObjectHolder()
                animation.value = AnimationMath.animationState(0.0f, 0.0f, 30)
                if (containsIndex(state, index)) {
                    val offset = state.offsetOf(index)
                    throw ItemFoundException(offset, animation.value as AnimState)
                }
                // The direction is fixed once from the first visible index: forward when the
                // target lies beyond it.
                val forward = if (index > state.firstVisibleIndex()) 1 else 0
                val loops = IntHolder()
                loops.value = 1
                while (true) {
                    if (!keepLooping.value) {
                        return
                    }
                    val itemCount: Int
                    when (state.kind) {
                        0 -> itemCount = (state.source as ListScrollState).layoutInfo().totalItemsCount
                        else -> itemCount = (state.source as PagerScrollState).pageCount()
                    }
                    if (itemCount <= 0) {
                        return
                    }
                    val expected = state.offsetOf(index) + scrollOffset
                    var target: Float
                    // Each pass animates a bounded distance. Beyond targetDistance it moves
                    // exactly ±targetDistance; otherwise it moves |expected|, but at least
                    // minDistance, signed by direction. At a density of 2 (5000 px and 100 px),
                    // expected 320 forward moves 320, expected 40 moves 100, and 8000 backward
                    // moves −5000.
                    if (!(Math.abs(expected) < targetDistance)) {
                        target = if (forward != 0) targetDistance else -targetDistance
                    } else {
                        target = Math.max(Math.abs(expected.toFloat()), minDistance)
                        if (forward == 0) {
                            target = -target
                        }
                    }
                    val previous = animation.value as AnimState
                    val next = AnimationMath.copyState(previous, 0.0f, 0.0f, 30)
                    animation.value = next
                    val previousValue = FloatRef()
                    val sequential = !(((animation.value as AnimState).value() as Number).toFloat() == 0.0f)
                    val isForward = forward != 0
                    // keepLooping, loops and animation are passed as shared holders. The loop
                    // reads keepLooping and animation again on its next pass, so a write
                    // ScrollStep makes to them takes effect there.
                    val step = ScrollStep()
                    step.state = state
                    step.index = index
                    step.target = target
                    step.previousValue = previousValue
                    step.keepLooping = keepLooping
                    step.forward = isForward
                    step.boundDistance = boundDistance
                    step.loops = loops
                    step.teleportCount = teleportCount.toByte()
                    step.scrollOffset = scrollOffset
                    step.animation = animation
                    VarHandle.storeStoreFence()
                    ComposeInternals.animate(next, target, sequential, step)
                    loops.value++
                }
            } catch (found: ItemFoundException) {
                // The final approach animates from a reset copy of the last animation state over
                // the item's offset plus scrollOffset. Afterwards, snapTo settles on the exact
                // index and offset.
                val next = AnimationMath.copyState(found.previousAnimation, 0.0f, 0.0f, 30)
                val target = (found.itemOffset + scrollOffset).toFloat()
                val previousValue = FloatRef()
                val sequential = !((next.value() as Number).toFloat() == 0.0f)
                val step = SnapStep(1.toByte())
                step.target = target
                step.previousValue = previousValue
                step.state = state
                VarHandle.storeStoreFence()
                ComposeInternals.animate(next, target, sequential, step)
            }
            state.snapTo(index, scrollOffset)
        }

        @JvmStatic
        fun swapPackedFloatsAlt(l: Long): Long {
            val high = java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((l and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or
                (high shl 32)
        }

        // z selects the direction. With z true, the result is true when the first visible item
        // lies past currentId, or at currentId with a larger offset. With z false, it is true when
        // the item lies before currentId, or at it with a smaller offset. For current (4, 10) with
        // z true, a first visible position of (4, 20) gives true and (4, 10) gives false.
        @JvmStatic
        fun isAfterPosition(z: Boolean, bz: Decay, currentId: Int, currentOffset: Int): Boolean {
            if (z) {
                if (bz.firstVisibleIndex() > currentId) {
                    return true
                }
                return bz.firstVisibleIndex() == currentId && bz.firstVisibleOffset() > currentOffset
            }
            if (bz.firstVisibleIndex() < currentId) {
                return true
            }
            return bz.firstVisibleIndex() == currentId && bz.firstVisibleOffset() < currentOffset
        }

        // Walks from group i up through its parents to the root, adding for each group its key,
        // its aux data (or the empty marker), its source information and a child key. The first
        // entry uses integer as that key, and each parent entry uses the anchor of the group
        // visited just before it. For group 5 under 2 under 0, the entries are 5 keyed by integer,
        // 2 keyed by anchor(5) and 0 keyed by anchor(2). The walk ends when the parent index goes
        // negative.
        @JvmStatic
        fun collectParents(xc: SlotWriter, i: Int, integer: Int?): ArrayList<*> {
            var key: Any? = integer
            val collector: NodeCollector = ParentCollector(xc)
            var index = i
            var parent = xc.parent(index)
            var anchor = xc.anchor(index)
            while (index >= 0) {
                val data = if (xc.hasAuxData(index)) xc.slotData(xc.groups, index) else ComposerEmpty.marker
                collector.add(xc.groupKey(index), data, xc.table.sourceInformationOf(index), key)
                if (parent >= 0) {
                    val parentAnchor = xc.anchor(parent)
                    val grandParent = xc.parent(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    index = parent
                    parent = grandParent
                    key = previousAnchor
                    continue
                }
                index = parent
                key = anchor
            }
            return collector.items as ArrayList<*>
        }

        // Returns composerImpl unchanged. A null one is reported as an inconsistent composition
        // and Logger.fail is called; null comes back only if neither call throws.
        @JvmStatic
        fun requireGroup(composerImpl: ComposerNode?): ComposerNode? {
            if (composerImpl != null) {
                return composerImpl
            }
            ErrorLog.composeRuntimeError("Inconsistent composition")
            Logger.fail()
            return null
        }

        // Returns the decoder cast to JsonDecoder. Any other decoder is reported with its Kotlin
        // class and the message, and null is returned if reporting does not throw.
        @JvmStatic
        fun asJsonDecoder(decoder: ValueDecoder): JsonDecoder? {
            val jsonDecoder: JsonDecoder? = if (decoder is JsonDecoder) decoder else null
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            Logger.illegalStateFor(
                ClassRefs.kotlinClass(decoder.javaClass),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
            )
            return null
        }

        // Accepts only a JsonEncoder. Any other encoder is reported with its Kotlin class through
        // Logger.illegalStateFor.
        @JvmStatic
        fun requireJsonEncoder(encoder: ValueEncoder) {
            if ((if (encoder is JsonEncoder) encoder else null) != null) {
                return
            }
            Logger.illegalStateFor(
                ClassRefs.kotlinClass(encoder.javaClass),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
            )
        }

        // Remembers a RingState for the list a1 and rebuilds it when a1 changes. The constant keys
        // 0.0f, 1.0f and 1.0f never change after the first composition. They still take part in
        // each check, so they must stay in place to keep later slot reads aligned.
        @JvmStatic
        fun rememberRingState(a1: List<*>, composer: Composer): RingState {
            val invalid = composer.changed(a1) or composer.changed(0.0f) or composer.changed(1.0f) or composer.changed(1.0f)
            var slot = composer.rememberedValue()
            if (invalid || slot === ComposerEmpty.marker) {
                val ringState = RingState()
                slot = ringState
                ringState.items = a1
                ringState.widthFraction = 1.0f
                ringState.heightFraction = 1.0f
                VarHandle.storeStoreFence()
                composer.updateRememberedValue(slot)
            }
            return slot as RingState
        }

        // With a parent, returns ic0's bounding box in the parent's space. Without one, returns
        // 0,0 to the node's size, unpacked with width from the high 32 bits and height from the
        // low 32 bits.
        @JvmStatic
        fun getBoundsOfNode(ic0: TransformSource): RectF2 {
            val parent = ic0.parentCoordinates()
            if (parent != null) {
                return parent.localBoundingBoxOf(ic0, true)
            }
            return RectF2(0.0f, 0.0f, (ic0.size() shr 32).toInt().toFloat(), (ic0.size() and 0xffffffffL).toInt().toFloat())
        }

        // Computes the node's bounds in window space. Bounds are first taken in the root's space,
        // and when z is true each edge is clamped to the root's size. For a 1080×1920 root, bounds
        // (−20, 100, 500, 2000) become (0, 100, 500, 1920). A zero width or height gives
        // RectF2.empty. The four corners are mapped to the window separately and their extremes
        // taken, so a rotated or mirrored root still yields an axis-aligned box covering them.
        @JvmStatic
        fun computeClipBounds(coordinates: TransformSource, z: Boolean): RectF2 {
            val rootNode = getRootNode(coordinates)
            val viewportWidth = (rootNode.size() shr 32).toInt().toFloat()
            val viewportHeight = (rootNode.size() and 0xffffffffL).toInt().toFloat()
            val bounds = rootNode.localBoundingBoxOf(coordinates, z)
            var left = bounds.left
            // clampedBottom starts at 0, so a negative bottom becomes 0 through the same
            // assignment path.
            var clampedBottom = 0.0f
            if (z) {
                if (left < 0.0f) {
                    left = 0.0f
                }
                if (left > viewportWidth) {
                    left = viewportWidth
                }
            }
            var top = bounds.top
            if (z) {
                if (top < 0.0f) {
                    top = 0.0f
                }
                if (top > viewportHeight) {
                    top = viewportHeight
                }
            }
            var right = bounds.right
            if (z) {
                if (right < 0.0f) {
                    right = 0.0f
                }
                right = if (!(right > viewportWidth)) right else viewportWidth
            }
            var bottom = bounds.bottom
            if (z) {
                if (!(bottom < 0.0f)) {
                    clampedBottom = bottom
                }
                bottom = if (!(clampedBottom > viewportHeight)) clampedBottom else viewportHeight
            }
            if (left == right || top == bottom) {
                return RectF2.empty
            }
            val topLeft = rootNode.localToWindow(
                (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
            )
            val topRight = rootNode.localToWindow(
                (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
            )
            val bottomRight = rootNode.localToWindow(
                (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
            )
            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
            val bottomLeft = rootNode.localToWindow(
                (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL) or (leftBits shl 32)
            )
            val x1 = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
            val x2 = java.lang.Float.intBitsToFloat((topRight shr 32).toInt())
            val x3 = java.lang.Float.intBitsToFloat((bottomLeft shr 32).toInt())
            val x4 = java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt())
            val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
            val maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
            val y1 = java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt())
            val y2 = java.lang.Float.intBitsToFloat((topRight and 0xffffffffL).toInt())
            val y3 = java.lang.Float.intBitsToFloat((bottomLeft and 0xffffffffL).toInt())
            val y4 = java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt())
            val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
            val maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
            return RectF2(minX, minY, maxX, maxY)
        }

        // Works like collectParents, but reads from bd, and returns an empty list when bd is
        // closed or has no groups. The starting parent is integer2 when given, else
        // bd.currentParent, else the parent looked up for i. Each group occupies five ints in
        // groups, so an index whose group position lies past the array is replaced by that parent
        // before the walk.
        @JvmStatic
        fun collectVisibleNodes(bd: LayoutPass2, integer: Int?, i: Int, integer2: Int?): List<*> {
            var key: Any? = integer
            if (!bd.closed && bd.size() != 0) {
                val collector: NodeCollector = ParentCollector(1.toByte())
                VarHandle.storeStoreFence()
                var index = i
                var nextIndex: Int
                if (integer2 != null) {
                    nextIndex = integer2
                } else {
                    nextIndex = bd.currentParent
                    if (nextIndex < 0) {
                        nextIndex = bd.parentOf(bd.groups, index)
                    }
                }
                // Without an explicit key, the first entry's key is the current slot's distance
                // from the group's data index, plus any count recorded in deltas for this index.
                if (integer == null) {
                    val delta = bd.currentSlot - bd.dataIndex(bd.groups, bd.groupIndex(index))
                    val deltas = bd.deltas
                    val entry: DeltaEntry?
                    val extra: Int
                    if (deltas != null) {
                        entry = deltas.get(index) as DeltaEntry?
                        extra = if (entry != null) entry.count else 0
                    } else {
                        extra = 0
                    }
                    key = delta + extra
                }
                val position = bd.groupIndex(index) * 5
                val groups = bd.groups
                var groupKey: Int
                if (position < groups.size) {
                    groupKey = bd.groupKey(index)
                } else {
                    val parentOfNext = if (nextIndex >= 0) bd.parentOf(groups, nextIndex) else nextIndex
                    groupKey = bd.groupKey(nextIndex)
                    index = nextIndex
                    nextIndex = parentOfNext
                }
                // Each later entry is keyed by the anchor of the group just added. The walk stops
                // once the next parent index is negative.
                while (index >= 0) {
                    val groupIndex = bd.groupIndex(index)
                    collector.add(
                        groupKey,
                        if ((bd.groups[groupIndex * 5 + 1] and 0x20000000) != 0) bd.auxData(index) else ComposerEmpty.marker,
                        bd.sourceInfo(index),
                        key
                    )
                    key = bd.anchorOf(index)
                    if (nextIndex >= 0) {
                        val parentOfNext = bd.parentOf(bd.groups, nextIndex)
                        groupKey = bd.groupKey(nextIndex)
                        index = nextIndex
                        nextIndex = parentOfNext
                        continue
                    }
                    index = nextIndex
                }
                return collector.items as ArrayList<*>
            }
            return EmptyList.instance
        }

        // Lets ag fill a FocusScope whose builder collects pictures and actions in
        // insertion-ordered maps. The resulting params are then serialised to JSON under a fixed
        // string key. The picture and action maps become nested bundles only when they are
        // non-empty. Their keys must be Strings and their values Parcelable, or the casts throw
        // ClassCastException.
        @JvmStatic
        fun buildFocusBundle(ag: Action): Bundle {
            val builder = Canvas(6.toByte(), false)
            val pictures = LinkedHashMap<Any?, Any?>()
            builder.pictures = pictures
            val actions = LinkedHashMap<Any?, Any?>()
            builder.actions = actions
            VarHandle.storeStoreFence()
            val scope = FocusScope()
            scope.builder = builder
            ag.invoke(scope)
            val params = FocusParams()
            params.scope = scope
            VarHandle.storeStoreFence()
            builder.value = params
            val bundle = Bundle()
            val stored = builder.value as FocusParams?
            val paramsValue = if (stored == null) null else stored
            val serializer = FocusParamsSchema.Companion.serializer() as BaseSerializer
            bundle.putString("miui.focus.param", JsonFormat.instance.encodeToString(serializer, paramsValue))
            if (!pictures.isEmpty()) {
                val pictureBundle = Bundle()
                for (entry in pictures.entries) {
                    pictureBundle.putParcelable(entry.key as String, entry.value as Parcelable)
                }
                bundle.putBundle("miui.focus.pics", pictureBundle)
            }
            if (!actions.isEmpty()) {
                val actionBundle = Bundle()
                for (entry in actions.entries) {
                    actionBundle.putParcelable(entry.key as String, entry.value as Parcelable)
                }
                bundle.putBundle("miui.focus.actions", actionBundle)
            }
            return bundle
        }

        // Copies each pair into a Bundle, choosing the put method by the value's runtime type.
        // Order matters: Bundle and Parcelable are tested before Serializable, and Strings go in
        // through putCharSequence. A null value is stored as a null String. Object arrays are
        // classified by component type, in the order Parcelable, String, CharSequence,
        // Serializable, so an Array<Int> goes in whole through putSerializable. An unsupported
        // type is reported and the method returns null, discarding the entries already added.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toBundle(vararg pos: KeyValuePair): Bundle? {
            val bundle = Bundle(pos.size)
            for (pair in pos) {
                val key = pair.first as String?
                val value = pair.second
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, (value as Number).toByte())
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, (value as Number).toDouble())
                } else if (value is Float) {
                    bundle.putFloat(key, (value as Number).toFloat())
                } else if (value is Int) {
                    bundle.putInt(key, (value as Number).toInt())
                } else if (value is Long) {
                    bundle.putLong(key, (value as Number).toLong())
                } else if (value is Short) {
                    bundle.putShort(key, (value as Number).toShort())
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    val parcelableClass = Parcelable::class.java
                    val componentType = value.javaClass.componentType
                    if (parcelableClass.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            Logger.illegalArgument(
                                VisibilityHelpers.concat("Illegal value array type ", componentType.canonicalName, " for key \"", key, "\"")
                            )
                            return null
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    if (value !is SizeF) {
                        Logger.illegalArgument(
                            VisibilityHelpers.concat("Illegal value type ", value.javaClass.canonicalName, " for key \"", key, "\"")
                        )
                        return null
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        // Builds the sorted list of item indices to keep: every index from the smallest interval
        // start to the largest interval end, capped at itemCount − 1. It adds each pinned item
        // whose key resolves to a valid index outside that range. With no intervals, minIndex
        // stays 1 and maxIndex 0, an empty range, so every valid pinned index is kept. Intervals
        // [3, 5] and [4, 8] with 7 items and pinned items at 1 and 4 give 1, 3, 4, 5, 6.
        @JvmStatic
        fun computeVisibleIndices(rx: ItemSource, cy: LazyItemProvider, j2: IntervalTracker): IntCollector? {
            val pinned = cy.pinnedItems
            val items = (SnapshotHelpers.readable(pinned.firstRecord, pinned) as ListRecord).items
            val intervals = j2.intervals
            val count = intervals.size
            var minIndex = 1
            // With no intervals and no pinned items there is nothing to keep, and the shared empty
            // list is returned.
            if ((if (count != 0) 1 else 0) == 0 && items.isEmpty()) {
                return EmptyIntList.instance
            }
            val result = IntCollector()
            val maxIndex: Int
            if (j2.intervals.size != 0) {
                val size = intervals.size
                if (size == 0) {
                    InclusionRule.noSuchElement("MutableVector is empty.")
                    return null
                }
                val content = intervals.content
                minIndex = (content[0] as Interval).start
                for (k in 0 until size) {
                    val start = (content[k] as Interval).start
                    if (start < minIndex) {
                        minIndex = start
                    }
                }
                // A negative smallest start is reported through Requirements.illegalArgument
                // before the range is built.
                if (minIndex < 0) {
                    Requirements.illegalArgument("negative minIndex")
                }
                val size2 = intervals.size
                if (size2 == 0) {
                    InclusionRule.noSuchElement("MutableVector is empty.")
                    return null
                }
                val content2 = intervals.content
                var end = (content2[0] as Interval).end
                for (k in 0 until size2) {
                    val candidate = (content2[k] as Interval).end
                    if (candidate > end) {
                        end = candidate
                    }
                }
                maxIndex = Math.min(end, rx.itemCount() - 1)
            } else {
                maxIndex = 0
            }
            val itemCount = items.itemCount()
            for (k in 0 until itemCount) {
                val item = items.get(k) as PinnedItem
                val found = Arrays2.findIndexByKey(rx, item.key, item.index)
                if ((minIndex > found || found > maxIndex) && found >= 0 && found < rx.itemCount()) {
                    result.add(found)
                }
            }
            if (minIndex <= maxIndex) {
                while (true) {
                    result.add(minIndex)
                    if (minIndex == maxIndex) {
                        break
                    }
                    minIndex++
                }
            }
            val collected = result.size
            if (collected == 0) {
                return result
            }
            Arrays.sort(result.values, 0, collected)
            return result
        }

        // A state's value written, as FlagResetAction's kind 0 calls it.
        @JvmStatic
        fun setState(state: MutableStateHolder, value: Any?) {
            state.value = value
        }
    }
}
