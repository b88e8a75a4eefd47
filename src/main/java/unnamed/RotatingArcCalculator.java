/*
 * Holds the mutable geometry of an arc whose angle sweeps through a quarter turn as a position
 * advances. updateAngle turns a position into an eased fraction through a lookup table and stores
 * the sine and cosine of the resulting angle. dx and dy read those stored values, so updateAngle
 * must run first for them to be current.
 */
package unnamed;

public final class RotatingArcCalculator {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float spanX;
    public float spanY;
    public float span;
    public float sinAngle;
    public float cosAngle;
    public float[] lookup;
    public float offset;
    public float radius;
    public float direction;
    public float progress;
    public float sweep;
    public boolean linear;
    public float lastX;
    public float lastY;

    public final float dx() {
        float dx = this.progress * this.cosAngle;
        float dy = (-this.sweep) * this.sinAngle;
        // The vector (progress·cos, -sweep·sin) is rescaled to length radius, then signed by
        // direction.
        float norm = this.radius / ((float) Math.hypot(dx, dy));
        return dx * this.direction * norm;
    }

    public final float dy() {
        float dx = this.progress * this.cosAngle;
        float dy = (-this.sweep) * this.sinAngle;
        float norm = this.radius / ((float) Math.hypot(dx, dy));
        return dy * this.direction * norm;
    }

    public final void updateAngle(float position) {
        float eased;
        // When direction is -1, distance is measured back from startY; otherwise it is measured
        // forward from startX. offset converts the distance into a fraction, which is then clamped
        // to 0..1.
        float t = (this.direction == -1.0f ? this.startY - position : position - this.startX) * this.offset;
        if (t <= 0.0f) {
            eased = 0.0f;
        } else if (t >= 1.0f) {
            eased = 1.0f;
        } else {
            // Linear interpolation in the 100-step lookup table
            float v = t * 100.0f;
            // Example: t = 0.257 gives v = 25.7 and i = 25, so the result lies 70% of the way from
            // lookup[25] to lookup[26]. Since t < 1, i + 1 is at most 100, so the table needs at
            // least 101 entries.
            int i = (int) v;
            float[] table = this.lookup;
            float base = table[i];
            eased = ((table[i + 1] - base) * (v - i)) + base;
        }
        // 1.5707964 is π/2 as a float, so eased values from 0 to 1 map to angles from 0 to 90
        // degrees.
        double d = eased * 1.5707964f;
        this.sinAngle = (float) Math.sin(d);
        this.cosAngle = (float) Math.cos(d);
    }
}
