package unnamed;

/**
 * The observer registry a state change is matched against, under the name R8 gave it: its lock (a)
 * and its map of observed states (b).
 */
public class sd1 {
    public final Object a = new Object();
    public jf1 b;
}
