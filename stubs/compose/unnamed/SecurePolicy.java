package unnamed;

/** Stand-in for Compose UI's SecureFlagPolicy of a popup or dialog window. */
public enum SecurePolicy {
    Inherit, SecureOn, SecureOff
}
