package unnamed;

/** Stand-in for the empty hover timer that Compose UI's pointer icon element starts with. */
public final class TimerHolder {
}
