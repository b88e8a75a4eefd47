package unnamed;

/**
 * Marker type that adds no members to db. SlideParams uses it for animationSpec.
 */
public interface UiEventListener extends db {

}
