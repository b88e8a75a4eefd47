package unnamed;

/** Stand-in for Compose foundation's HandleState of a text field: a selection or a cursor. */
public enum SelectionMode {
    Selection, Cursor
}
