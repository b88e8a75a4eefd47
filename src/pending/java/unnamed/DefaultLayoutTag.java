package unnamed;

/**
 * Declares no members; only its type sets it apart from ComposeRuntimeBase.
 */
public final class DefaultLayoutTag extends ComposeRuntimeBase {}
