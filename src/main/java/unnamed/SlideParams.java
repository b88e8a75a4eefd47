/*
 * Value holder pairing a slide-offset function with a finite animation spec, compared field by
 * field through ValueEquality.j and printed as Slide(...).
 */
package unnamed;

public final class SlideParams {

    public final Action slideOffset;

    public final FiniteAnimationSpec animationSpec;

    public SlideParams(Action slideOffset, FiniteAnimationSpec animationSpec) {

        this.slideOffset = slideOffset;

        this.animationSpec = animationSpec;

    }

    @Override

    public final boolean equals(Object obj) {

        boolean z2;

        if (this == obj) { z2 = true; } else if (!(obj instanceof SlideParams)) { z2 = false; } else {

            SlideParams slideParams = (SlideParams) obj;

            // Stops at the first unequal field; animationSpec is compared only when slideOffset
            // matches.
            if (!ValueEquality.j(this.slideOffset, slideParams.slideOffset)) {

                z2 = false;

            } else z2 = ValueEquality.j(this.animationSpec, slideParams.animationSpec);

        }

        return z2;

    }

    @Override

    public final int hashCode() {

        // Combines as slideOffset's hash times 31 plus animationSpec's hash; both fields are
        // dereferenced, so both must be non-null.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);

    }

    @Override

    public final String toString() {

        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";

    }

}
