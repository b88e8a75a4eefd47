package unnamed;

/** Stand-in for Compose UI's FontSynthesis as a span style holds it: its flags (65535 for all). */
public final class FontSynthesis {
    public int value;

    public static FontSynthesis of(int value) {
        FontSynthesis synthesis = new FontSynthesis();
        synthesis.value = value;
        return synthesis;
    }
}
