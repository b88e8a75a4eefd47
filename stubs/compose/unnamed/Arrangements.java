package unnamed;

/**
 * Compose foundation's arrangements under the names some layouts read them by.
 */
public final class Arrangements {
    /** Arrangement.Top. */
    public static final HorizontalArrangement verticalArrangement = ComposeHelpers.TOP;

    private Arrangements() {
    }
}
