package unnamed;

/**
 * The safe listening write in progress on a connection, cleared on disconnect; this version of the
 * controller records none.
 */
public final class SafeListeningWriteState {
}
