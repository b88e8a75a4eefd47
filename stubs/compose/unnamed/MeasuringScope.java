package unnamed;

import java.util.Map;

/**
 * Compose's MeasureScope: what a measure policy measures and lays out its children in.
 */
public interface MeasuringScope extends DensityScope {
    LayoutDirection getLayoutDirection();

    /** The layout's result: its size, alignment lines and the block that places its children. */
    MeasureSource layout(int width, int height, Map alignmentLines, Action placementBlock);
}
