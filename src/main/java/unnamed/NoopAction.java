package unnamed;

/**
 * The controller's small one-argument callbacks, by kind: 23, 25 and 26 write a gesture key
 * setting, a supported function and a gesture mapping as one log item; 21, 22, 24, 28 and 29 build
 * the safe listening frames for a session (off, level, capability, on, preview on), and build none:
 * the protocol's safe listening commands are not in this version.
 */
public final class NoopAction implements Action {
    public final byte kind;

    public NoopAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 23: {
                AssignableKeyConfig config = (AssignableKeyConfig) value;
                return config.key + "(" + config.mode + ", " + config.preset + ")";
            }
            case 25: {
                SupportedFunction function = (SupportedFunction) value;
                return function.table + ":" + (function.code & 255);
            }
            case 26: {
                AssignableSettingsMapping mapping = (AssignableSettingsMapping) value;
                return mapping.preset + "=" + mapping.mappings;
            }
            default:
                return java.util.Collections.emptyList();
        }
    }
}
