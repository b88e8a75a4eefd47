package unnamed;

/** Stand-in for Compose UI's TextIndent (first line, rest lines, packed TextUnits); defaultValue is TextIndent.None (0 sp each). */
public final class LineCap {
    public static final LineCap defaultValue = new LineCap(1L << 32, 1L << 32);
    public final long firstLine;
    public final long restLine;

    public LineCap(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
