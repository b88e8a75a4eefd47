package unnamed;

/**
 * Stand-in for the material colour library's DynamicColor under R8's name: a colour role as its
 * builder (l60) made it; b() gives that builder back, to extend the role.
 */
public final class m60 {
    public final l60 builder;

    public m60(l60 builder) {
        this.builder = builder;
    }

    public l60 b() {
        return builder;
    }
}
