package unnamed;

/**
 * Stand-in for the library's visual style (indication) a clickable element draws with; nothing
 * draws here.
 */
public final class VisualStyle {
}
