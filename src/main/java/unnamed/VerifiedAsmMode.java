package unnamed;

/**
 * The ambient sound mode the headphones last confirmed, cleared on disconnect; this version of the
 * controller records none.
 */
public final class VerifiedAsmMode {
}
