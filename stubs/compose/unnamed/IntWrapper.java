package unnamed;

/** Stand-in for Compose UI's EmojiSupportMatch, as restored from its saved int. */
public final class IntWrapper {
    public int value;
}
