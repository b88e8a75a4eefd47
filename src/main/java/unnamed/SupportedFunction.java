package unnamed;

/**
 * One entry of a support-function list: the function type code, its value and the table it was
 * reported for.
 */
public final class SupportedFunction {
    public final byte code;
    public final int value;
    public final FunctionTable table;

    public SupportedFunction(byte code, int value, FunctionTable table) {
        this.code = code;
        this.value = value;
        this.table = table;
    }
}
