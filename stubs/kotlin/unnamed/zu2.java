package unnamed;

/**
 * Kotlin's Unit value under a lost name.
 */
public final class zu2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private zu2() {
    }
}
