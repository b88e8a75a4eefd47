package unnamed;

/**
 * Compose UI's Placeable (ArrayWindow) under the name R8 gave it.
 */
public abstract class gu1 extends ArrayWindow {
}
