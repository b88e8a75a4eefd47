package unnamed;

/**
 * How a navigation item shows itself: icon above its label, the icon alone, or the icon with the
 * label shown only while selected.
 */
public enum NavigationItemType {
    IconAndText,
    IconOnly,
    IconWithSelectedLabel
}
