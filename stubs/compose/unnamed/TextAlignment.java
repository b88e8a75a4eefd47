package unnamed;

/**
 * Stand-in for Compose UI's TextAlign: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end.
 */
public final class TextAlignment {
    public final int value;

    private TextAlignment(int value) {
        this.value = value;
    }

    public static TextAlignment of(int value) {
        return new TextAlignment(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment that && value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
