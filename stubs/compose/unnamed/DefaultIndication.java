package unnamed;

/**
 * Stand-in for the UI library's default press indication.
 */
public final class DefaultIndication implements IndicationSource {
}
