package unnamed;

/**
 * Compose foundation's rowMeasurePolicy under the name the playback card calls it by (RowKit's).
 */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    public static RowMeasurePolicy measurePolicy(Shape arrangement, Object alignment, Object composer, int changed) {
        return RowKit.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
