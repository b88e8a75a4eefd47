package unnamed;

/** Stand-in for a library value made from an int by one of R8's merged lambdas; it keeps the int. */
public final class IdHolder {
    public final int id;

    public IdHolder(int id) {
        this.id = id;
    }
}
