package unnamed;

/** Stand-in for a value that a disposable effect hands to its dispose action. */
public interface Holder {
}
