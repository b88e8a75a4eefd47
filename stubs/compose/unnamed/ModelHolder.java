package unnamed;

/**
 * The owner of a view model store: the type named by the creation extras key of kind 9.
 */
public interface ModelHolder {
}
