/*
 * Builds one BluetoothAdapterHolder at class initialization, sets a FactoryLambda built with 13 as
 * its factory, and exposes it as the static adapter. The fences keep both setup stores ordered
 * before adapter is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class BluetoothAdapters {
    public static final BluetoothAdapterHolder adapter;

    static {
        FactoryLambda factoryLambda = new FactoryLambda((byte) 13);
        VarHandle.storeStoreFence();
        BluetoothAdapterHolder bluetoothAdapterHolder = new BluetoothAdapterHolder((byte) 16, false);
        bluetoothAdapterHolder.factory = factoryLambda;
        VarHandle.storeStoreFence();
        adapter = bluetoothAdapterHolder;
    }
}
