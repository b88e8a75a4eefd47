package unnamed;

/**
 * A sub-page of the headphones' page on the main screen's route stack, opened by the page's
 * handlers (DetailActions' onOpen...): the gestures, the multipoint settings, the EQ, more settings
 * and the debug log; each is titled with its string.
 */
public final class DetailRoute extends PageRoute {
    public static final DetailRoute GESTURES = new DetailRoute(R.string.page_gestures);
    public static final DetailRoute MULTIPOINT = new DetailRoute(R.string.page_multipoint);
    public static final DetailRoute EQ = new DetailRoute(R.string.equalizer);
    public static final DetailRoute MORE = new DetailRoute(R.string.page_more_settings);
    public static final DetailRoute DEBUG = new DetailRoute(R.string.page_debug_log);
    public final int title;

    private DetailRoute(int title) {
        this.title = title;
    }
}
