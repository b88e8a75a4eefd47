package unnamed;

/**
 * Stand-in for Compose runtime's ComposableLambda as some files of the first commit declare it;
 * ComposableLambdaImpl implements it.
 */
public interface ComposableLambdaN extends BiAction {
}
