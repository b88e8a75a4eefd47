package unnamed;

import kotlin.ExceptionsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Helpers of the node tree and the Kotlin runtime that the focus and coroutine code calls; the
 * Kotlin ones hand on to the served libraries. Nodes here are not attached to layout nodes, so a
 * node has no child nodes to add and no owner.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Pushes the head nodes of node's child layout nodes; there are none here. */
    public static void addChildren(MutableVector stack, NodeLink node) {
    }

    public static NodeLink popOrNull(MutableVector vector) {
        return vector == null || vector.size == 0 ? null : (NodeLink) vector.removeAt(vector.size - 1);
    }

    public static Owner requireOwner(NodeLink node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static void addSuppressedTo(Throwable throwable, Throwable suppressed) {
        ExceptionsKt.addSuppressed(throwable, suppressed);
    }

    public static Job jobOf(CoroutineScope scope) {
        return JobKt.getJob(scope.getCoroutineContext());
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
