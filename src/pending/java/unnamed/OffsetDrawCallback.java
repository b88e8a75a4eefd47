package unnamed;

public final class OffsetDrawCallback implements ag0 {
    public q7 canvas;
    public pf0 foreground;
    public pf0 background;
    public float radius;
    public boolean clip;

    @Override
    public final Object invoke(Object obj) {
        n50 scope = (n50) obj;
        float strokeWidth = scope.H(((h30) this.background.a()).d);
        zu2 unit = zu2.a;
        // Nothing is drawn for a zero or negative stroke width.
        if (strokeWidth <= 0.0f) {
            return unit;
        }
        float halfStroke = strokeWidth / 2.0f;
        // scope.a() packs width in the high 32 bits and height in the low 32 bits. Each is shrunk
        // by one stroke, so 100x50 with stroke 4 draws 96x46 offset by 2.
        float width = Float.intBitsToFloat((int) (scope.a() >> 32)) - strokeWidth;
        float height = Float.intBitsToFloat((int) (scope.a() & 4294967295L)) - strokeWidth;
        if (width <= 0.0f || height <= 0.0f) {
            return unit;
        }
        float cornerRadius = this.radius - halfStroke;
        // The inner corner radius never goes below zero.
        if (cornerRadius < 0.0f) {
            cornerRadius = 0.0f;
        }
        q7 surface = this.canvas;
        surface.i();
        ec1.j(surface, width, height, cornerRadius, this.clip);
        nx2 transform = (nx2) scope.P().b;
        transform.z(halfStroke, halfStroke);
        try {
            n50.M(scope, surface, ((hp) this.foreground.a()).a, 0.0f, new jj2(strokeWidth, 0.0f, 0, 0, 30), 52);
            return unit;
        } finally {
            // The half-stroke translation is undone even if drawing throws.
            nx2 restore = (nx2) scope.P().b;
            restore.z(-halfStroke, -halfStroke);
        }
    }
}
