/*
 * Abstract int holder; increment reads the value and writes it back plus one.
 */
package unnamed;

public abstract class Counter {
    public abstract void setValue(int value);
    public abstract Object getTag();
    public abstract int getValue();
    public static void increment(Counter out) {
        out.setValue(out.getValue() + 1);
    }
}
