package unnamed;

import java.util.Arrays;

/**
 * Value type whose equality and hash use the label, the channel and the byte contents.
 */
public final class HeadphoneCommand {
    public final String label;
    public final byte[] bytes;
    public final ChannelAddress channel;

    public HeadphoneCommand(ChannelAddress channel, String label, byte[] bytes) {
        this.label = label;
        this.bytes = bytes;
        this.channel = channel;
    }

    /**
     * Copy with a new label that keeps the same byte array, not a copy of it. A change to that
     * array shows in both commands.
     */
    public static HeadphoneCommand withLabel(HeadphoneCommand headphoneCommand, String label) {
        byte[] bytes = headphoneCommand.bytes;
        ChannelAddress channel = headphoneCommand.channel;
        headphoneCommand.getClass();
        return new HeadphoneCommand(channel, label, bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Channels compare by reference, bytes by content.
            return obj instanceof HeadphoneCommand && this.label.equals(((HeadphoneCommand) obj).label) && this.channel == ((HeadphoneCommand) obj).channel && Arrays.equals(this.bytes, ((HeadphoneCommand) obj).bytes);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((this.label.hashCode() * 31) + this.channel.hashCode()) * 31) + Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        ChannelAddress channelAddress = this.channel;
        StringBuilder buildString = Hashing.startBuilder("HeadphoneCommand(label=", this.label, ", bytes=", arrays, ", channel=");
        buildString.append(channelAddress);
        buildString.append(")");
        return buildString.toString();
    }
}
