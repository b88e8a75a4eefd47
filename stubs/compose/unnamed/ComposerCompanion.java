package unnamed;

/**
 * Stand-in for Compose runtime's Composer companion, read for its empty-slot marker.
 */
public interface ComposerCompanion extends EmptySlot {
}
