package unnamed;

/**
 * A handler without arguments as DetailActions' defaults constructor takes it.
 */
public interface ProducerLambda extends Producer {
}
