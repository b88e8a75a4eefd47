package unnamed

/** NoiseControlUtils' restart block of NoiseModeSelector (R8's merged lambda, kind 2): composes it again with its last arguments. */
class SelectorRestart(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var selected: Set<*>? = null
    @JvmField var speechSupported: Boolean = false
    @JvmField var onSelect: ValueCallback? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        NoiseControlUtils.NoiseModeSelector(selected!!, speechSupported, onSelect!!, composer as UiComposer, 1)
        return Unit
    }
}
