package unnamed;

/** Compose's stringResource as some files call it: the context's string of the id, plain or formatted with its arguments (ComposeSupport's). */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Object composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    public static String format(android.content.Context context, int id, Object[] args) {
        return context.getString(id, args);
    }

    public static String format(int id, Object[] args, Object composer) {
        return ComposeSupport.formattedString(id, args, composer);
    }
}
