package unnamed;

/** Stand-in for Compose UI's FontSynthesis as a span style holds it; nothing of it is read. */
public final class FontSynthesis {
}
