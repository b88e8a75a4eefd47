package unnamed;

/**
 * LE Audio support a device declares: its channel, device type and endpoint code, and where the LE
 * Audio setting is queried.
 */
public final class LeaSupport {
    public final ChannelAddress channel;
    public final CtkdDeviceType deviceType;
    public final int code;
    public final boolean hasFallback;
    public final ChannelAddress fallbackChannel;

    public LeaSupport(ChannelAddress channel, CtkdDeviceType deviceType, int code, boolean hasFallback, ChannelAddress fallbackChannel) {
        this.channel = channel;
        this.deviceType = deviceType;
        this.code = code;
        this.hasFallback = hasFallback;
        this.fallbackChannel = fallbackChannel;
    }
}
