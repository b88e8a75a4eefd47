/*
 * Registers itself with the owner's registry on attach and unregisters on detach, so registration
 * lasts exactly as long as attachment.
 */
package unnamed;

public final class LifecycleItem extends DrawModifierBase implements ExtendedNotifier {
    public LifecycleOwner owner;

    @Override
    public final void onAttach() {
        owner.registry.register(this);
    }

    @Override
    public final void onDetach() {
        owner.registry.unregister(this);
    }
}
