package unnamed;

/** Stand-in for Compose foundation's offset block: from the density, the offset (an IntOffset) a modifier places its content at. */
public interface OffsetFunction extends Action {
}
