/*
 * Renders one page of the main screen's pager, using the tab entry at the page index to choose
 * between the stored Earphones content u and a Module page built from the other fields. Both
 * AppPickerKt calls receive the same d and the composer, in that order, inside one replace group.
 */
package unnamed;

import java.util.List;

/**
 * The pages of the main screen's tab host, one a tab: the Module page shows the module's state
 * (AppPickerKt.b) above its settings (AppPickerKt.c); the Earphones page shows the content it was
 * given, the headphones.
 */
public final class MainScreenPages implements QuadFunction {
    public long d;
    public boolean e;
    public boolean f;
    public Producer g;
    public Action h;
    public ListItem i;
    public List j;
    public XposedServiceClient k;
    public boolean l;
    public boolean m;
    public int n;
    public Producer o;
    public Producer p;
    public Producer q;
    public MutableStateHolder r;
    public MutableStateHolder s;
    public Producer t;
    public ComposableLambdaImpl u;
    public MutableStateHolder v;
    public Action w;
    public Action x;
    public MutableStateHolder y;
    public Action z;
    public MutableStateHolder A;
    public Action B;
    public MutableStateHolder C;
    public Action D;
    public MutableStateHolder E;
    public Action F;
    public Producer G;
    public MutableStateHolder H;
    public Action I;
    public MutableStateHolder J;
    public Action K;
    public MutableStateHolder L;
    public Action M;
    public MutableStateHolder N;
    public Action O;
    public MutableStateHolder P;
    public Action Q;
    public MutableStateHolder R;
    public Action S;
    public MutableStateHolder T;
    public Action U;
    public MutableStateHolder V;
    public Action W;
    public MutableStateHolder X;
    public Action Y;
    public MutableStateHolder Z;
    public Action a0;
    public Producer b0;
    public Producer c0;

    @Override
    public Object invoke(Object pagerScope, Object page, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // page indexes j, so it must be below j.size() or List.get throws; any entry other than
        // Earphones.Earphones takes the Module branch.
        if (j.get((Integer) page) == Earphones.Earphones) {
            // Each branch opens its own replace group key, so when a page turns from one kind to
            // the other its slots are replaced instead of reused.
            composer.startReplaceGroup(1426532710);
            u.invoke(composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1426567001);
        AppPickerKt.b(k, l, m, n, o, p, q, 0, 0.0f, d, true, e, t, composer, 0);
        // Arguments follow field order from v, except that r comes third, after w; keep these
        // positions when adding a setting.
        AppPickerKt.c(0.0f, d, true, v, w, r, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U,
                V, W, X, Y, Z, a0, b0, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
