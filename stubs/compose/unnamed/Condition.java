package unnamed;

/** Stand-in for Compose runtime's SaverScope: the scope a saver's save function runs in. */
public interface Condition {
}
