package unnamed;

import java.util.List;

/**
 * Kotlin's list builder as some files call it (buildList's createListBuilder and build, Kotlin's
 * own), and Compose foundation's check of a text's line limits.
 */
public final class Builders {
    private Builders() {
    }

    /** A state flow (StateHolder) that starts at the given value. */
    public static StateHolder stateHolderOf(Object value) {
        StateHolder holder = new StateHolder();
        holder.compareAndSet(null, value);
        return holder;
    }

    public static List listBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    public static void validateLineLimits(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines
                    + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines "
                    + maxLines);
        }
    }
}
