package unnamed;

import java.util.List;

/**
 * Reply to GET support function: the supported functions of one table, sorted.
 */
public final class SupportedFunctionsReply implements ByteSerializable {
    public final List functions;
    public final FunctionTable table;
    public final byte[] raw;

    public SupportedFunctionsReply(List functions, FunctionTable table, byte[] raw) {
        this.functions = functions;
        this.table = table;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
