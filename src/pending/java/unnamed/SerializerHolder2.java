/*
 * Hands out the shared EntrySerializer.INSTANCE, typed as BaseSerializer, on every call to
 * serializer.
 */
package unnamed;

public final class SerializerHolder2 {
   public SerializerHolder2() {
      super();
   }

   public final BaseSerializer serializer() {
      return EntrySerializer.INSTANCE;
   }
}
