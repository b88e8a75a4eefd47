package unnamed;

/** Stand-in for Compose runtime's RememberObserverHolder: a remembered observer (value) as a slot keeps it. */
public final class RememberObserverHolder {
    public Object value;
}
