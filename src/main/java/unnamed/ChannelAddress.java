package unnamed;

/**
 * The link a headphone frame travels on: RFCOMM (MDR) or one of the LE characteristics. Routing
 * in ProfileExtractor.parseResponse reads the ordinal.
 */
public enum ChannelAddress {
    SPP_MDR,
    GATT_V2_HPC,
    GATT_V2_MC,
    GATT_V1_MC
}
