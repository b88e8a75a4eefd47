package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Setup of a Json format chosen by kind: kind 5, the earphone store's format, reads stored records
 * that carry keys it does not know.
 */
public final class JsonSetupLambda implements Action {
    public final byte kind;

    public JsonSetupLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
