package unnamed;

/**
 * One codec per protocol table: it builds the request frames of each feature and decodes the
 * frames the headphones send. A codec answers null for a request its table does not have.
 */
public interface CodecCommands {
    ProtocolTable getTable();

    ByteSerializable parse(byte[] frame);
}
