package unnamed;

/**
 * Compose foundation's PaddingValues under the name some contents read them by (PaddingInsets).
 */
public interface InsetSpec extends LayoutScope {
}
