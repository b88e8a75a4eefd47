package unnamed;

/**
 * The marker object that Kotlin's sequence steps hold for "no element yet".
 */
public final class SequenceDefaults {
    public static final Object marker = new Object();

    private SequenceDefaults() {
    }
}
