/*
 * TagBase subclass that passes its kind byte to TagBase; DEFAULT is one shared instance.
 */
package unnamed;

public final class TagByte extends TagBase {

    public static final TagByte DEFAULT = new TagByte((byte) 17);

    public TagByte(byte kind) {
        super(kind);
    }
}
