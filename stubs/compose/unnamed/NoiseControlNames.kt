package unnamed

// The names NoiseControlUtils' helpers give types and members that stand elsewhere under their own
// names.

/** Compose foundation's WindowInsetsHolder as the popup reads it (InsetsRegistry is it). */
typealias InsetsAccess = InsetsRegistry

/** The popup keeps clear of the system bars at the sides and the top, of the navigation bar and of the keyboard at the bottom. */
val InsetsRegistry.horizontalInsets: CacheEntry get() = barInsets
val InsetsRegistry.topInsets: CacheEntry get() = barInsets
val InsetsRegistry.bottomInsets: CacheEntry get() = navigationInsets
val InsetsRegistry.extraBottomInsets: CacheEntry get() = imeInsets
fun CacheEntry.current(): InsetValues = insets

/** A modifier node as the focus helpers read it. */
val NodeLink.attached: Boolean get() = isAttached
val NodeLink.self: NodeLink get() = node
val NodeLink.childKindSet: Int get() = aggregateChildKindSet
fun FocusTargetNode.focusState(): FocusTargetNode.FocusState = getFocusState()

/** MutableVector's array. */
val MutableVector.items: Array<Any?> get() = content

/** A colour space as the bitmap helper reads an RGB one (ColorRgb). */
val kp.name: String get() = a
val kp.whitePoint: Point2F get() = (this as ColorRgb).whitePoint
val kp.transferParameters: TransferParameters? get() = (this as ColorRgb).transferParameters as TransferParameters?
val kp.transform: FloatArray get() = (this as ColorRgb).transform
val kp.primaries: FloatArray get() = (this as ColorRgb).primaries
val kp.oetf: Any? get() = (this as ColorRgb).oetf
val kp.eotf: Any? get() = (this as ColorRgb).eotf
val kp.minValue: Float get() = (this as ColorRgb).minValue
val kp.maxValue: Float get() = (this as ColorRgb).maxValue
