package unnamed

/** A noise control mode with its display label, as the mode selector lists them. */
typealias ModeOption = kotlin.Pair<NoiseMode, String>
