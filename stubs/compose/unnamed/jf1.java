package unnamed;

/**
 * Compose's ScatterMap under the name R8 gave it: its metadata words (a) and values (b).
 */
public class jf1 {
    public long[] a;
    public Object[] b;
}
