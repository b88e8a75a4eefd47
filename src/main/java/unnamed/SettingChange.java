package unnamed;

/**
 * The noise control mode a setting change applies, under the name the command sender gives it;
 * AmbientType is it.
 */
public interface SettingChange {
    String name();
}
