/*
 * Keeps only the name, default size and each path's node list, in call order; viewport, tint,
 * mirroring and every path style argument are dropped before build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's ImageVector.Builder: collects the icon's paths (groups only transform
 * them, and nothing is drawn) and builds the ImageVector. addPath keeps R8's argument order
 * (builder, nodes, fill type, fill, stroke, stroke width, cap, join, defaults mask); the static
 * names after it are the same call.
 */
public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final List<List> paths = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    /**
     * Compose's builder pushes a group for later paths to nest in; this stub keeps no group, so
     * every path lands at the top level.
     */
    public VectorBuilder addGroup(String name, float rotate, float pivotX, float pivotY, float scaleX,
            float scaleY, float translationX, float translationY, List clipPathData) {
        return this;
    }

    public VectorBuilder clearGroup() {
        return this;
    }

    public VectorBuilder finish() {
        return clearGroup();
    }

    public ImageVector build() {
        return new ImageVector(name, defaultWidth, defaultHeight, paths);
    }

    public static VectorBuilder addPath(VectorBuilder builder, List nodes, int fillType, Object fill,
            Object stroke, float strokeWidth, int strokeCap, int strokeJoin, int defaultsMask) {
        builder.paths.add(nodes);
        return builder;
    }

    public static VectorBuilder addPath$default(VectorBuilder builder, List nodes, int fillType, Object fill,
            Object stroke, float strokeWidth, int strokeCap, int strokeJoin, int defaultsMask) {
        return addPath(builder, nodes, fillType, fill, stroke, strokeWidth, strokeCap, strokeJoin, defaultsMask);
    }

    public static VectorBuilder addPathWithDefaults(VectorBuilder builder, List nodes, int fillType, Object fill,
            Object stroke, float strokeWidth, int strokeCap, int strokeJoin, int defaultsMask) {
        return addPath(builder, nodes, fillType, fill, stroke, strokeWidth, strokeCap, strokeJoin, defaultsMask);
    }

    public static VectorBuilder addPathData(VectorBuilder builder, List nodes, int fillType, Object fill, Object stroke,
            float strokeWidth, int strokeCap, int strokeJoin, int defaultsMask) {
        return addPath(builder, nodes, fillType, fill, stroke, strokeWidth, strokeCap, strokeJoin, defaultsMask);
    }
}
