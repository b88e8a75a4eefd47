package unnamed;

public final class CursorOffsetLambda extends ArityLambda implements Action {

    public final CursorDelegate e;
    public final ReadableState f;
    public final long g;
    public final long h;
    public final DefaultRotation i;
    public final long j;
    public final Transform k;

    public CursorOffsetLambda(CursorDelegate delegate, ComputedState position, long l, long l1, long l2,
            DefaultRotation placeable, long l3, Transform transform) {
        super(1);
        e = delegate;
        f = position;
        g = l1;
        h = l2;
        i = placeable;
        j = l3;
        k = transform;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacingScope placingScope = (PlacingScope) scope;
        CursorDelegate delegate = e;
        ObservableValue offsetState = delegate.offsetState;
        long alignOffset = 0L;
        ReadableState position = f;
        // A null position gives a base offset of 0.
        long base = position != null ? ((PackedOffset) position.getValue()).packed : 0L;
        offsetState.isActive();
        if (offsetState.isActive()) {
            offsetState.anchor.getClass();
        }
        long accuracy = PackedOffset.plus(base, 0L);
        if (offsetState.isActive()) {
            // While active, the computed offset is written back to the state.
            offsetState.offset = accuracy;
        }
        Rotator rotator = delegate.rotator;
        // Without a rotator the alignment offset stays 0. Alignment always uses left-to-right
        // direction.
        if (rotator != null) {
            long h = this.h;
            WritingDirection direction = WritingDirection.Ltr;
            alignOffset = rotator.align(g, h, direction);
        }
        long result = PackedOffset.plus(alignOffset, accuracy);
        long extra = j;
        DefaultRotation placeable = i;
        placingScope.prepare(placeable);
        // x and y are packed into the high and low 32 bits and added separately
        placeable.placeAtPosition(PackedOffset.plus((long) ((int) (result >> 32) + (int) (extra >> 32)) << 32
                | (int) (result & 0xffffffffL) + (int) (extra & 0xffffffffL) & 0xffffffffL, placeable.offset), 0.0F, k);
        return UnitValue.INSTANCE;
    }
}
