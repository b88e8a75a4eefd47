/*
 * Holds two slots and a marker in mutable fields, with one shared companion instance.
 */
package unnamed;

public final class SlotHolder {
    public static final SlotHolderCompanion Companion = new SlotHolderCompanion();
    public Slot primary;
    public Slot secondary;
    public Marker tertiary;
}
