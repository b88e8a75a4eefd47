package unnamed;

/**
 * One item that a group of the composition holds while the effect that added it is in the
 * composition.
 */
public final class Item {
}
