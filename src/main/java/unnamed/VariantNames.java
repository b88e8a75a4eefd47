package unnamed;

/**
 * The variant name the engine shows for a colour code when the headset names no colour:
 * "Default" without a code, else the code itself, e.g. "Color 3".
 */
public final class VariantNames {
    private VariantNames() {
    }

    public static String fromCode(Integer code) {
        return code == null ? "Default" : "Color " + code;
    }
}
