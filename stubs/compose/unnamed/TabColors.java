package unnamed;

/**
 * Colours of a tab strip; the stand-in draws nothing, so nothing reads them.
 */
public final class TabColors {
}
