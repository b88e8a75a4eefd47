/*
 * Mutable holder whose timeNanos field is returned as is by getTimeNanos.
 */
package unnamed;

public final class TimestampHolder implements SliderTouch {
    public long timeNanos;

    @Override
    public final long getTimeNanos() {
        return this.timeNanos;
    }
}
