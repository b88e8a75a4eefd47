/*
 * Returns the shared HolderSerializer.INSTANCE, typed as BaseSerializer.
 */
package unnamed;

public final class SerializerHolder4 {
    public final BaseSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
