/*
 * Keeps every argument of the last AppPickerKt.c call in fields and, when the composer invokes it,
 * calls AppPickerKt.c again with them, so the Module page's settings part can recompose by itself.
 */
package unnamed;

/**
 * Replays the Module page's settings part (AppPickerKt.c) with the arguments of its last call.
 */
public final class ModuleSettingsRestart implements BiAction {
    public float d;
    public long e;
    public boolean f;
    /**
     * Fields g through M alternate a state holder and its setter, as ModuleSettingsContent reads
     * them, with s, the app picker's opener, between r and t.
     */
    public MutableStateHolder g;
    public Action h;
    public MutableStateHolder i;
    public Action j;
    public MutableStateHolder k;
    public Action l;
    public MutableStateHolder m;
    public Action n;
    public MutableStateHolder o;
    public Action p;
    public MutableStateHolder q;
    public Action r;
    public Producer s;
    public MutableStateHolder t;
    public Action u;
    public MutableStateHolder v;
    public Action w;
    public MutableStateHolder x;
    public Action y;
    public MutableStateHolder z;
    public Action A;
    public MutableStateHolder B;
    public Action C;
    public MutableStateHolder D;
    public Action E;
    public MutableStateHolder F;
    public Action G;
    public MutableStateHolder H;
    public Action I;
    public MutableStateHolder J;
    public Action K;
    public MutableStateHolder L;
    public Action M;
    public Producer N;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Fields go out in declaration order from d to N, so adding or reordering one must match
        // c's parameters; the changed argument is ignored in favour of flags built from 1.
        AppPickerKt.c(d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J,
                K, L, M, N, (ah0) composer, ComposeSupport.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
