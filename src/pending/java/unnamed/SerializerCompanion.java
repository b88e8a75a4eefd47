/*
 * Returns the same serializer object, fe0.a, on every call.
 */
package unnamed;

public final class SerializerCompanion {

    public final qu0 serializer() { return fe0.a; }

}
