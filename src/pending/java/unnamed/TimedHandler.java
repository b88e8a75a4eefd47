/*
 * Window subclass that packs its width and height into the measured size. No kind does any work on
 * a tick.
 */
package unnamed;

public final class TimedHandler extends ArrayWindow {

    public final byte kind;

    public TimedHandler(int width, int height, byte kind) {
        super();
        this.kind = kind;
        // Width in the high 32 bits, height in the low 32 bits.
        setMeasuredSize(height & 0xffffffffL | (long) width << 32);
    }

    private final void handleMove(long frameTimeNanos, float fraction, Action onDraw) {
    }

    private final void handleExit(long frameTimeNanos, float fraction, Action onDraw) {
    }

    private final void handleFrame(long frameTimeNanos, float fraction, Action onDraw) {
    }

    @Override
    public final void onTick(long frameTimeNanos, float fraction, Action onDraw) {
        // No kind does any work here.
    }

    @Override
    public final int measureIntrinsicWidth(MeasureTarget measureTarget) {
        // Every kind, including any beyond 1, returns Integer.MIN_VALUE.
        switch (kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }
}
