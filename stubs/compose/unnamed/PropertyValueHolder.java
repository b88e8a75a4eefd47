package unnamed;

/**
 * Stand-in for the library holder of a semantics property's value.
 */
public final class PropertyValueHolder {
    public Object value;
}
