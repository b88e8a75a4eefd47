package unnamed;

/** Stand-in for statics R8 merged under a lost name: M is the material colour library's MaterialDynamicColors. */
public final class p3 {
    public static final xp M = new xp();

    private p3() {
    }
}
