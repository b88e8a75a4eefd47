package unnamed;


/**
 * A GATT channel's received-frame log that the optimizer had merged into SwitchLambda (kind 25,
 * moved out of SwitchLambda); it waits for the engine's GATT channel.
 */
public final class GattRxLogLambda implements Action {
    public final byte $caseIndex;
    public Object first;
    public Object second;

    public GattRxLogLambda(byte caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override // unnamed.Action
    public final Object invoke(Object nullSafeTarget) {
        switch (this.$caseIndex) {
            case 25:
            default:
                GattChannel gattChannel = (GattChannel) this.first;
                byte[] raw = (byte[]) this.second;
                String description = (String) nullSafeTarget;
                LogSink logSink = gattChannel.logger;
                TransportType channelTransport = gattChannel.transport;
                String rawText = ByteFormat.toText(raw);
                logSink.invoke("GATT[" + channelTransport + "] RX " + description + " raw=" + rawText);
                return Unit.INSTANCE;
        }
    }
}
