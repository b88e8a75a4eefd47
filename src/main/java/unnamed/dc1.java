package unnamed;

/**
 * The when-mapping of ThemeMode (R8's jp) that the battery colours switch on: the three Monet
 * modes are cases 1 to 3.
 */
public final class dc1 {
    public static final int[] $SwitchMap$unnamed$jp = new int[ThemeMode.values().length];

    static {
        $SwitchMap$unnamed$jp[ThemeMode.MonetSystem.ordinal()] = 1;
        $SwitchMap$unnamed$jp[ThemeMode.MonetLight.ordinal()] = 2;
        $SwitchMap$unnamed$jp[ThemeMode.MonetDark.ordinal()] = 3;
    }

    private dc1() {
    }
}
