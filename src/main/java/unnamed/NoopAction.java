package unnamed;

/**
 * The controller's small one-argument callbacks, by kind: 23, 25 and 26 write a gesture key
 * setting, a supported function and a gesture mapping as one log item; 21, 22, 28 and 29 are the
 * safe listening writes' and reads' completions, which have nothing left to do.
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
                return kotlin.Unit.INSTANCE;
        }
    }
}
