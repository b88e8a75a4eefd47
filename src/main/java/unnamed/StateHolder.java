package unnamed;

/**
 * The state of an expandable panel as the screens keep it (ScreenState.slotTable); none of its
 * members is read by the files in the build yet.
 */
public final class StateHolder {
}
