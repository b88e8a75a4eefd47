package unnamed;

/**
 * A picture of the island notification's combined picture info (SlotHolder); none of its fields
 * is read in this tree.
 */
public final class Slot {
}
