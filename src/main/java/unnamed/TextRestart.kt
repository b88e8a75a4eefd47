package unnamed

/**
 * NoiseControlUtils' restart block of StyledTextBlock: composes it again with its last arguments
 * (of minLines only its low bit is kept).
 */
class TextRestart : (Any?, Any?) -> Any? {
    @JvmField var text: String? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var style: TextStyleSpec? = null
    @JvmField var overflow: Byte = 0
    @JvmField var softWrap: Boolean = false
    @JvmField var maxLines: Int = 0
    @JvmField var minLinesFlag: Boolean = false
    @JvmField var changed: Int = 0
    @JvmField var defaults: Short = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        NoiseControlUtils.StyledTextBlock(text!!, modifier!!, style!!, overflow.toInt(), softWrap, maxLines,
            if (minLinesFlag) 1 else 0, composer as UiComposer, this.changed or 1, defaults.toInt())
        return Unit
    }
}
