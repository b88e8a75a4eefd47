package unnamed;

/**
 * Command tables of the Sony protocol. The codecs are chosen by ordinal (see
 * ProfileExtractor.featureCodec), so the order is part of the protocol.
 */
public enum ProtocolTable {
    SONY_TANDEM_V1_TABLE1,
    SONY_TANDEM_V1_TABLE2,
    SONY_TANDEM_V2_TABLE1,
    SONY_TANDEM_V2_TABLE2,
    UNKNOWN
}
