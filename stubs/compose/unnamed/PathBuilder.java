package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose graphics' PathBuilder: collects a vector path's commands in order.
 */
public final class PathBuilder {
    public final List nodes = new ArrayList();

    /**
     * The byte argument is ignored here; Compose's PathBuilder takes no argument.
     */
    public PathBuilder(byte kind) {
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new ShapeStart(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new ShapeSegment(x, y));
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new ShapeCurve(x1, y1, x2, y2, x3, y3));
        return this;
    }
}
