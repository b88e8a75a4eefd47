/*
 * A mutable record holding a descriptor, its schedule, a time and a shared empty-durations
 * constant.
 */
package unnamed;

public final class TimelineEntry {
    public static final long[] EMPTY_LONGS = new long[0];
    public ClassDescriptor slot;
    public Schedule owner;
    public long time;
    public long[] durations;
}
