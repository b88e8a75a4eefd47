/*
 * Builds a set of vector icons once, in the static initializer. Every builder gets the same
 * constructor arguments apart from the name, and every brush uses PackedColor.Black. Paths come
 * either from explicit lists of shape nodes or from a PathBuilder, whose command list is handed to
 * addPathData. Each builder's build() call produces the finished ImageVector for the matching
 * field. The fields are final and assigned only in this block, so every read after class
 * initialization sees the same instances.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AppIcons {

    public static final ImageVector home;
    public static final ImageVector headphones;
    public static final ImageVector play;
    public static final ImageVector pause;
    public static final ImageVector power;
    public static final ImageVector skipNext;
    public static final ImageVector skipPrevious;

    static {
        // Black is read once into j and reused for the brushes of the next four builders.
        long j = PackedColor.Black;
        VectorBuilder vectorBuilder = new VectorBuilder("Power", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m2 = new SolidBrush(PackedColor.Black);
        int defaultFillType = VectorDefaults.fillType;
        // Capacity 32 is only an initial size for the list of shape nodes.
        ArrayList destination = new ArrayList(32);
        // Power starts at (12, 3) followed by a one-argument line node. A separate start at (7.05,
        // 5.85) then leads into four curves through (3, 13.5), (12, 22) and (21, 13.5), ending at
        // (16.95, 5.85), so the arc is left open at the top.
        destination.add(new ShapeStart(12.0f, 3.0f));
        destination.add(new ShapeLine(11.0f));
        destination.add(new ShapeStart(7.05f, 5.85f));
        destination.add(new ShapeCurve(4.6f, 7.48f, 3.0f, 10.3f, 3.0f, 13.5f));
        destination.add(new ShapeCurve(3.0f, 18.2f, 7.0f, 22.0f, 12.0f, 22.0f));
        destination.add(new ShapeCurve(17.0f, 22.0f, 21.0f, 18.2f, 21.0f, 13.5f));
        destination.add(new ShapeCurve(21.0f, 10.3f, 19.4f, 7.48f, 16.95f, 5.85f));
        // The brush goes in the second brush slot, the first is left null, and the width argument
        // is 2.0. Home, Headphones, Contacts and RemoveContact pass the same pattern.
        VectorBuilder.addPathData(vectorBuilder, destination, 0, null, m2, 2.0f, 1, 1, 14336);
        power = vectorBuilder.build();
        VectorBuilder vectorBuilder2 = new VectorBuilder("Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m4 = new SolidBrush(j);
        // Every PathBuilder here is created with byte 24. Its recorded commands are read back from
        // its commands field after the last drawing call.
        PathBuilder pathBuilder = new PathBuilder((byte) 24);
        // Home draws a peak from (4, 11) up to (12, 4.5) and down to (20, 11). A second subpath
        // then starts at (6.5, 10) and is built from alternating horizontal and vertical segments.
        pathBuilder.moveTo(4.0f, 11.0f);
        pathBuilder.lineTo(12.0f, 4.5f);
        pathBuilder.lineTo(20.0f, 11.0f);
        pathBuilder.moveTo(6.5f, 10.0f);
        pathBuilder.horizontalLineTo(19.0f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.horizontalLineTo(14.5f);
        pathBuilder.verticalLineTo(14.0f);
        pathBuilder.horizontalLineTo(19.0f);
        pathBuilder.verticalLineTo(17.5f);
        pathBuilder.horizontalLineTo(10.0f);
        // The cast requires PathBuilder to keep its commands in an ArrayList; any other list type
        // would throw ClassCastException here.
        ArrayList value = (ArrayList) pathBuilder.commands;
        VectorBuilder.addPathData(vectorBuilder2, value, 0, null, m4, 2.0f, 1, 1, 14336);
        home = vectorBuilder2.build();
        VectorBuilder vectorBuilder3 = new VectorBuilder("Headphones", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m6 = new SolidBrush(j);
        PathBuilder pathBuilder2 = new PathBuilder((byte) 24);
        // Headphones draws an arch from (4, 13) over (12, 4) to (20, 13). Left and right subpaths
        // then start at (7.2, 13) and (16.8, 13), each mixing curves with horizontal and vertical
        // segments.
        pathBuilder2.moveTo(4.0f, 13.0f);
        pathBuilder2.curveTo(4.0f, 7.5f, 7.8f, 4.0f, 12.0f, 4.0f);
        pathBuilder2.curveTo(16.2f, 4.0f, 20.0f, 7.5f, 20.0f, 13.0f);
        pathBuilder2.moveTo(7.2f, 13.0f);
        pathBuilder2.curveTo(5.8f, 13.0f, 5.0f, 14.0f, 5.0f, 15.4f);
        pathBuilder2.horizontalLineTo(17.0f);
        pathBuilder2.curveTo(5.0f, 18.4f, 5.9f, 19.5f, 7.2f, 19.5f);
        pathBuilder2.verticalLineTo(8.6f);
        pathBuilder2.horizontalLineTo(13.0f);
        pathBuilder2.verticalLineTo(7.2f);
        pathBuilder2.moveTo(16.8f, 13.0f);
        pathBuilder2.curveTo(18.2f, 13.0f, 19.0f, 14.0f, 19.0f, 15.4f);
        pathBuilder2.horizontalLineTo(17.0f);
        pathBuilder2.curveTo(19.0f, 18.4f, 18.1f, 19.5f, 16.8f, 19.5f);
        pathBuilder2.verticalLineTo(15.4f);
        pathBuilder2.horizontalLineTo(13.0f);
        pathBuilder2.verticalLineTo(16.8f);
        ArrayList value2 = (ArrayList) pathBuilder2.commands;
        VectorBuilder.addPathData(vectorBuilder3, value2, 0, null, m6, 2.0f, 1, 1, 14336);
        headphones = vectorBuilder3.build();
        VectorBuilder vectorBuilder4 = new VectorBuilder("Contacts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m8 = new SolidBrush(j);
        PathBuilder pathBuilder3 = new PathBuilder((byte) 24);
        pathBuilder3.moveTo(9.0f, 11.0f);
        pathBuilder3.curveTo(10.7f, 11.0f, 12.0f, 9.7f, 12.0f, 8.0f);
        pathBuilder3.curveTo(12.0f, 6.3f, 10.7f, 5.0f, 9.0f, 5.0f);
        pathBuilder3.curveTo(7.3f, 5.0f, 6.0f, 6.3f, 6.0f, 8.0f);
        pathBuilder3.curveTo(6.0f, 9.7f, 7.3f, 11.0f, 9.0f, 11.0f);
        pathBuilder3.moveTo(4.5f, 18.5f);
        pathBuilder3.curveTo(5.1f, 15.8f, 7.0f, 14.0f, 9.0f, 14.0f);
        pathBuilder3.curveTo(11.0f, 14.0f, 12.9f, 15.8f, 13.5f, 18.5f);
        pathBuilder3.moveTo(15.0f, 9.0f);
        pathBuilder3.verticalLineTo(20.0f);
        pathBuilder3.moveTo(15.0f, 13.0f);
        pathBuilder3.verticalLineTo(20.0f);
        pathBuilder3.moveTo(15.0f, 17.0f);
        pathBuilder3.verticalLineTo(18.0f);
        ArrayList value3 = (ArrayList) pathBuilder3.commands;
        VectorBuilder.addPathData(vectorBuilder4, value3, 0, null, m8, 2.0f, 1, 1, 14336);
        vectorBuilder4.build();
        VectorBuilder vectorBuilder5 = new VectorBuilder("RemoveContact", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m10 = new SolidBrush(j);
        PathBuilder pathBuilder4 = new PathBuilder((byte) 24);
        pathBuilder4.moveTo(9.0f, 11.0f);
        pathBuilder4.curveTo(10.7f, 11.0f, 12.0f, 9.7f, 12.0f, 8.0f);
        pathBuilder4.curveTo(12.0f, 6.3f, 10.7f, 5.0f, 9.0f, 5.0f);
        pathBuilder4.curveTo(7.3f, 5.0f, 6.0f, 6.3f, 6.0f, 8.0f);
        pathBuilder4.curveTo(6.0f, 9.7f, 7.3f, 11.0f, 9.0f, 11.0f);
        pathBuilder4.moveTo(4.5f, 18.5f);
        pathBuilder4.curveTo(5.1f, 15.8f, 7.0f, 14.0f, 9.0f, 14.0f);
        pathBuilder4.curveTo(10.5f, 14.0f, 12.0f, 15.0f, 13.0f, 16.7f);
        pathBuilder4.moveTo(15.0f, 15.0f);
        pathBuilder4.lineTo(20.0f, 20.0f);
        pathBuilder4.moveTo(20.0f, 15.0f);
        pathBuilder4.lineTo(15.0f, 20.0f);
        ArrayList value4 = (ArrayList) pathBuilder4.commands;
        VectorBuilder.addPathData(vectorBuilder5, value4, 0, null, m10, 2.0f, 1, 1, 14336);
        vectorBuilder5.build();
        // Black is read again into j2 for the media icons; it is the same constant as j.
        long j2 = PackedColor.Black;
        VectorBuilder vectorBuilder6 = new VectorBuilder("Play", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m12 = new SolidBrush(j2);
        SolidBrush m13 = new SolidBrush(j2);
        ArrayList destination2 = new ArrayList(32);
        // Play is a closed triangle through (8, 5.5), (18.5, 12) and (8, 18.5).
        destination2.add(new ShapeStart(8.0f, 5.5f));
        destination2.add(new ShapeMove(18.5f, 12.0f));
        destination2.add(new ShapeMove(8.0f, 18.5f));
        destination2.add(ShapeClose.INSTANCE);
        // Unlike the outline-only paths, Play passes a brush in both brush slots, and so do the
        // two skip triangles.
        VectorBuilder.addPathData(vectorBuilder6, destination2, 0, m12, m13, 2.0f, 1, 1, 14336);
        play = vectorBuilder6.build();
        VectorBuilder vectorBuilder7 = new VectorBuilder("Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m14 = new SolidBrush(j2);
        ArrayList destination3 = new ArrayList(32);
        // Pause has two separate starts at x 9 and x 15, both at y 5.5, each followed by a
        // one-argument line node with 18.5.
        destination3.add(new ShapeStart(9.0f, 5.5f));
        destination3.add(new ShapeLine(18.5f));
        destination3.add(new ShapeStart(15.0f, 5.5f));
        destination3.add(new ShapeLine(18.5f));
        // The bar paths pass 2.5, 1, 0 here and in both skip icons, while the 2.0 paths pass 1, 1.
        VectorBuilder.addPathData(vectorBuilder7, destination3, 0, null, m14, 2.5f, 1, 0, 14336);
        pause = vectorBuilder7.build();
        VectorBuilder vectorBuilder8 = new VectorBuilder("SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m15 = new SolidBrush(j2);
        SolidBrush m16 = new SolidBrush(j2);
        ArrayList destination4 = new ArrayList(32);
        // SkipPrevious puts two paths on one builder. The first is a closed left-pointing triangle
        // from (17.5, 6) to (9.5, 12) to (17.5, 18); the second is a bar starting at (6.5, 6).
        destination4.add(new ShapeStart(17.5f, 6.0f));
        destination4.add(new ShapeMove(9.5f, 12.0f));
        destination4.add(new ShapeMove(17.5f, 18.0f));
        destination4.add(ShapeClose.INSTANCE);
        VectorBuilder.addPathData(vectorBuilder8, destination4, 0, m15, m16, 2.0f, 1, 1, 14336);
        SolidBrush m17 = new SolidBrush(j2);
        ArrayList destination5 = new ArrayList(32);
        destination5.add(new ShapeStart(6.5f, 6.0f));
        destination5.add(new ShapeLine(18.0f));
        VectorBuilder.addPathData(vectorBuilder8, destination5, 0, null, m17, 2.5f, 1, 0, 14336);
        skipPrevious = vectorBuilder8.build();
        VectorBuilder vectorBuilder9 = new VectorBuilder("SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush m18 = new SolidBrush(j2);
        SolidBrush m19 = new SolidBrush(j2);
        ArrayList destination6 = new ArrayList(32);
        // SkipNext mirrors SkipPrevious: its triangle points right through (6.5, 6), (14.5, 12)
        // and (6.5, 18), and its bar starts at x 17.5 on the far side.
        destination6.add(new ShapeStart(6.5f, 6.0f));
        destination6.add(new ShapeMove(14.5f, 12.0f));
        destination6.add(new ShapeMove(6.5f, 18.0f));
        destination6.add(ShapeClose.INSTANCE);
        VectorBuilder.addPathData(vectorBuilder9, destination6, 0, m18, m19, 2.0f, 1, 1, 14336);
        SolidBrush m20 = new SolidBrush(j2);
        ArrayList destination7 = new ArrayList(32);
        destination7.add(new ShapeStart(17.5f, 6.0f));
        destination7.add(new ShapeLine(18.0f));
        VectorBuilder.addPathData(vectorBuilder9, destination7, 0, null, m20, 2.5f, 1, 0, 14336);
        skipNext = vectorBuilder9.build();
    }
}
