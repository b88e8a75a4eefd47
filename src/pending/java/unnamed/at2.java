package unnamed;

/**
 * A content item replayed with its state and the changed flags (a), under the name R8 gave it.
 */
public interface at2 {
    void a(Object state, ah0 composer, int changed);
}
