package unnamed;

/** Stand-in for Compose animation's keyframes block: it fills a KeyframesSpec's builder. */
public interface SpecBlock extends Action {
}
