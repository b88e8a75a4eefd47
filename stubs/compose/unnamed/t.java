package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for a Kotlin function reference of the material colour library's under R8's name: a
 * reference to a colour-role function (such as highestSurface) bound to its receiver; kind tells
 * the references apart. The stand-in scheme (ColorSpec) resolves no tones, so a builder only
 * keeps it.
 */
public final class t extends FunctionReferenceImpl {
    public final byte kind;

    public t(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
