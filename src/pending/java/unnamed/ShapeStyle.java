package unnamed;

public final class ShapeStyle {
    public Boolean enabled;
    public float offsetX;
    public float offsetY;
    public rk2 layerState;
    public qg startEdge;
    public qg endEdge;
    public b10 brush;
    public boolean clipped;
    public float radius;
    public float sweep;
    public float alpha;
    public float elevation;
    public float[] rawX;
    public float[] rawY;
    public float[] rawZ;
    public float[] rawW;

    /**
     * Unchecked cast: layerState must hold an m8.
     */
    public final m8 getLayer() {
        return (m8) this.layerState.getValue();
    }

    // Corner index is taken modulo 4, wrapping negative values.
    public static float[] pick(qg which, int corner) {
        // For example, -1 maps to 3 and returns which.d, and 5 maps to 1 and returns which.b.
        switch (Math.floorMod(corner, 4)) {
            case 0:
                return which.a;
            case 1:
                return which.b;
            case 2:
            default:
                return which.c;
            case 3:
                return which.d;
        }
    }
}
