package unnamed;

/**
 * Stand-in for Compose foundation's PressInteraction.Release: the end of a press.
 */
public final class ReleaseInteraction implements Interaction {
    public Object press;
}
