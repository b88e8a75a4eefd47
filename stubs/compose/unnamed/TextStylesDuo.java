package unnamed;

/** Stand-in for Compose animation's KeyframesSpec, as a toggle's transition spec gives it. */
public interface TextStylesDuo {
}
