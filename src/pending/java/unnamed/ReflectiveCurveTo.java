/*
 * A path segment with two points. equals compares the four coordinates with Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0. hashCode folds the coordinates with multiplier 31, and
 * toString labels them x1, y1, x2 and y2.
 */
package unnamed;

public final class ReflectiveCurveTo extends ShapeSegment {
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo other = (ReflectiveCurveTo) o;
        if (Float.compare(this.startX, other.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, other.startY) != 0) {
            return false;
        }
        if (Float.compare(this.endX, other.endX) != 0) {
            return false;
        }
        if (Float.compare(this.endY, other.endY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(this.startX) * 31;
        int h1 = Hashing.combineFloat(this.startY, h, 31);
        int h2 = Hashing.combineFloat(this.endX, h1, 31);
        // endY's hash is added last without a multiply.
        return Float.hashCode(this.endY) + h2;
    }

    @Override
    public final String toString() {
        float startX = this.startX;
        float startY = this.startY;
        float endX = this.endX;
        float endY = this.endY;
        return Hashing.format("ReflectiveCurveTo(x1=", startX, ", y1=", startY, ", x2=").append(endX).append(", y2=").append(endY).append(")").toString();
    }

    /**
     * size goes to ShapeSegment, and all four coordinates start at 0.
     */
    public ReflectiveCurveTo(int size) {
        super(size);
    }
}
