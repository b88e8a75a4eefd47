package unnamed;

/** Stand-in for AndroidX lifecycle's SavedStateHandleController: whether it is attached, and attaching it to a registry and a lifecycle. */
public interface HandleController {
    boolean getAttached();

    void attach(Object registry, Object lifecycle);
}
