/*
 * Mutable pair holding a BooleanState and a DragState in public fields.
 */
package unnamed;

public final class SelectionHolder {
    public BooleanState first;
    public DragState second;
}
