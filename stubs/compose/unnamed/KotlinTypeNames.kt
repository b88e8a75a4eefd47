package unnamed

// Kotlin types and the app's stand-ins under the names some Kotlin files of the first commit
// declare them by.

/** A function of one argument (a callback, a content block, a configuration block). */
typealias ValueCallback = (Any?) -> Any?

/** A function of one argument that a scope runs a block with. */
typealias ScopedAction = (Any?) -> Any?

/** The coroutine scope a block runs in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** The collector a flow's values are emitted to. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** Compose's MutableState (MutableStateHolder is it). */
typealias MutableValue = MutableStateHolder

/** Compose's State (ReadableState is it). */
typealias ReadableValue = ReadableState

/** Compose's State as a snapshot flow reads it (ReadableState is it). */
typealias ObservedState = ReadableState

/** Compose's layout direction (LayoutDirection is it). */
typealias Direction = LayoutDirection

/** Compose's Density (DensityScope is it). */
typealias DensityInfo = DensityScope
