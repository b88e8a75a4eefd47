package unnamed;

/**
 * Stand-in for Compose UI's Painter: something an Image draws. Nothing is drawn, so a painter only
 * keeps what it would paint.
 */
public abstract class Painter {
}
