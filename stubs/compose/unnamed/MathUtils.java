package unnamed;

/**
 * The least-squares fit that the velocity tracker's Lsq2 strategy uses.
 */
public final class MathUtils {
    /**
     * Fits a polynomial of degree 2 (less when there are fewer samples) to the first sampleCount
     * points (x, y) by QR decomposition; coefficients[i] receives the factor of x^i. Throws
     * IllegalArgumentException when the points give no solution.
     */
    public static void polyFitLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        int degree = 2;
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int truncatedDegree = Math.min(degree, sampleCount - 1);
        int n = truncatedDegree + 1;
        // a[i][h] = x[h]^i; q is its orthonormal basis, r the upper triangular factor.
        float[][] a = new float[n][sampleCount];
        for (int h = 0; h < sampleCount; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][sampleCount];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            System.arraycopy(a[j], 0, q[j], 0, sampleCount);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], sampleCount);
                for (int h = 0; h < sampleCount; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], sampleCount));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            for (int h = 0; h < sampleCount; h++) {
                q[j][h] /= norm;
            }
            for (int i = 0; i < n; i++) {
                r[j][i] = i < j ? 0.0f : dot(q[j], a[i], sampleCount);
            }
        }
        // Solves r * coefficients = transpose(q) * y by back substitution.
        for (int i = n - 1; i >= 0; i--) {
            float value = dot(q[i], y, sampleCount);
            for (int j = n - 1; j > i; j--) {
                value -= r[i][j] * coefficients[j];
            }
            coefficients[i] = value / r[i][i];
        }
        for (int i = n; i <= degree; i++) {
            coefficients[i] = 0.0f;
        }
    }

    private static float dot(float[] a, float[] b, int count) {
        float sum = 0.0f;
        for (int i = 0; i < count; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }
}
