package unnamed;

/**
 * Stand-in for the library's navigation spacer offset: it lifts the spacer by the bar inset and the
 * keyboard's animated inset. Nothing is laid out here, so the offset is zero.
 */
public final class DividerOffset implements OffsetFunction {
    public float height;
    public ReadableState state;

    @Override
    public Object invoke(Object density) {
        return 0L;
    }
}
