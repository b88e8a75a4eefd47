/*
 * Value type pairing a fade alpha with an animation spec. It gives equality and hashing over both
 * fields and a Fade(...) string.
 */
package unnamed;

public final class FadeSpec {
  public final float alpha;

  public final Keyed animationSpec;

  public FadeSpec(final float alpha, final Keyed animationSpec) {
    this.alpha = alpha;
    this.animationSpec = animationSpec;
  }

  public boolean equals(final Object other) {
    if(this == other)
      return true;

    if(!(other instanceof FadeSpec))
      return false;

    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees with
    // Float.hashCode used below.
    if(Float.compare(this.alpha, ((FadeSpec) other).alpha) != 0)
      return false;

    if(!Arrays2.areEqual(this.animationSpec, ((FadeSpec) other).animationSpec))
      return false;

    return true;
  }

  public int hashCode() {
    return this.animationSpec.hashCode() + Float.hashCode(this.alpha) * 31;
  }

  public String toString() {
    return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
  }
}
