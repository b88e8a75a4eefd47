/*
 * Creates model instances by class through ColorUtils.createInstance. The overload taking extras
 * ignores them and forwards to the class-only version, and the request overload forwards its type,
 * so every path ends in that single call.
 */
package unnamed;

public class CreationKeyFactory implements KeyFactory {
    public final byte kind;
    public static CreationKeyFactory instance;

    public CreationKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public ModelInstance create(Class modelClass) {
        return ColorUtils.createInstance(modelClass);
    }

    @Override
    public ModelInstance create(Class modelClass, CreationExtras extras) {
        return this.create(modelClass);
    }

    @Override
    public ModelInstance create(ModelRequest request, CreationExtras extras) {
        return this.create(request.type, extras);
    }

    @Override
    public String toString() {
        // Kind 1 prints "CreationExtras.Key@" followed by the hash code in hexadecimal and the
        // simple name of String in angle brackets; every other kind uses Object's toString.
        if (this.kind != 1) {
            return super.toString();
        }
        int h2 = this.hashCode();
        IconUtils.checkRadix(16);
        return HashingUtils.join(new String[]{"CreationExtras.Key@", Integer.toString(h2, 16), "<", TypeNames.kotlinClass(String.class).simpleName(), ">"});
    }
}
