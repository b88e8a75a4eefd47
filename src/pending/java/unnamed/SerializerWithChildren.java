/*
 * A serializer contract that requires child serializers, with type-parameter serializers
 * defaulting to ComposeComponents.EMPTY_ARRAY.
 */
package unnamed;

public interface SerializerWithChildren extends BaseSerializer {
   BaseSerializer[] childSerializers();

   default BaseSerializer[] typeParametersSerializers() {
      return ComposeComponents.EMPTY_ARRAY;
   }
}
