package unnamed;

/**
 * The when-mapping of ThemeMode that the battery colours switch on: the three Monet
 * modes are cases 1 to 3.
 */
public final class ThemeModeMappings {
    public static final int[] $SwitchMap$unnamed$ThemeMode = new int[ThemeMode.values().length];

    static {
        $SwitchMap$unnamed$ThemeMode[ThemeMode.MonetSystem.ordinal()] = 1;
        $SwitchMap$unnamed$ThemeMode[ThemeMode.MonetLight.ordinal()] = 2;
        $SwitchMap$unnamed$ThemeMode[ThemeMode.MonetDark.ordinal()] = 3;
    }

    private ThemeModeMappings() {
    }
}
