/*
 * Composes a choice item's text and optional subtitle, each colored from its LabelColors by the
 * selected flag, with a theme color read from ContentColors.LOCAL_TOKENS. Each text sits in its
 * own composer group, and a null text still opens and closes an empty group, so both branches
 * produce the same number of groups. When shouldExecute reports no work is needed, the composer
 * skips to the group end instead. Unit is returned either way.
 */
package unnamed;

public final class LabelComposable implements ChoiceAction {
    public boolean selected;
    public LabelColors primaryColor;
    public LabelColors secondaryColor;
    public String subtitle;
    public String text;

    @Override
    public final Object compose(final Object receiver, final Object composerArg, final Object changedArg) {
        String text = this.text;
        LabelColors primary = this.primaryColor;
        boolean selected = this.selected;
        final String subtitle = this.subtitle;
        LabelColors secondary = this.secondaryColor;
        ChoiceScope scope = (ChoiceScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (text != null) {
                composer.startGroup(1952867786);
                final long color = ((ThemeTokens) composer.consume(ContentColors.LOCAL_TOKENS)).getPrimary().style.color;
                final TextDefaults defaultStyle = TextDefaults.DEFAULT;
                // Selected items use primary.color and others primary.disabledColor; the subtitle
                // below chooses between the secondary colors the same way.
                TextRenderer.render(text, null, selected ? primary.color : primary.disabledColor, color, defaultStyle,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                composer.endGroup(false);
            } else {
                composer.startGroup(1953086243);
                composer.endGroup(false);
            }

            if (subtitle != null) {
                composer.startGroup(1953135130);
                final long color = ((ThemeTokens) composer.consume(ContentColors.LOCAL_TOKENS)).getSecondary().style.color;
                TextRenderer.render(subtitle, null, selected ? secondary.color : secondary.disabledColor, color, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startGroup(1953307459);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
