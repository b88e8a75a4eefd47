package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for FlatBuffers' Table, as DexKit's results are read: a table at a position of a
 * buffer, its fields found through its vtable (offset gives 0 for an absent field).
 */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    public String string(int offset) {
        offset += buffer.getInt(offset);
        byte[] bytes = new byte[buffer.getInt(offset)];
        buffer.get(offset + 4, bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
