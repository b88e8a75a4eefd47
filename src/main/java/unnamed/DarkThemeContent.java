/*
 * Composable callback that draws a 28-unit icon chosen by isDark, labelled with the play/pause
 * content description, or skips its group. p1 must be the Composer and p2 the boxed changed-flags
 * int.
 */
package unnamed;

public final class DarkThemeContent implements SuspendFunction2 {

    public boolean isDark;

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean isDark = this.isDark;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Passes bit 0 of changed and whether its low two bits differ from 2. For example, changed
        // = 2 gives (0, false), and the else branch then lets the composer skip the group.
        if (composer.shouldExecute(changed & 1, (3 & changed) != 2)) {
            IconView
                    .draw(
                            isDark
                                    ? IconAssets.iconOn
                                    : IconAssets.iconOff,
                            ComposeVectorUtils.stringResource(
                                    R.string.full_player_play_pause_content_description,
                                    composer),
                            ColorHelper.size(
                                    ModifierCompanion.INSTANCE,
                                    28.0f),
                            0L,
                            composer,
                            384,
                            8);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
