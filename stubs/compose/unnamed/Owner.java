package unnamed;

/**
 * Stand-in for Compose UI's Owner: what hosts the layout nodes (the compose view).
 */
public interface Owner {
}
