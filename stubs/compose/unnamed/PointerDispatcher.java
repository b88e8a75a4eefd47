package unnamed;

/**
 * Stand-in for what hands a pointer sample on to its target. No events come here.
 */
public interface PointerDispatcher {
    Object dispatch(PointerTarget target, Object value);
}
