package unnamed;

/**
 * Stand-in for Compose animation's AnimatedVisibility (in a column) under the name the headphones'
 * page calls it by: the content while visible, at once (nothing animates here).
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static void animatedVisibility(Object scope, boolean visible, Object modifier, Object enter, Object exit, Object label,
            ContentBlock content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(visible ? 1 : 0);
        if (visible) content.invoke(null, c, 0);
        c.endReplaceGroup();
    }
}
