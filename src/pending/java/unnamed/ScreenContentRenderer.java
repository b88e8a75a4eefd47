package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Two composable bodies are selected by d. With 0 it draws a background box holding the content
 * list; any other value renders a scaffold with a header and a body.
 */
public final class ScreenContentRenderer implements BiAction {

    public ScreenState e;
    public MutableStateHolder f;
    public long g;
    public MutableStateHolder h;
    public Action i;
    public MutableStateHolder j;
    public Action k;
    public MutableStateHolder l;
    public Action m;
    public MutableStateHolder n;
    public Action o;
    public MutableStateHolder p;
    public Action q;
    public MutableStateHolder r;
    public Action s;
    public MutableStateHolder t;
    public Action u;
    public Action v;
    public Object w;

    public final byte d;

    public ScreenContentRenderer(byte b) {
        d = b;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte d = this.d;
        UnitValue unit = UnitValue.INSTANCE;
        switch (d) {
        case 0:
        {
            long g = this.g;
            ScreenState e = this.e;
            // When d is 0, w must be a LayoutScope; the default branch casts it to
            // MutableStateHolder, so a mismatched type throws ClassCastException.
            LayoutScope w = (LayoutScope) this.w;
            MutableStateHolder f = this.f;
            Action i = this.i;
            MutableStateHolder h = this.h;
            Action k = this.k;
            MutableStateHolder j = this.j;
            Action m = this.m;
            MutableStateHolder l = this.l;
            Action o = this.o;
            MutableStateHolder n = this.n;
            Action q = this.q;
            MutableStateHolder p = this.p;
            Action s = this.s;
            MutableStateHolder r = this.r;
            Action u = this.u;
            MutableStateHolder t = this.t;
            Action v = this.v;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;

            // Bit 0 and the masked compare against 2 decide whether this call must run; otherwise
            // skipGroup keeps the earlier output.
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                ViewModifier background = BackgroundModifiers.withBackground(FillModifiers.FULL, g,
                        ShapeModifiers.DEFAULT_SHAPE);
                MeasureRule measureRule = BoxLayouts.measureRule(NodeProperties.START_ALIGNMENT, false);
                // The key hash is read before startNode, so it is recorded on the node created
                // below.
                int hashCode = Long.hashCode(composer.keyHash);
                LocalValueMap locals = composer.localMap();
                ViewModifier modifier = ValueEquality.materialize(composer, background);
                // A new node is inserted on first composition and the existing one reused
                // afterwards. The property sets that follow apply to whichever node is current.
                composer.startNode();
                if (composer.isInserting) {
                    composer.insertNode();
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.set(NodeProperties.SET_MEASURE_RULE, composer, measureRule);
                NodeUpdater.set(NodeProperties.SET_LOCALS, composer, locals);
                Integer keyHash = hashCode;
                NodeUpdater.set(NodeProperties.SET_KEY_HASH, composer, keyHash);
                NodeUpdater.applyKeyHash(composer);
                NodeUpdater.set(NodeProperties.SET_MODIFIER, composer, modifier);
                // The list receives the combined style modifier, plus the scope's base modifier
                // padded by 28.
                LayoutHelpers.contentList(ShapeModifiers.combine(InsetModifiers.insets(ModifierRoot.INSTANCE), e.style),
                        LayoutHelpers.padding(w.baseModifier(), 28.0F, 5), f, i, h, k, j, m, l, o, n, q, p, s, r, u,
                        t, v, composer, 0);
                // Closes the node opened by startNode. The two calls must stay paired.
                composer.endGroup(true);
            } else {
                composer.skipGroup();
            }
            return unit;
        }
        default:
        {
            ScreenState e = this.e;
            MutableStateHolder f = this.f;
            long g = this.g;
            MutableStateHolder h = this.h;
            Action i = this.i;
            MutableStateHolder j = this.j;
            Action k = this.k;
            MutableStateHolder l = this.l;
            Action m = this.m;
            MutableStateHolder n = this.n;
            Action o = this.o;
            MutableStateHolder p = this.p;
            Action q = this.q;
            MutableStateHolder r = this.r;
            Action s = this.s;
            MutableStateHolder t = this.t;
            Action u = this.u;
            MutableStateHolder w = (MutableStateHolder) this.w;
            Action v = this.v;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;

            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                // The header is built with tag 5 and receives only the state and one holder.
                ScreenHeader header = new ScreenHeader((byte) 5);
                header.e = e;
                header.f = f;
                // Publishes header.e and header.f before the header is captured by the lambda.
                VarHandle.storeStoreFence();
                ContentLambda topBar = ColorConversions.composableLambda(1022069266, header, composer);
                ScreenBody body = new ScreenBody();
                body.d = g;
                body.e = e;
                body.f = h;
                body.g = i;
                body.h = j;
                body.i = k;
                body.j = l;
                body.k = m;
                body.l = n;
                body.m = o;
                body.n = p;
                body.o = q;
                body.p = r;
                body.q = s;
                body.r = t;
                body.s = u;
                body.t = w;
                body.u = v;
                // Publishes all body fields before the body is captured by the lambda.
                VarHandle.storeStoreFence();
                // Only the top bar and the content are supplied; every other argument is passed as
                // null or zero.
                ScaffoldLayout.render(null, topBar, null, null, 0, null, 0, null, null, 0L, null,
                        ColorConversions.composableLambda(1641909918, body, composer), composer, 48, 2045);
            } else {
                composer.skipGroup();
            }
            return unit;
        }
        }
    }
}
