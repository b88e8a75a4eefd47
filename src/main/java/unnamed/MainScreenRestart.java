/*
 * Captures every argument of one LayoutUtils.MainScreen call so the composer can run that call
 * again with them when its scope must recompose.
 */
package unnamed;

/**
 * Replays LayoutUtils.MainScreen with the arguments of its last call.
 */
public final class MainScreenRestart implements BiAction {
    /**
     * Ten states but nine setters: s9 is passed with no setter, just before body.
     */
    final MutableStateHolder s0, s1, s2, s3, s4, s5, s6, s7, s8, s9;
    final Action a0, a1, a2, a3, a4, a5, a6, a7, a8;
    final Producer body;
    final int changed;

    public MainScreenRestart(MutableStateHolder s0, Action a0, MutableStateHolder s1, Action a1, MutableStateHolder s2, Action a2,
            MutableStateHolder s3, Action a3, MutableStateHolder s4, Action a4, MutableStateHolder s5, Action a5, MutableStateHolder s6,
            Action a6, MutableStateHolder s7, Action a7, MutableStateHolder s8, Action a8, MutableStateHolder s9, Producer body, int changed) {
        this.s0 = s0; this.a0 = a0; this.s1 = s1; this.a1 = a1; this.s2 = s2; this.a2 = a2; this.s3 = s3; this.a3 = a3;
        this.s4 = s4; this.a4 = a4; this.s5 = s5; this.a5 = a5; this.s6 = s6; this.a6 = a6; this.s7 = s7; this.a7 = a7;
        this.s8 = s8; this.a8 = a8; this.s9 = s9; this.body = body; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 keeps the recorded change bits and sets the lowest one, the bit the screen
        // bodies here pass to shouldExecute as changed & 1.
        LayoutUtils.MainScreen(s0, a0, s1, a1, s2, a2, s3, a3, s4, a4, s5, a5, s6, a6, s7, a7, s8, a8, s9, body,
                (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
