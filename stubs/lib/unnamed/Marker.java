package unnamed;

/**
 * The third part of the island notification's combined picture info (SlotHolder); none of its
 * fields is read in this tree.
 */
public final class Marker {
}
