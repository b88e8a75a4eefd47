package unnamed;

/**
 * The motion of an expandable panel as the screens keep it (ScreenState.scope); none of its
 * members is read by the files in the build yet.
 */
public final class MotionSpec {
}
