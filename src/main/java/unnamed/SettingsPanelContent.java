package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * Composable body for the settings panel. Its fields are captured state that is handed on
 * unchanged to ListScreenContent and to the three section renderers below.
 */
public final class SettingsPanelContent implements ChoiceAction {

    public List d;
    public MutableStateHolder e;
    public DetailActions f;
    public MutableStateHolder g;
    public long h;
    public boolean i;
    public List j;
    public MutableStateHolder k;
    public boolean l;
    public MutableStateHolder m;
    public Context n;
    public Producer o;
    public MutableStateHolder p;
    public MutableStateHolder q;
    public MutableStateHolder r;
    public MutableStateHolder s;
    public MutableStateHolder t;
    public MutableStateHolder u;
    public MutableStateHolder v;
    public Action w;
    public MutableStateHolder x;
    public MutableStateHolder y;
    public MutableStateHolder z;
    public MutableStateHolder A;
    public MutableStateHolder B;
    public MutableStateHolder C;
    public MutableStateHolder D;
    public MutableStateHolder E;
    public MutableStateHolder F;
    public ScopeRef G;
    public MutableStateHolder H;
    public MutableIntState I;
    public MutableStateHolder J;
    public MutableStateHolder K;
    public MutableStateHolder L;
    public MutableStateHolder M;
    public MutableStateHolder N;
    public MutableStateHolder O;
    public boolean P;
    public String Q;
    public String R;
    public MutableStateHolder S;
    public MutableStateHolder T;
    public boolean U;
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;

        // Bit 0 and the masked compare against 16 decide whether this call must run. When it may
        // be skipped, skipGroup keeps the earlier output.
        if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
            MutableStateHolder g = this.g;
            boolean empty = ((List) g.getValue()).isEmpty();
            List d = this.d;
            // The panel stays visible while the list is empty, as long as the first entry is still
            // running or its progress is above 0.001, so it can finish animating out. d must hold
            // an entry whenever the list is empty, or get(0) throws.
            boolean visible = !empty || ((AnimationEntry) d.get(0)).isRunning()
                    || ((Number) ((AnimationEntry) d.get(0)).progress.current()).floatValue() > 0.001F;
            MutableStateHolder e = this.e;
            boolean expanded = (Boolean) e.getValue();
            // Every captured field is copied into content, so a field added here must also be
            // assigned below.
            ListScreenContent content = new ListScreenContent();
            content.d = this.h;
            content.e = d;
            content.f = this.i;
            content.g = this.j;
            content.h = k;
            content.i = e;
            content.j = l;
            content.k = m;
            content.l = n;
            content.m = this.o;
            content.n = p;
            content.o = q;
            content.p = this.r;
            content.q = s;
            content.r = t;
            content.s = u;
            content.t = v;
            content.u = w;
            content.v = x;
            content.w = y;
            content.x = this.z;
            content.y = A;
            content.z = B;
            content.A = C;
            content.B = D;
            content.C = E;
            content.D = F;
            content.E = G;
            content.F = H;
            content.G = I;
            content.H = J;
            content.I = g;
            content.J = K;
            content.K = L;
            content.L = M;
            content.M = N;
            content.N = O;
            content.O = P;
            content.P = Q;
            content.Q = R;
            content.R = S;
            MutableStateHolder snapshotState = T;
            content.S = snapshotState;
            content.T = U;
            DetailActions controller = this.f;
            content.U = controller;
            content.V = V;
            content.W = W;
            content.X = X;
            content.Y = Y;
            content.Z = Z;
            content.a0 = a0;
            content.b0 = b0;
            content.c0 = c0;
            content.d0 = d0;
            content.e0 = e0;
            content.f0 = f0;
            content.g0 = g0;
            content.h0 = h0;
            content.i0 = i0;
            content.j0 = j0;
            content.k0 = this.k0;
            content.l0 = this.l0;
            content.m0 = this.m0;
            content.n0 = this.n0;

            // Orders all field writes on content before the reference is handed to the composable
            // lambda.
            VarHandle.storeStoreFence();
            PanelTransitions.animateVisibility(expanded, false, visible,
                    ColorConversions.composableLambda(-1084245079, content, composer), composer, 3120, 0);
            // A null selectedIndex gives hasSelection false, and index then falls back to 7.
            Integer selectedIndex = ((HeadsetStateSnapshot) snapshotState.getValue()).multipoint.resultCode;
            boolean hasSelection = selectedIndex != null;
            int index = selectedIndex != null ? selectedIndex.intValue() : 7;

