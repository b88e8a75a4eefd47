package unnamed;

/**
 * Stand-in for a library channel under R8's name ks, which an effect opens on a Session.
 */
public interface ks {
}
