package unnamed;

/**
 * The capability counter gate of a session: GET_CAPABILITY_INFO, sent through the codec of the
 * session's DEVICE_INFO table. A table whose codec builds no such request gives null, and the
 * controller then probes the support functions instead.
 */
public final class CommandReplay {
    public static HeadphoneCommand capabilityRequest(ConnectionInfo session) {
        byte[] bytes = ProfileExtractor.featureCodec(session, Feature.DEVICE_INFO).encodeZeroPayload();
        if (bytes == null) {
            return null;
        }
        return new HeadphoneCommand(session.channelFor(Feature.DEVICE_INFO), "GET_CAPABILITY_INFO", bytes);
    }
}
