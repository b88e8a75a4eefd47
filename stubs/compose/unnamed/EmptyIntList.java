package unnamed;

/** Stand-in for AndroidX collection's emptyIntList(): the shared list of no ints. */
public final class EmptyIntList extends IntCollector {
    public static final EmptyIntList instance = new EmptyIntList();
}
