/*
 * Mutable value holding an arc's two ellipse radii, theta, the isMoreThanHalf and isPositiveArc
 * flags, and the arcStartX and arcStartY point. equals, hashCode and toString are built from these
 * seven fields. The int given to the constructor goes straight to vs1.
 */
package unnamed;

public final class ArcTo extends vs1 {
    public float arcStartX;
    public float arcStartY;
    public boolean isMoreThanHalf;
    public boolean isPositiveArc;
    public float theta;
    public float verticalEllipseRadius;
    public float horizontalEllipseRadius;

    public ArcTo(int i10) {
        super(i10);
    }

    /**
     * Only the seven fields declared here are compared, not anything vs1 keeps. Float.compare
     * treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches the
     * Float.hashCode used below.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) obj;
        if (Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arcTo.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, arcTo.arcStartX) != 0) {
            return false;
        }
        if (Float.compare(this.arcStartY, arcTo.arcStartY) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals, passing 31 to each Hashing and HashingUtils
     * helper. The arcStartY hash is added last without another multiply. Because the fields are
     * mutable, changing one after the object is in a hash set changes its hash.
     */
    public final int hashCode() {
        int hashCode = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int a10 = Hashing.combineFloat(this.verticalEllipseRadius, hashCode, 31);
        int b10 = HashingUtils.combineBoolean(
                HashingUtils.combineBoolean(Hashing.combineFloat(this.theta, a10, 31), 31, this.isMoreThanHalf), 31,
                this.isPositiveArc);
        int a12 = Hashing.combineFloat(this.arcStartX, b10, 31);
        return Float.hashCode(this.arcStartY) + a12;
    }

    public final String toString() {
        float f10 = this.horizontalEllipseRadius;
        float f11 = this.verticalEllipseRadius;
        float f12 = this.theta;
        boolean z10 = this.isMoreThanHalf;
        boolean z11 = this.isPositiveArc;
        float f13 = this.arcStartX;
        float f14 = this.arcStartY;
        // builderWithFloats starts the text with both radii and the theta label. The remaining
        // values are appended in the same order that equals compares them.
        StringBuilder q10 = Hashing.builderWithFloats("ArcTo(horizontalEllipseRadius=", f10, ", verticalEllipseRadius=", f11, ", theta=");
        q10.append(f12);
        q10.append(", isMoreThanHalf=");
        q10.append(z10);
        q10.append(", isPositiveArc=");
        q10.append(z11);
        q10.append(", arcStartX=");
        q10.append(f13);
        q10.append(", arcStartY=");
        q10.append(f14);
        q10.append(")");
        return q10.toString();
    }
}
