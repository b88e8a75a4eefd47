package unnamed;

import java.util.Arrays;

public final class ByteArrayWriter extends Counter {
    public byte[] buf;
    public int count;

    @Override
    public final Object getTag() {
        // Returns a copy trimmed to count; the rest of buf is spare capacity.
        byte[] bArr = this.buf;
        int i = this.count;
        return Arrays.copyOf(bArr, i);
    }

    @Override
    public final void setValue(int i) {
        // Grows to the larger of double the length and i. For example, 8 bytes needing 20 gives
        // 20, and needing 10 gives 16. count is unchanged.
        if (this.buf.length < i) {
            int length = this.buf.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buf = Arrays.copyOf(this.buf, length);
        }
    }

    @Override
    public final int getValue() {
        return this.count;
    }
}
