/*
 * Computes per-phase targets for an enter/exit node, chosen by mode. Mode 0 maps a phase to a
 * packed size, mode 1 to a slide offset, and any other mode to an alignment correction offset. All
 * three start from startValue, the full packed size. Phase ordinal 0 uses the node's enter spec,
 * ordinal 2 its exit spec, and ordinal 1 neither.
 */
package unnamed;

public final class SpanEvaluator extends ArityFunction implements Action {
    public final byte mode;
    public final long startValue;
    public final EnterExitNode owner;

    public SpanEvaluator(EnterExitNode owner, long startValue, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.startValue = startValue;
    }

    @Override
    public final Object invoke(Object arg) {
        // size starts at the full size, and offset is 0 in every branch that doesn't set it.
        long size = this.startValue;
        long offset = 0L;
        EnterExitNode owner = this.owner;
        switch (this.mode) {
            case 0: {
                // Target size for the given phase
                int ordinal = ((EnterExitPhase) arg).ordinal();
                // Ordinal 0 applies the enter resize and ordinal 2 the exit resize to the full
                // size. Ordinal 1, a missing size change or a missing resize keeps the full size.
                if (ordinal == 0) {
                    SizeChangeSpec change = owner.enter.data.sizeChange;
                    if (change != null) {
                        Action resize = change.resize;
                        if (resize != null) {
                            size = ((PackedSize) resize.invoke(PackedSize.box(size))).value;
                        }
                    }
                } else if (ordinal == 2) {
                    SizeChangeSpec change = owner.exit.data.sizeChange;
                    if (change != null) {
                        Action resize = change.resize;
                        if (resize != null) {
                            size = ((PackedSize) resize.invoke(PackedSize.box(size))).value;
                        }
                    }
                } else if (ordinal != 1) {
                    // Any other ordinal is reported and the result is null.
                    ErrorReporter.unreachable();
                    return null;
                }
                return PackedSize.box(size);
            }
            case 1: {
                // Target slide offset for the given phase
                EnterExitPhase phase = (EnterExitPhase) arg;
                // After exit with no exit slide, the node keeps its last placed offset instead of
                // returning to 0.
                if (phase == EnterExitPhase.PostExit && owner.exit.data.slide == null) {
                    offset = owner.placement.lastOffset;
                } else {
                    SlideSpec enterSlide = owner.enter.data.slide;
                    Action enterOffset;
                    long preEnter;
                    // Both slide offsets are computed from the full size before the phase picks
                    // one; ordinal 1 keeps offset 0.
                    if (enterSlide != null && (enterOffset = enterSlide.slideOffset) != null) {
                        preEnter = ((PackedOffset) enterOffset.invoke(PackedSize.box(size))).value;
                    } else {
                        preEnter = 0L;
                    }

                    SlideSpec exitSlide = owner.exit.data.slide;
                    Action exitOffset;
                    long postExit;
                    if (exitSlide != null && (exitOffset = exitSlide.slideOffset) != null) {
                        postExit = ((PackedOffset) exitOffset.invoke(PackedSize.box(size))).value;
                    } else {
                        postExit = 0L;
                    }

                    int ordinal = phase.ordinal();
                    if (ordinal == 0) {
                        offset = preEnter;
                    } else if (ordinal == 2) {
                        offset = postExit;
                    } else if (ordinal != 1) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                }

                return PackedOffset.box(offset);
            }
            default: {
                // Alignment correction while exiting
                EnterExitPhase phase = (EnterExitPhase) arg;
                // A correction applies only when both alignments are set and differ, the phase is
                // ordinal 2 and an exit size change exists; ordinals 0 and 1 give 0.
                if (owner.alignment != null && owner.currentAlignment() != null && !ValueEquality.equal(owner.alignment, owner.currentAlignment())) {
                    int ordinal = phase.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        SizeChangeSpec change = owner.exit.data.sizeChange;
                        if (change != null) {
                            Action resize = change.resize;
                            long fullSize = this.startValue;
                            // Without a resize, the target size equals the full size.
                            long targetSize = resize != null ? ((PackedSize) resize.invoke(PackedSize.box(fullSize))).value : fullSize;
                            Aligner current = owner.currentAlignment();
                            ReadingDirection direction = ReadingDirection.Ltr;
                            // Aligns with the current alignment and with the node's own alignment,
                            // both left-to-right, and passes both results to PackedOffset.combine.
                            offset = PackedOffset.combine(current.align(fullSize, targetSize, direction), owner.alignment.align(fullSize, targetSize, direction));
                        }
                    }
                }

                return PackedOffset.box(offset);
            }
        }
    }
}
