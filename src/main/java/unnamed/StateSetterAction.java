/*
 * Adapts one-argument callbacks to a shared MutableStateHolder. Depending on kind, invoke either
 * casts the argument and stores it in target, or reads a Producer or Action out of target and
 * calls it. Kind 17 wires a kind-18 instance into the app-wide listener list, and kind 18 keeps
 * target set to whether the remote config store exists. Every kind reads target, so it must be
 * assigned before invoke.
 */
package unnamed;

import dev.ixderen.PopupActivity;
import dev.ixderen.IxdeRenApp;

import java.lang.invoke.VarHandle;
import java.util.Locale;

/**
 * kind selects the handler. Most kinds write the argument into target; others read a callback from
 * target and call it. Kinds 5, 8, 10, 11 and 12 are in StateSetterBodies.
 */
public final class StateSetterAction implements Action {
    public MutableStateHolder target;
    public final byte kind;

    public StateSetterAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.setValue((TransformSource) obj);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.target.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            case 2:
                Boolean value = Boolean.valueOf(((Boolean) obj).booleanValue());
                this.target.setValue(value);
                return Unit.INSTANCE;
            case 3:
                this.target.setValue((String) obj);
                return Unit.INSTANCE;
            case 4:
                this.target.setValue((TransformSource) obj);
                return Unit.INSTANCE;
            case 6:
                // The offset is ignored and only the stored Producer runs; a null one makes the
                // call a no-op.
                Offset2 offset = (Offset2) obj;
                Producer producer = (Producer) this.target.getValue();
                if (producer == null) {
                    return Unit.INSTANCE;
                }
                producer.invoke();
                return Unit.INSTANCE;
            case 7:
                Float floatValue = (Float) obj;
                // getClass only throws NullPointerException on a null argument before the stored
                // Action runs.
                floatValue.getClass();
                ((Action) this.target.getValue()).invoke(floatValue);
                return Unit.INSTANCE;
            case 9:
                DrawScope drawScope = (DrawScope) obj;
                ((Action) this.target.getValue()).invoke(drawScope);
                return Unit.INSTANCE;
            case 13:
                this.target.setValue((Earphones) obj);
                return Unit.INSTANCE;
            case 14:
                this.target.setValue((MultipointDeviceSnapshot) obj);
                return Unit.INSTANCE;
            case 15:
                this.target.setValue((MultipointDeviceSnapshot) obj);
                return Unit.INSTANCE;
            case 16:
                this.target.setValue((TransformSource) obj);
                return Unit.INSTANCE;
            case 17:
                DisposableScope disposableScope = (DisposableScope) obj;
                int stable = PopupActivity.stable;
                // The kind-18 child shares this target. It is added to IxdeRenApp.listeners and
                // run once right away with the current xposedService, so target is set
                // immediately.
                StateSetterAction callback = new StateSetterAction((byte) 18);
                callback.target = this.target;
                VarHandle.storeStoreFence();
                IxdeRenApp.Companion companion = IxdeRenApp.Companion;
                companion.getClass();
                IxdeRenApp.listeners.add(callback);
                callback.invoke(IxdeRenApp.xposedService);
                // The returned DisposeHandle of kind 11 holds the child; each fence orders the
                // field writes before the object is handed on.
                DisposeHandle handle = new DisposeHandle((byte) 11);
                handle.target = callback;
                VarHandle.storeStoreFence();
                return handle;
            case 18:
                XposedServiceClient provider = (XposedServiceClient) obj;
                int stable2 = PopupActivity.stable;
                RemoteConfigStore instance = RemoteConfigStore.INSTANCE;
                // The argument is not read; target becomes true exactly when
                // RemoteConfigStore.store is non-null.
                this.target.setValue(Boolean.valueOf(RemoteConfigStore.store != null));
                return Unit.INSTANCE;
            case 19:
                Float floatValue2 = (Float) obj;
                floatValue2.getClass();
                // Unlike kinds 7 and 20, this kind returns the stored Action's result, unboxed
                // through Number and reboxed as Float.
                return Float.valueOf(((Number) ((Action) this.target.getValue()).invoke(floatValue2)).floatValue());
            case 20:
                Float floatValue3 = (Float) obj;
                floatValue3.getClass();
                ((Action) this.target.getValue()).invoke(floatValue3);
                return Unit.INSTANCE;
            case 21:
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                this.target.setValue(((String) obj).toUpperCase(Locale.ROOT));
                return Unit.INSTANCE;
            case 22:
                Offset2 offset2 = (Offset2) obj;
                ((Action) this.target.getValue()).invoke(offset2);
                return Unit.INSTANCE;
            default:
                // Every kind with no case above lands here and stores the argument as a non-null
                // Float.
                Float floatValue4 = (Float) obj;
                floatValue4.getClass();
                this.target.setValue(floatValue4);
                return Unit.INSTANCE;
        }
    }
}
