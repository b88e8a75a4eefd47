/*
 * Extends a base entry with a shared companion instance and a mutable details field; the
 * constructor forwards every argument to the base.
 */
package unnamed;

public final class SettingsEntry extends BaseEntry {
    public static final SettingsEntryCompanion Companion = new SettingsEntryCompanion();
    public EntryDetails details;

    public SettingsEntry(int i, String text, String maybeText, Boolean checked, Boolean enabled) {
        super(i, text, maybeText, checked, enabled);
    }
}
