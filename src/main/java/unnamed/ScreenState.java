/*
 * Plain holder of five public fields, with no behaviour of its own.
 */
package unnamed;

public final class ScreenState {

    public MotionSpec scope;
    public GainCurveSpec spring;
    public BluetoothAdapterHolder layoutNode;
    public Producer callback;
    public StateHolder slotTable;
}
