package unnamed;

/**
 * Stand-in for Kotlin's closed float range as some files read it: start and end.
 */
public final class FloatRange {
    public float start;
    public float end;
}
