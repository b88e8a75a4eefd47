package unnamed;

/** Stand-in for Compose foundation's DraggableElement: it keeps the drag's state, callbacks, orientation and source; nothing drags here. */
public final class HandlerElement implements ModifierElement {
    public HandlerState state;
    public Object factory;
    public Action onStart;
    public Action onUpdate;
    public Action onEnd;
    public Object dispatcher;
    public Action onCancel;
    public int mode;
    public HandlerConfig config;
    public boolean enabled;
}
