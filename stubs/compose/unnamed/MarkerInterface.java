package unnamed;

/**
 * Stand-in for the type of Compose runtime's Composer.Empty: the types under which the first
 * commit's files hold the empty-slot marker.
 */
public interface MarkerInterface extends EmptySlot, SlotMarker, EmptySentinel, SlotToken, Sentinel {
}
