/*
 * Continuation frame for hd1.e: invokeSuspend records the result, sets label's sign bit and
 * re-enters hd1.e with null and zero arguments plus this frame.
 */
package unnamed;

public final class CoroutineResumer extends pv {

    public hd1 owner;

    public ResultRef stateA;

    public g12 stateB;

    public FlingState stateC;

    public ResultRef stateD;

    public Object result;

    public int label;

    @Override

    public final Object invokeSuspend(Object res) {

        this.result = res;

        this.label |= Integer.MIN_VALUE;

        return hd1.e(null, null, null, null, null, 0L, this);

    }

    public CoroutineResumer(ov continuation) { super(continuation); }

}
