package unnamed;

/** Stand-in for Compose foundation's DraggableState as a drag modifier keeps it; nothing drags here. */
public interface HandlerState {
}
