package unnamed;

/**
 * Stand-in for Compose UI's nested scroll dispatcher: hands a scroll on to a connection. Nothing
 * scrolls here.
 */
public interface NestedPointerDispatcher {
    Object dispatch(NestedPointerTarget target, Object value);
}
