/*
 * Converts points between absolute and field-relative coordinates, clamps them to a clip rectangle
 * and turns them into text positions through the layout in scale. A point is a long holding two
 * float bit patterns, x in the high 32 bits and y in the low 32. Transforms apply only when start
 * and end are both present and active; otherwise a point passes through unchanged. SeekController
 * relies on toAbsolute and toIndex.
 */
package unnamed;

public final class ClipRangeMapper {
    public TransformSource start;
    public TransformSource end;
    public TextLayoutData scale;

    /**
     * Clamp [abs] into clip bounds in absolute coordinates.
     */
    public final long clampToRange(long abs) {
        // The clip starts unbounded and becomes end mapped into start only when start is active
        // and end is present, so a missing or inactive source leaves the point unclamped.
        TransformSource local = start;
        Offset clip = Offset.UNBOUNDED;
        if (local != null) {
            Offset mapped;
            TransformSource other;
            if (local.isActive()) {
                other = end;
                if (other != null) {
                    mapped = other.mapTo(local, true);
                } else {
                    mapped = null;
                }
            } else {
                mapped = clip;
            }

            if (mapped != null) {
                clip = mapped;
            }
        }

        // Each axis is clamped on its own; with left 0 and right 100, an x of 150 becomes 100 and
        // -5 becomes 0, and y is held between top and bottom the same way.
        int bits = (int) (abs >> 32);
        float x = Float.intBitsToFloat(bits);
        if (x < clip.left) {
            x = clip.left;
        } else {
            x = Float.intBitsToFloat(bits);
            if (x > clip.right) {
                x = clip.right;
            } else {
                x = Float.intBitsToFloat(bits);
            }
        }

        int lowBits = (int) (abs & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(lowBits);
        if (y < clip.top) {
            y = clip.top;
        } else {
            y = Float.intBitsToFloat(lowBits);
            if (y > clip.bottom) {
                y = clip.bottom;
            } else {
                y = Float.intBitsToFloat(lowBits);
            }
        }

        // Masking y's bits keeps its sign from spilling into the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Convert an absolute coordinate into a text index.
     */
    public final int toIndex(long abs, boolean clamp) {
        // Clamping is optional, but the point is always made relative before the layout maps it to
        // an index.
        long position = clamp ? this.clampToRange(abs) : abs;
        long relative = this.toRelative(position);
        return scale.layout.getIndex(relative);
    }

    /**
     * Returns true when [abs] falls between the bounds of the line it maps to.
     */
    public final boolean isInRange(long abs) {
        // The y coordinate picks the line; x is tested against its left and right.
        long relative = this.toRelative(this.clampToRange(abs));
        int bits = (int) (relative & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(bits);
        TextLayoutData currentScale = this.scale;
        int line = currentScale.layout.getLineForY(y);
        bits = (int) (relative >> 32);
        return Float.intBitsToFloat(bits) >= currentScale.getLineLeft(line)
                && Float.intBitsToFloat(bits) <= currentScale.getLineRight(line);
    }

    /**
     * Convert an absolute coordinate to field-relative coordinates.
     */
    public final long toRelative(final long abs) {
        TransformSource startSource = start;
        if (startSource != null && startSource.isActive() && (startSource = end) != null && startSource.isActive()) {
            // Both sources must be active; this calls start.transform(end, ...), while toAbsolute
            // calls end.transform(start, ...).
            return start.transform(startSource, abs);
        }
        return abs;
    }

    /**
     * Convert a field-relative coordinate into absolute coordinates.
     */
    public final long toAbsolute(final long rel) {
        TransformSource startSource = start;
        if (startSource != null && startSource.isActive() && (startSource = end) != null && startSource.isActive()) {
            return end.transform(start, rel);
        }
        return rel;
    }
}
