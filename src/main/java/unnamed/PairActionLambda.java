package unnamed;

/**
 * A suspend handler of one argument as DetailActions' defaults constructor takes it.
 */
public interface PairActionLambda extends SuspendFunction2 {
}
