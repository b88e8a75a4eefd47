package unnamed;

/**
 * Compose's ScatterSetWrapper under the name R8 gave it: a set seen through its backing
 * ObjectArraySet (d).
 */
public class u52 {
    public ObjectArraySet d;
}
