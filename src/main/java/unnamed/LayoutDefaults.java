/*
 * Shared layout defaults: a padding built from 28 and 8 values, a start arrangement, the empty
 * serializers module, and spacedBy for arrangements with a gap.
 */
package unnamed;

public abstract class LayoutDefaults {

    public static final PaddingInsets defaultPadding = new PaddingInsets(28.0f, 8.0f, 28.0f, 8.0f);

    /** Arrangement.Start, and Arrangement.spacedBy of a gap in dp. */
    public static final HorizontalArrangement startArrangement = ComposeHelpers.START_ARRANGEMENT;

    /** kotlinx.serialization's empty module. */
    public static final kotlinx.serialization.modules.SerializersModule emptyModule = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();

    /**
     * Builds a new HorizontalArrangement on every call; nothing is cached.
     */
    public static HorizontalArrangement spacedBy(float space) {
        return new HorizontalArrangement(space);
    }

}
