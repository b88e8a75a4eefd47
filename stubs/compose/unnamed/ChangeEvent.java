package unnamed;

/**
 * A change a view's state is told of; the state keeps each one and passes it to its notifier.
 */
public interface ChangeEvent {
}
