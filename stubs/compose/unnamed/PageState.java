package unnamed;

/**
 * Stand-in for Compose foundation's PagerState under the name a pager's semantics read it by;
 * PagerScrollState implements it.
 */
public interface PageState {
}
