/*
 * Computes, once at class load, zero and the packed constraints value made from four zeros by
 * AttributeUtils.packConstraints.
 */
package unnamed;

public abstract class ConstraintsDefaults {
    public static final int zero;
    public static final long zeroConstraints;

    static {
        zero = 0;
        zeroConstraints = AttributeUtils.packConstraints(0, 0, 0, 0);
    }
}
