package unnamed;

/**
 * Compose UI's AnnotatedString under the name R8 gave it: its text (e).
 */
public final class pb {
    public final String e;

    public pb(String e) {
        this.e = e;
    }

    public pb subSequence(int start, int end) {
        return new pb(e.substring(start, end));
    }
}
