package unnamed;

/** Stand-in for Compose UI's LineBreak, as restored from its saved int. */
public final class IntSpec {
    public int value;
}
