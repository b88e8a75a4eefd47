package unnamed;

/** Stand-in for Compose foundation's CrossStatus under the name some files read it by (CrossingState is it). */
public interface HandleCrossing {
    CrossingState CROSSED = CrossingState.CROSSED, NOT_CROSSED = CrossingState.NOT_CROSSED,
            COLLAPSED = CrossingState.COLLAPSED;
}
