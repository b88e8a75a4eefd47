/*
 * Declares nine static ProtocolTag instances, each passing the same byte 0xF to TagBase.
 */
package unnamed;

public final class ProtocolTag extends TagBase {

    /**
     * Each constant is a distinct object, so reference comparison tells them apart even though all
     * are built alike.
     */
    public final static ProtocolTag tagB = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagC = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagD = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagE = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagF = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagG = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagH = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagI = new ProtocolTag((byte) 0xF);
    public final static ProtocolTag tagJ = new ProtocolTag((byte) 0xF);

    public ProtocolTag(byte b) {
        super(b);
    }

}
