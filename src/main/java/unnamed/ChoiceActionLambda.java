package unnamed;

/**
 * A three-argument handler as DetailActions' defaults constructor takes it.
 */
public interface ChoiceActionLambda extends ChoiceAction {
}
