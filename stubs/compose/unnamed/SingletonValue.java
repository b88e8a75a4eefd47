package unnamed;

/** Stand-in for a stateless library object that the first commit keeps one of; it is meaningful only by identity. */
public final class SingletonValue {
}
