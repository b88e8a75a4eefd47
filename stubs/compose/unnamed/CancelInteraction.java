package unnamed;

/**
 * Stand-in for Compose foundation's PressInteraction.Cancel: a press that did not end in a click.
 */
public final class CancelInteraction implements Interaction {
    public Object press;

    public CancelInteraction() {
    }

    public CancelInteraction(Object press) {
        this.press = press;
    }
}
