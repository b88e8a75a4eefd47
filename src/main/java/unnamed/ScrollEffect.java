package unnamed;

import java.util.List;

/**
 * The three effects of the log list that keep it scrolled to its end (when the shown entries
 * change, when the keyboard moves, and as the list state scrolls), each launched with autoScroll.
 * Every entry is composed here and nothing scrolls, so they have nothing to move.
 */
public final class ScrollEffect implements SuspendFunction2 {
    final List entries;
    final boolean autoScroll;
    final Object listState;

    public ScrollEffect(List entries, boolean autoScroll, Object listState, kotlin.coroutines.Continuation continuation) {
        this.entries = entries;
        this.autoScroll = autoScroll;
        this.listState = listState;
    }

    public ScrollEffect(boolean autoScroll, List entries, Object listState, kotlin.coroutines.Continuation continuation) {
        this(entries, autoScroll, listState, continuation);
    }

    public ScrollEffect(Object listState, boolean autoScroll, List entries, kotlin.coroutines.Continuation continuation) {
        this(entries, autoScroll, listState, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
