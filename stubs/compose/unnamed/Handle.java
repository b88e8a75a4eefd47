package unnamed;

/**
 * Stand-in for the library handle an effect posts its actions to.
 */
public class Handle implements me2 {
    public final java.util.ArrayList<Object> posted = new java.util.ArrayList<>();
}
