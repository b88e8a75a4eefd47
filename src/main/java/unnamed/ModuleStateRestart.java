package unnamed;

/**
 * Replays the Module page's state part (AppPickerKt.b) with the arguments of its last call.
 */
public final class ModuleStateRestart implements BiAction {
    public XposedServiceClient d;
    public boolean e;
    public boolean f;
    public int g;
    public Producer h;
    public Producer i;
    public Producer j;
    public int k;
    public float l;
    public long m;
    public boolean n;
    public boolean o;
    public Producer p;

    @Override
    public Object invoke(Object composer, Object changed) {
        AppPickerKt.b(d, e, f, g, h, i, j, k, l, m, n, o, p, (ah0) composer, ComposeSupport.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
