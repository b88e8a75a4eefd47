package unnamed;

/**
 * Stand-in for Compose UI's TextAlign box under the name a file calls it by: the alignment's value.
 */
public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    public static Integer of(int value) {
        return value;
    }
}
