package unnamed;

/**
 * A size (spec) and the factor it is scaled by (BundleUtils.totalSize scales its two parts apart).
 */
public final class ScaledLayout {
    public ScaledSize spec;
    public long factor;

    public long scale() {
        return factor;
    }
}
