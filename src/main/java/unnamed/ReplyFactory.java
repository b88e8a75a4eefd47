package unnamed;

/**
 * Length checks that PayloadParser.parseNoiseFlag applies to the on/off frames 226, 227 and 229
 * (tags 3, 4 and 5): the payload must hold the type and the flag.
 */
public final class ReplyFactory implements Action {
    public final byte kind;

    public ReplyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object payload) {
        return Boolean.valueOf(((byte[]) payload).length >= 2);
    }
}
