package unnamed;

/**
 * Stand-in for Compose animation's transition animation state under R8's name ys2.
 */
public class ys2 {
}
