package unnamed;

/**
 * Stand-in for Compose UI's Role of a clickable (a button, a checkbox, ...).
 */
public final class HandlerOptions {
}
