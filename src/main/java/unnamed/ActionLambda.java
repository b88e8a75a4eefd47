package unnamed;

/**
 * A one-argument handler as DetailActions' defaults constructor takes it.
 */
public interface ActionLambda extends Action {
}
