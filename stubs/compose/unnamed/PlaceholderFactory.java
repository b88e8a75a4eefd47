package unnamed;

/**
 * Stand-in for R8's merged no-argument lambdas of Compose that some files build by kind (a default
 * value's factory); kind 5 gives the progress of a busy indicator, which has none here.
 */
public final class PlaceholderFactory implements Producer {
    public final byte kind;

    public PlaceholderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
