/*
 * Growable byte buffer. b makes room for a requested size, and a hands back a bu2 holding a copy
 * of the first length bytes, so later writes to buffer do not reach it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ByteArrayBuilder extends py1 {
    public byte[] buffer;
    public int length;

    public final Object a() {
        byte[] copyOf = Arrays.copyOf(this.buffer, this.length);
        bu2 bu2 = new bu2();
        bu2.d = copyOf;
        VarHandle.storeStoreFence();
        return bu2;
    }

    /**
     * Grows only when buffer is shorter than i10, to the larger of i10 and twice the old length.
     * For example, length 8 with request 10 gives 16, and with request 20 gives 20. length is not
     * changed here.
     */
    public final void b(int i10) {
        byte[] bArr = this.buffer;
        if (bArr.length < i10) {
            int length2 = bArr.length * 2;
            if (i10 < length2) {
                i10 = length2;
            }
            this.buffer = Arrays.copyOf(bArr, i10);
        }
    }

    public final int d() {
        return this.length;
    }
}
