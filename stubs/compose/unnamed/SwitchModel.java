package unnamed;

/** Stand-in for Compose animation's Transition.Segment of a toggle, as its transition specs read it: the state it goes to. */
public final class SwitchModel {
    public SwitchState state;
}
