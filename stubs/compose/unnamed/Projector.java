package unnamed;

/**
 * Stand-in for the library's projector that a projection state holds; nothing is projected here.
 */
public final class Projector {
}
