package unnamed;

import java.util.List;

/**
 * The main screen's two tabs: the module's state and the headphones. Each shows its label and icon
 * in the navigation bar.
 */
public enum Earphones {
    Module(R.string.tab_module),
    Earphones(R.string.tab_earphones);

    public static final List allEntries = List.of(values());
    public final int labelRes;
    public ImageVector icon;

    Earphones(int label) {
        this.labelRes = label;
    }

    /** The tab's label, as the navigation shows it. */
    public String label(Composer composer) {
        return ComposeVectorUtils.stringResource(labelRes, composer);
    }
}
