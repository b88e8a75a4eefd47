/*
 * Abstract record base that passes null to its parent and shares one static codec.
 */
package unnamed;

public abstract class AbstractRecord extends RecordBase {
    public static final EmptyMarker2 CODEC = new EmptyMarker2((byte) 29);

    protected AbstractRecord() {
        super(null);
    }
}
