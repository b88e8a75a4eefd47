package unnamed

// The names LayoutUtils' helpers give members that stand elsewhere under their own names.

/** ViewConfiguration's margin around a text line that a handwriting gesture still hits (none here). */
fun SizeSpec.padding(): Float = 0.0f

/** The duration parser's digit limits. */
val DurationLimits.maxQuotient: Long get() = quotient
val DurationLimits.maxLastDigit: Long get() = remainder

/** Compose runtime's SlotWriter as the stack-trace walk names it. */
typealias LayoutPass2 = SlotWriter

/** The group-path collector as the stack-trace walks name it. */
typealias NodeCollector = ParentCollector

/** The text layout a text field's proxy holds. */
val TextLayoutResultProxy.layoutCache: TextLayoutResult get() = value

/** The size of a snapshot list's record, as the pinned items are counted. */
fun List<*>.itemCount(): Int = size
