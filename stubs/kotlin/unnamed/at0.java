package unnamed;

/**
 * Stand-in for kotlinx-serialization's Json builder under R8's name at0: the three flags a
 * configuring block sets (a, b, c).
 */
public final class at0 {
    public boolean a;
    public boolean b;
    public boolean c;
}
