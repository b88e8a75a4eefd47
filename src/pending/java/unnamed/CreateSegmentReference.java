package unnamed;

public final class CreateSegmentReference extends MemberReference implements BiAction {

    /**
     * The name and descriptor strings must match SegmentFactory.createSegment, with arity 2, for
     * the reference to resolve.
     */
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, SegmentFactory.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1);

    public CreateSegmentReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        // The segment id arrives boxed and is unboxed here; previous may be any segment or null as
        // passed.
        long longValue = ((Number) idArg).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) previousArg;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
