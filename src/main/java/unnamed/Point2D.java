/*
 * Mutable pair of double coordinates with public fields and no behaviour.
 */
package unnamed;

public final class Point2D {

    public double x;

    public double y;
}
