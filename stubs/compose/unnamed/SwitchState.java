package unnamed;

/** Stand-in for Compose UI's ToggleableState: on, off or indeterminate. */
public enum SwitchState {
    On, Off, Indeterminate
}
