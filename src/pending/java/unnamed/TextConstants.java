package unnamed;

public abstract class TextConstants {
    public static final String LINE_SEPARATOR;
    public static final String DOUBLE_LINE_SEPARATOR;

    static {
        LINE_SEPARATOR = Platform.lineSeparator();
        // The platform separator, then the separator again.
        DOUBLE_LINE_SEPARATOR = LINE_SEPARATOR + LINE_SEPARATOR;
    }
}
