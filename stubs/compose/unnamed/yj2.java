package unnamed;

/**
 * A holder of one value (a), under the name R8 gave it; TagBase.createEmpty makes one of null.
 */
public final class yj2 {
    public Object a;

    public yj2(Object a) {
        this.a = a;
    }
}
