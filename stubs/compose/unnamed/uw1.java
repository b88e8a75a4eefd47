package unnamed;

/**
 * The scope a value holder's setter runs (a) before it stores a new value, under the name R8 gave it.
 */
public interface uw1 {
    void a();
}
