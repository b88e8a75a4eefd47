package unnamed;

/** Stand-in for Compose foundation's text layout prefetch task: nothing is measured here, so it lays nothing out. */
public final class TextPrefetchTask implements Runnable {
    public TextStyleSpec style;
    public LayoutDirection direction;
    public String text;
    public DensityScope density;
    public FontResolver fonts;
    public boolean softWrap;

    @Override
    public void run() {
    }
}