            // Each callback is remembered and only recreated when the controller changes
            boolean controllerChanged = composer.hasChanged(controller);
            // Slot reads are positional. The six nextSlot calls must run in the same order on
            // every pass, or each remembered callback shifts into the wrong slot.
            Object selectSlot = composer.nextSlot();
            Sentinel emptySlot = ComposerEmpty.VALUE;
            if (controllerChanged || selectSlot == emptySlot) {
                // The byte tag picks the callback's action. Tags 0 to 5 are used once each, in
                // slot order.
                BooleanFieldSetter setter = new BooleanFieldSetter((byte) 0);
                selectSlot = setter;
                setter.target = controller;
                // Publishes setter.target before the setter is stored in the slot.
                VarHandle.storeStoreFence();
                composer.updateSlot(selectSlot);
            }
            Producer onSelect = (Producer) selectSlot;
            boolean controllerChanged1 = composer.hasChanged(controller);
            Object dismissSlot = composer.nextSlot();
            if (controllerChanged1 || dismissSlot == emptySlot) {
                BooleanFieldSetter setter = new BooleanFieldSetter((byte) 1);
                dismissSlot = setter;
                setter.target = controller;
                VarHandle.storeStoreFence();
                composer.updateSlot(dismissSlot);
            }

            BundleUtils.confirmDialog(hasSelection, index, onSelect, (Producer) dismissSlot, (Composer) composer, 0);

            // When levelSupported is set, a non-null selectedLevel shows this section and a null
            // one shows the info section instead. Neither is shown when levelSupported is not set.
            boolean levelShown = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPending
                    && ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingMessageType != null;
            boolean levelEnabled = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingTargetEnabled;
            Integer selectedLevel = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingMessageType;
            Integer currentLevel = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingInquiredType;
            List levelLabels = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingItemCodes;
            boolean hasCurrentLevel = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingInquiredType != null;

            boolean controllerChanged2 = composer.hasChanged(controller);
            Object levelSlot = composer.nextSlot();
            if (controllerChanged2 || levelSlot == emptySlot) {
                BooleanFieldSetter setter = new BooleanFieldSetter((byte) 2);
                levelSlot = setter;
                setter.target = controller;
                VarHandle.storeStoreFence();
                composer.updateSlot(levelSlot);
            }
            Producer onLevel = (Producer) levelSlot;
            boolean controllerChanged3 = composer.hasChanged(controller);
            Object levelDismissSlot = composer.nextSlot();
            if (controllerChanged3 || levelDismissSlot == emptySlot) {
                BooleanFieldSetter setter = new BooleanFieldSetter((byte) 3);
                levelDismissSlot = setter;
                setter.target = controller;
                VarHandle.storeStoreFence();
                composer.updateSlot(levelDismissSlot);
            }

            LeAudioAlertDialog.render(levelShown, levelEnabled, selectedLevel, currentLevel, levelLabels,
                    hasCurrentLevel, onLevel, (Producer) levelDismissSlot, (Composer) composer, 0);

            // This is the complement of levelShown for the same snapshot.
            boolean infoShown = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPending
                    && ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingMessageType == null;
            boolean infoEnabled = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioPendingTargetEnabled;
            String deviceName = ((HeadsetStateSnapshot) snapshotState.getValue()).deviceName;
            String summary = ((HeadsetStateSnapshot) snapshotState.getValue()).formFactor;
            String status = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioDevicePairStage;
            HeadsetStateSnapshot snapshot = (HeadsetStateSnapshot) snapshotState.getValue();
            // The flag is true for any status outside KNOWN_STATES.
            boolean unknownStatus = !HeadsetStateSnapshot.KNOWN_STATES.contains(snapshot.leAudioDevicePairStage);
            String statusDetail = ((HeadsetStateSnapshot) snapshotState.getValue()).leAudioDevicePairMessage;

            boolean controllerChanged4 = composer.hasChanged(controller);
            Object infoSlot = composer.nextSlot();
            if (controllerChanged4 || infoSlot == emptySlot) {
                BooleanFieldSetter setter = new BooleanFieldSetter((byte) 4);
                infoSlot = setter;
                setter.target = controller;
                VarHandle.storeStoreFence();
                composer.updateSlot(infoSlot);
            }
            Producer onInfo = (Producer) infoSlot;
            boolean controllerChanged5 = composer.hasChanged(controller);
            Object infoDismissSlot = composer.nextSlot();
            if (controllerChanged5 || infoDismissSlot == emptySlot) {
                BooleanFieldSetter setter = new BooleanFieldSetter((byte) 5);
                infoDismissSlot = setter;
                setter.target = controller;
                VarHandle.storeStoreFence();
                composer.updateSlot(infoDismissSlot);
            }

            LayoutUtils.DeviceStatusCard(infoShown, infoEnabled, deviceName, summary, status, unknownStatus, statusDetail,
                    onInfo, (Producer) infoDismissSlot, (Composer) composer, 0);
        } else {
            // The slots read above are not advanced on this path; the previous group is kept
            // whole.
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
