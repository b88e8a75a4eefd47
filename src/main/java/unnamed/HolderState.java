/*
 * Mutable box for one Provider, which stays null until it is assigned.
 */
package unnamed;

public final class HolderState {
    public Provider value;
}
