package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.invoke.VarHandle;

/**
 * Runs one of several unrelated actions chosen by $id. Each branch casts target and argument to
 * its own types, so both must be set to matching objects before a() runs, or the casts throw
 * ClassCastException.
 */
public final class SwitchTask implements r20 {
    public final byte $id;
    public Object argument;
    public Object target;

    public SwitchTask(byte id) {
        this.$id = id;
    }

    @Override
    public final void a() {
        byte b = this.$id;
        if (b == 0) {
            pe owner = (pe) this.target;
            owner.b((cs) this.argument);
            return;
        }
        if (b == 1) {
            SettingsHandler settingsHandler = (SettingsHandler) this.target;
            SettingsInfo settings = (SettingsInfo) this.argument;
            settingsHandler.a.j(settings);
            return;
        }
        if (b == 2) {
            kz0 owner = (kz0) this.target;
            owner.f.k(this.argument);
            return;
        }
        if (b == 3) {
            of1 holder = (of1) this.target;
            boolean shown = ((Boolean) holder.getValue()).booleanValue();
            // The dismiss callback gets false only while the holder's value is true; otherwise
            // nothing happens.
            if (shown) {
                of1 onDismissRequest = (of1) this.argument;
                ((Action) onDismissRequest.getValue()).invoke(Boolean.FALSE);
                return;
            }
            return;
        }
        if (b == 4) {
            KeyEventOwner content = (KeyEventOwner) this.target;
            KeyboardEvent event = (KeyboardEvent) this.argument;
            content.f().f(event);
            return;
        }
        if (b == 5) {
            zb1 state = (zb1) this.target;
            // Acts only while state.a is false. The dismiss callback may be null and is then
            // skipped, but the f8 action is still posted.
            if (!((Boolean) state.a.getValue()).booleanValue()) {
                Producer onDismiss = (Producer) state.j.getValue();
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                me2 scope = (me2) this.argument;
                f8 action = new f8((byte) 4);
                action.e = state;
                // Orders the store to action.e before the action is handed to gp.g0, so a thread
                // that sees the action also sees its field.
                VarHandle.storeStoreFence();
                gp.g0(scope, action);
                return;
            }
            return;
        }
        if (b == 6) {
            gp.g0((me2) this.target, e8.i);
            gp.g0((me2) this.argument, e8.j);
            return;
        }
        if (b == 7) {
            ac1 state = (ac1) this.target;
            if (!((Boolean) state.a.getValue()).booleanValue()) {
                me2 scope = (me2) this.argument;
                f8 action = new f8((byte) 5);
                action.e = state;
                VarHandle.storeStoreFence();
                gp.g0(scope, action);
            }
            return;
        }
        if (b == 8) {
            fs owner = (fs) this.target;
            owner.f();
            yg1 holder = (yg1) this.argument;
            holder.e = null;
            return;
        }
        if (b == 9) {
            pe owner = (pe) this.target;
            ks outgoing = (ks) this.argument;
            owner.b(outgoing);
            return;
        }
        if (b == 10) {
            // A failed unregister, such as for a receiver that is not registered, is passed to
            // qc1.s instead of being thrown.
            try {
                Context context = (Context) this.target;
                SwitchReceiver receiver = (SwitchReceiver) this.argument;
                context.unregisterReceiver(receiver);
            } catch (Throwable e) {
                qc1.s(e);
            }
            return;
        }
        if (b == 11) {
            at2 owner = (at2) this.target;
            at2 child = (at2) this.argument;
            owner.k.remove(child);
            return;
        }
        if (b == 12) {
            at2 entry = (at2) this.target;
            ws2 holder = (ws2) this.argument;
            // With no current value in the holder, nothing is removed.
            vs2 current = (vs2) holder.b.getValue();
            if (current != null) {
                ys2 reference = current.d;
                entry.j.remove(reference);
                return;
            }
            return;
        }
        if (b == 13) {
            at2 entry = (at2) this.target;
            ys2 reference = (ys2) this.argument;
            entry.j.remove(reference);
            return;
        }
        // Any other id counts holder.t down by one. Cleanup runs only on the call that makes it
        // exactly zero.
        mz2 holder = (mz2) this.target;
        View view = (View) this.argument;
        int remaining = holder.t - 1;
        holder.t = remaining;
        if (remaining == 0) {
            int ignored = dx2.a;
            zw2.a(view, null);
            view.setWindowInsetsAnimationCallback(null);
            view.removeOnAttachStateChangeListener(holder.u);
        }
    }
}
