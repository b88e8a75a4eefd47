package unnamed;

/** A permission prompt's answer, as FlagResetAction's kinds 27 and 28 store it. */
public enum PermissionDecision {
    Allow,
    Deny
}
