package unnamed;

/**
 * Stand-in for Compose runtime's ValueHolder: gives a composition local's default value, read with
 * the locals provided where it is read.
 */
public interface LocalValueHolder {
    Object readValue(CompositionLocalMap map);
}
