package unnamed;

/**
 * Stand-in for a library observer told of each change or value read (onChange; notifyChanged
 * hands the value to it).
 */
public final class ChangeNotifier {
    public Action onChange;

    public void notifyChanged(Object value) {
        onChange.invoke(value);
    }
}
