/*
 * Box scope pairing a density with packed constraints: maxWidth converts the bounded maximum width
 * to dp through the density, and equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class ConstrainedBoxScope implements ConstrainedScope {
    public DensityProvider density;
    public long constraints;

    public final float maxWidth() {
        DensityScale density = this.density;
        long j = this.constraints;
        if (ConstraintsUtil.hasBoundedWidth(j)) {
            return density.toDp(ConstraintsUtil.maxWidth(j));
        }
        // Unbounded width reports positive infinity instead of a dp value.
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConstrainedBoxScope) {
                ConstrainedBoxScope constrainedBoxScope = (ConstrainedBoxScope) obj;
                if (Arrays2.areEqual(this.density, constrainedBoxScope.density) && ConstraintsUtil.areEqual(this.constraints, constrainedBoxScope.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by mixing the same two fields; density must be non-null here.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String text = ConstraintsUtil.toDisplayString(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + text + ")";
    }
}
