/*
 * Makes one shared function reference to PermitSegments.createSegment. invoke unboxes the id to a
 * long, casts the previous segment, and builds a new PermitSegment from them with 0 as the third
 * argument.
 */
package unnamed;

public final class SegmentFactory extends ReferenceFunction implements SuspendFunction2 {
    public static final SegmentFactory INSTANCE;

    static {
        // Arity 2 matches invoke's two arguments; the name and JVM signature describe the method
        // being referenced.
        INSTANCE = new SegmentFactory(2, PermitSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        long segmentId = ((Number) id).longValue();
        PermitSegment previous = (PermitSegment) prev;
        int segmentSize = PermitSegments.segmentSize;
        return new PermitSegment(segmentId, previous, 0);
    }
}
