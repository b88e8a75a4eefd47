/*
 * Stores the arguments of one call to AppPickerKt.a in public fields, and on invoke passes them
 * back with the composer it is given. This lets that call be composed again with the same inputs.
 * Every field must be set before the first invoke, because invoke reads them without checks.
 */
package unnamed;

import java.util.List;

/**
 * Replays the main screen's tab host (AppPickerKt.a) with the arguments of its last call.
 */
public final class AppPickerState implements BiAction {
    public Modifier d;
    public List e;
    public Earphones f;
    public Action g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public MutableStateHolder l;
    public long m;
    public XposedServiceClient n;
    public boolean o;
    public boolean p;
    public int q;
    public Producer r;
    public Producer s;
    public ComposableLambdaImpl t;
    public MutableStateHolder u;
    public Action v;
    public MutableStateHolder w;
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
    public Producer d0;
    public boolean e0;
    public boolean f0;
    public Producer g0;
    public Producer h0;
    public Action i0;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The fields go out in declaration order, which must match AppPickerKt.a's parameters
        // exactly. Several neighbours share a type (Producer r and s, or the Action and
        // MutableStateHolder pairs), so reordering them would still compile but would swap
        // arguments. The incoming changed value is ignored, and
        // ComposeSupport.updateChangedFlags(1) is passed in its place.
        AppPickerKt.a(d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J,
                K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, h0, i0, (ah0) composer,
                ComposeSupport.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
