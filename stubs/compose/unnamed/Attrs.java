package unnamed;

/** Stand-in for a block of no arguments that Compose effects run (a side effect, a snapshot read): produce runs it. */
public interface Attrs {
    Object produce();
}
