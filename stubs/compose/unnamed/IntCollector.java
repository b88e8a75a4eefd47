package unnamed;

/** Stand-in for AndroidX collection's MutableIntList: ints added in order (values, the first size of them). */
public class IntCollector {
    public int[] values = new int[16];
    public int size;

    public void add(int value) {
        if (size == values.length) values = java.util.Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }
}
