package unnamed;

/**
 * A component whose content is a composable member (consume), replayed by its restart lambda.
 */
public interface EventConsumer {
    void consume(int changed, ah0 composer);
}
