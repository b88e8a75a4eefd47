package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin bound method reference of the headphone link: kinds 20 and 21 are
 * BluetoothSppManager::log (the SPP link's and the GATT sessions' log), kind 19 is
 * ClassicManager::describe (a scan candidate as text).
 */
public final class DescribeFunction extends FunctionReferenceImpl implements Action {
    public final byte kind;

    public DescribeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 19) {
            return ClassicManager.describe((Candidate) argument);
        }
        ((BluetoothSppManager) this.receiver).log((String) argument);
        return kotlin.Unit.INSTANCE;
    }
}
