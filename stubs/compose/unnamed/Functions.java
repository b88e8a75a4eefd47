package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for functions R8 merged into one class: Compose runtime's snapshotFlow, which here gives
 * the block's value when collected (no snapshot is observed for changes), and Kotlin's until.
 */
public final class Functions {
    private Functions() {
    }

    public static kotlinx.coroutines.flow.Flow observe(Function0 block) {
        return kotlinx.coroutines.flow.FlowKt.asFlow(block);
    }

    public static kotlin.ranges.IntRange range(int from, int until) {
        return kotlin.ranges.RangesKt.until(from, until);
    }
}
