package unnamed;

/**
 * Stand-in for kotlinx-serialization's deferred element descriptors under R8's name ie0 (kinds 5
 * to 9: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray); nothing reads them here.
 */
public final class ie0 implements Producer {
    public final byte kind;

    public ie0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
