package unnamed;

/**
 * The capability counter gate of a session: GET_CAPABILITY_INFO on the device-info channel, a
 * table 1 request whose reply the parser reads as command 3 (CapabilityInfoReply); its payload is a
 * single zero, as the protocol info request's.
 */
public final class CommandReplay {
    public static HeadphoneCommand capabilityRequest(ConnectionInfo session) {
        return new HeadphoneCommand(session.channelFor(Feature.DEVICE_INFO), "GET_CAPABILITY_INFO", new byte[]{14, 2, 0});
    }
}
