/*
 * A mutable pair of a SlotKey and an arbitrary value, both null until assigned.
 */
package unnamed;

public final class SlotEntry {
    public SlotKey key;
    public Object value;
}
