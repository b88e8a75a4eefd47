package unnamed;

/**
 * A mode ComposeComponents.CollectionSection lists; OFF is the one it falls back to.
 */
public enum BroadcastMode {
    OFF
}
