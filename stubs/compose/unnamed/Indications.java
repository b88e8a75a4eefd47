package unnamed;

/**
 * Stand-in for Compose foundation's Modifier.indication: it only draws, so the modifier is kept as
 * it is.
 */
public final class Indications {
    private Indications() {
    }

    public static Modifier apply(Modifier modifier, InteractionSource interactionSource, IndicationSource indication) {
        return modifier;
    }
}
