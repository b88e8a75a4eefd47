package unnamed;

/**
 * The companion object of SlotHolder; nothing is called on it in this tree.
 */
public final class SlotHolderCompanion {
}
