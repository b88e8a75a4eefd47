package unnamed;

/**
 * Stand-in for a library owner an effect opens a channel (ks) on (open) and closes it again (b).
 */
public class Session implements pe {
    public final java.util.ArrayList<Object> open = new java.util.ArrayList<>();

    public void open(Object channel) {
        open.add(channel);
    }

    @Override
    public void b(Object channel) {
        open.remove(channel);
    }
}
