package unnamed;

/**
 * Stand-in for what a clickable node keeps for a released key; no key comes here.
 */
public final class Listener {
}
