package unnamed;

/**
 * Stand-in for the UI library's typography under R8's name: its fourteen text styles, each in its
 * own state (a to n); a() and b() read styles d and h.
 */
public final class cq2 {
    public final BooleanState a, b, c, d, e, f, g, h, i, j, k, l, m, n;

    public cq2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n) {
        this.a = StateFactory.mutableStateOf(a);
        this.b = StateFactory.mutableStateOf(b);
        this.c = StateFactory.mutableStateOf(c);
        this.d = StateFactory.mutableStateOf(d);
        this.e = StateFactory.mutableStateOf(e);
        this.f = StateFactory.mutableStateOf(f);
        this.g = StateFactory.mutableStateOf(g);
        this.h = StateFactory.mutableStateOf(h);
        this.i = StateFactory.mutableStateOf(i);
        this.j = StateFactory.mutableStateOf(j);
        this.k = StateFactory.mutableStateOf(k);
        this.l = StateFactory.mutableStateOf(l);
        this.m = StateFactory.mutableStateOf(m);
        this.n = StateFactory.mutableStateOf(n);
    }

    public Object a() {
        return d.getValue();
    }

    public Object b() {
        return h.getValue();
    }
}
