/*
 * Writes bytes, ints, longs and shorts as unsigned decimal text, handing the string to h when
 * pretty is set and to f otherwise.
 */
package unnamed;

public final class UnsignedNumberWriter extends zs {
    public boolean pretty;

    public UnsignedNumberWriter(cr writer) {
        super(writer);
    }

    public final void b(byte b10) {
        if (this.pretty) {
            // Masking with 255 reads the byte as unsigned, so -1 is written as "255". g does the
            // same for shorts with 65535.
            h(String.valueOf(b10 & 255));
        } else {
            f(String.valueOf(b10 & 255));
        }
    }

    public final void d(int i10) {
        boolean z10 = this.pretty;
        // Integer.toUnsignedString reads all 32 bits as unsigned, so -1 gives "4294967295". e does
        // the same for longs.
        String unsignedString = Integer.toUnsignedString(i10);
        if (z10) {
            h(unsignedString);
        } else {
            f(unsignedString);
        }
    }

    public final void e(long j10) {
        boolean z10 = this.pretty;
        String unsignedString = Long.toUnsignedString(j10);
        if (z10) {
            h(unsignedString);
        } else {
            f(unsignedString);
        }
    }

    public final void g(short s10) {
        if (this.pretty) {
            h(String.valueOf(s10 & 65535));
        } else {
            f(String.valueOf(s10 & 65535));
        }
    }
}
