package unnamed;

/** The theme kind a composition local gives, as the battery colours read it: an enum's constant, by its ordinal. */
public interface ThemeRuntime {
    int ordinal();
}
