/*
 * Setting item that passes its id, key, title and the nullable checked and enabled flags straight
 * to SettingItemBase. Companion is created once, when the class loads.
 */
package unnamed;

public final class ToggleSettingItem extends SettingItemBase {

  public static final ToggleSettingCompanion Companion = new ToggleSettingCompanion();

  public ToggleSettingItem(final int id, final String key, final String title, final Boolean checked, final Boolean enabled) {
    super(id, key, title, checked, enabled);
  }
}
