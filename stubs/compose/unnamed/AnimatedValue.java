package unnamed;

/**
 * Stand-in for Compose animation's animated value as some files read it (getValue, current);
 * Animatable implements it.
 */
public interface AnimatedValue {
    Object getValue();

    default Object current() {
        return getValue();
    }
}
