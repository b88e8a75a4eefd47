package unnamed;

/**
 * Stand-in for Compose UI's PointerEventPass: the passes an event goes through a node in.
 */
public enum PointerEventPass {
    Initial, Main, Final
}
