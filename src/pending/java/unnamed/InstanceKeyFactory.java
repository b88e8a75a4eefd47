package unnamed;

import java.lang.invoke.VarHandle;

final class InstanceKeyFactory extends NodeElement2 {
    public Action key;

    public InstanceKeyFactory() {}

    @Override
    public final boolean equals(Object obj) {
        // Keys compare by reference, and hashCode needs a non-null key.
        return this == obj || ((obj instanceof InstanceKeyFactory) && this.key == ((InstanceKeyFactory) obj).key);
    }

    @Override
    public final DrawModifierBase createState() {
        Action action = this.key;
        InstanceState instanceState = new InstanceState();
        instanceState.key = action;
        instanceState.flags = -9223372034707292160L;
        // Publishes the initialized fields before the state is handed out.
        VarHandle.storeStoreFence();
        return instanceState;
    }

    @Override
    public final void resetState(DrawModifierBase state) {
        InstanceState instanceState = (InstanceState) state;
        // Reuses the state and leaves it as createState would build it for the current key.
        instanceState.key = this.key;
        instanceState.flags = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
