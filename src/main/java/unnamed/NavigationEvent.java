/*
 * Mutable sample of a gesture: swipe edge, progress, touch position and frame time, with value
 * equality over all five fields.
 */
package unnamed;

public final class NavigationEvent {
    public int swipeEdge;
    public float progress;
    public float touchX;
    public float touchY;
    public long frameTimeMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class through getClass rather than instanceof, and compares the
        // floats with ==, so each field must match exactly.
        return obj != null && NavigationEvent.class == obj.getClass() && this.touchX == ((NavigationEvent) obj).touchX && this.touchY == ((NavigationEvent) obj).touchY && this.progress == ((NavigationEvent) obj).progress && this.swipeEdge == ((NavigationEvent) obj).swipeEdge && this.frameTimeMillis == ((NavigationEvent) obj).frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress, swipeEdge and then frameTimeMillis, each step
        // multiplying by 31, so the same five fields decide both equality and hash.
        return Long.hashCode(this.frameTimeMillis) + Hashing.hashInt(this.swipeEdge, Hashing.hashFloat(this.progress, Hashing.hashFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        float f = this.touchX;
        float f2 = this.touchY;
        float f3 = this.progress;
        int i = this.swipeEdge;
        long j = this.frameTimeMillis;
        StringBuilder sb = new StringBuilder("NavigationEvent(touchX=");
        sb.append(f);
        sb.append(", touchY=");
        sb.append(f2);
        sb.append(", progress=");
        sb.append(f3);
        sb.append(", swipeEdge=");
        sb.append(i);
        sb.append(", frameTimeMillis=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
