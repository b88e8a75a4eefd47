package unnamed;

/**
 * Told by an SppConnection that its link closed with an error. While that connection is still
 * the manager's current one, the manager drops it and reports the disconnect.
 */
public final class SppCloseListener implements Action {
    public final BluetoothSppManager manager;
    public final long generation;
    public final ResultRef connection;

    public SppCloseListener(BluetoothSppManager manager, long generation, ResultRef connection) {
        this.manager = manager;
        this.generation = generation;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object error) {
        BluetoothSppManager manager = this.manager;
        if (manager.connectGeneration.get() == this.generation && manager.sppTransport == this.connection.value) {
            manager.log("SPP link closed: " + error);
            manager.closeSocket(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
