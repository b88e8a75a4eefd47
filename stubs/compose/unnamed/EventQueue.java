package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose foundation's MutableIntervalList: the intervals of a lazy layout in order
 * (each with its count of items, which nothing reads here).
 */
public final class EventQueue {
    public final ArrayList<Object> intervals = new ArrayList<>();

    public void enqueue(int size, Object interval) {
        intervals.add(interval);
    }
}
