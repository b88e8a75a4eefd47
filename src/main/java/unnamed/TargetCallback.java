package unnamed;

public final class TargetCallback implements Action {
    public final byte $id;
    public BluetoothPlaybackService session;

    public TargetCallback(byte id) {
        this.$id = id;
    }

    /**
     * $id 0 forwards a HeadphoneCommand to the session. Any other id treats the argument as an
     * error string and reports it.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.$id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (b == 0) {
            HeadphoneCommand command = (HeadphoneCommand) obj;
            this.session.sendFrame(command);
            return unit;
        }
        String error = (String) obj;
        BluetoothPlaybackService.postEventWithDefaults(this.session, error, null, 6);
        return unit;
    }
}
