package unnamed;

/**
 * Stand-in for Compose foundation's PressInteraction.Cancel: a press that did not end in a click.
 */
public final class CancelInteraction {
    public Object press;
}
