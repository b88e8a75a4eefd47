/*
 * Always returns the single EffectPresetSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider3 {
    public final BaseSerializer serializer() {
        return EffectPresetSerializer.INSTANCE;
    }
}
