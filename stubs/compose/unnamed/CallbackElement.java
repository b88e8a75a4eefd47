package unnamed;

/** Stand-in for Compose UI's pointer event modifier element: it keeps the callback that pointer events would go to. */
public final class CallbackElement implements ModifierElement {
    public Action callback;
}
