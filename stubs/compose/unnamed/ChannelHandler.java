package unnamed;

/**
 * A component whose content is a composable member (handle), replayed by its restart lambda.
 */
public interface ChannelHandler {
    void handle(int changed, ah0 composer);
}
