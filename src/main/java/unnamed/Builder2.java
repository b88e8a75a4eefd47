package unnamed;

/**
 * The playback card's buttons while the connection quality switches (R8's merged lambdas, kinds 1
 * to 3: previous, play or pause, next): they do nothing.
 */
public final class Builder2 implements Producer {
    public final byte kind;

    public Builder2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
