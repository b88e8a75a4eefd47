package unnamed;

/**
 * Compose foundation's PaddingValues under the name some contents read them by (PaddingInsets).
 */
public interface ContentPadding extends LayoutScope {
}
