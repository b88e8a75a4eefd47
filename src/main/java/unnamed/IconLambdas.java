package unnamed;

/**
 * The copy icon inside ComposeComponents.CopyToClipboardButton for a log entry (kind 15); the
 * image is only drawn.
 */
public final class IconLambdas implements BiAction {
    public LogEntry first;

    public IconLambdas(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconsKt.Icon(null, null, null, 0L, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
