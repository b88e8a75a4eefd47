package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's body, copied from SettingsPanelContent: the tab host (the Module and
 * Earphones tabs with their navigation bar) and, over it, the stack of route pages, each slot
 * drawn with its animation. The tabs receive the module's states and the sixteen settings with
 * their setters; the pages receive the headset state, its handlers and the nine UI preferences.
 */
public final class ListScreenContent implements ChoiceAction {
    public long d;
    public List e;
    public boolean f;
    public List g;
    public MutableStateHolder h;
    public MutableStateHolder i;
    public boolean j;
    public MutableStateHolder k;
    public Context l;
    public Producer m;
    public MutableStateHolder n;
    public MutableStateHolder o;
    public MutableStateHolder p;
    public MutableStateHolder q;
    public MutableStateHolder r;
    public MutableStateHolder s;
    public MutableStateHolder t;
    public Action u;
    public MutableStateHolder v;
    public MutableStateHolder w;
    public MutableStateHolder x;
    public MutableStateHolder y;
    public MutableStateHolder z;
    public MutableStateHolder A;
    public MutableStateHolder B;
    public MutableStateHolder C;
    public MutableStateHolder D;
    public ScopeRef E;
    public MutableStateHolder F;
    public MutableIntState G;
    public MutableStateHolder H;
    public MutableStateHolder I;
    public MutableStateHolder J;
    public MutableStateHolder K;
    public MutableStateHolder L;
    public MutableStateHolder M;
    public MutableStateHolder N;
    public boolean O;
    public String P;
    public String Q;
    public MutableStateHolder R;
    public MutableStateHolder S;
    public boolean T;
    public DetailActions U;
    public MutableStateHolder V;
    public Action W;
    public MutableStateHolder X;
    public MutableStateHolder Y;
    public ArrayList Z;
    public Producer a0;
    public MutableStateHolder b0;
    public Action c0;
    public MutableStateHolder d0;
    public Action e0;
    public Action f0;
    public Action g0;
    public MutableStateHolder h0;
    public Action i0;
    public Action j0;
    public MutableStateHolder k0;
    public Action l0;
    public MutableStateHolder m0;
    public Action n0;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((Integer) changedArg & 1, true)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BluetoothSummary bluetooth = (BluetoothSummary) L.getValue();
        // Each setting's setter stores the new value in its state and in the module's config.
        MutableStateHolder[] settings = {o, p, q, w, x, y, B, z, A, D, r, n, s, v, C, V};
        Action[] setters = new Action[settings.length];
        for (int index = 0; index < settings.length; index++) {
            Object setter = composer.rememberedValue();
            if (setter == EmptySlot.INSTANCE) {
                setter = new SettingSetter(l, index, settings[index]);
                composer.updateRememberedValue(setter);
            }
            setters[index] = (Action) setter;
        }
        Object tabSelect = composer.rememberedValue();
        if (tabSelect == EmptySlot.INSTANCE) {
            tabSelect = new TabSelect(H, G, I);
            composer.updateRememberedValue(tabSelect);
        }
        EarphonesContent earphones = new EarphonesContent();
        earphones.entries = N;
        earphones.loaded = R;
        earphones.headsetState = S;
        earphones.routes = I;
        earphones.selectedAddress = M;
        VarHandle.storeStoreFence();
        // The tab pages (MainScreenPages) read: the module service, the Bluetooth state, whether the module's
        // Bluetooth service answered, the bonded count, the launcher entry's state and the pages
        // to open; the Earphones page shows the headphones; the settings go to the Module page.
        Producer openSettings = new RoutePush(I, SecondaryRoute.instance);
        DebugCommandAction openBluetooth = new DebugCommandAction((byte) 0);
        openBluetooth.commandState = L;
        openBluetooth.context = l;
        AppPickerKt.a(NoopModifier.instance, g, (Earphones) H.getValue(), (Action) tabSelect, false, (Boolean) h.getValue(),
                false, (Boolean) i.getValue(), k, d, (XposedServiceClient) J.getValue(), bluetooth.enabled,
                !(Boolean) K.getValue(), bluetooth.bondedCount, openBluetooth, openSettings,
                new ComposableLambdaImpl(-1398402131, true, earphones),
                settings[0], setters[0], settings[1], setters[1], settings[2], setters[2], settings[3], setters[3],
                settings[4], setters[4], settings[5], setters[5], new RoutePush(I, TertiaryRoute.instance),
                settings[6], setters[6], settings[7], setters[7], settings[8], setters[8], settings[9], setters[9],
                settings[10], setters[10], settings[11], setters[11], settings[12], setters[12], settings[13], setters[13],
                settings[14], setters[14], settings[15], setters[15],
                new RoutePush(I, QuaternaryRoute.instance), null, null, (Boolean) n.getValue(), f,
                new RescanAction(l, K), null, W, composer, 0);
        SubcomposeBuilder pages = new SubcomposeBuilder();
        pages.entries = Z;
        pages.itemList = e;
        pages.contentState = a0;
        pages.countState = I;
        pages.keyState = S;
        pages.holder = U;
        pages.frameTime = d;
        pages.alphaState = b0;
        pages.alphaAction = c0;
        pages.offsetState = d0;
        pages.offsetAction = e0;
        pages.sizeState = h;
        pages.sizeAction = f0;
        pages.scaleState = i;
        pages.scaleAction = g0;
        pages.rotationState = h0;
        pages.rotationAction = i0;
        pages.pivotState = k;
        pages.pivotAction = j0;
        pages.colorState = k0;
        pages.colorAction = l0;
        pages.clipState = m0;
        pages.clipAction = n0;
        pages.paddingState = t;
        pages.paddingAction = u;
        VarHandle.storeStoreFence();
        pages.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
