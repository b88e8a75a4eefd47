package unnamed;

/**
 * AndroidX collection's MutableIntList under a lost name: content a and size b; a(v) adds, c(i)
 * reads, d(i) removes and e(i, v) writes.
 */
public final class re1 {
    public int[] a = new int[16];
    public int b;

    public void a(int value) {
        if (b == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(b + 1, b * 3 / 2));
        }
        a[b++] = value;
    }

    public int c(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }

    public int d(int index) {
        int item = c(index);
        System.arraycopy(a, index + 1, a, index, b - index - 1);
        b--;
        return item;
    }

    public int e(int index, int value) {
        int old = c(index);
        a[index] = value;
        return old;
    }
}
