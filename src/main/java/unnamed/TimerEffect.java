/*
 * Runs as a resumable coroutine with two steps kept in label: the first step snapshots the scan
 * time and suspends on a five-second delay, and the resumed step clears the scanning flag only if
 * the scan time still matches that snapshot.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The main screen's wait for the module's Bluetooth service (kind 18): a wait that began at the
 * scan time ends after five seconds if no answer ended it before and no later wait began.
 */
public final class TimerEffect extends SuspendLambdaBase implements BiAction {
    public static final long TIMEOUT_MS = 5000L;
    public final MutableStateHolder lastScanTime;
    public final MutableStateHolder scanning;
    public final byte kind;
    private int label;
    private Object startedAt;

    public TimerEffect(MutableStateHolder lastScanTime, MutableStateHolder scanning, Continuation completion, byte kind) {
        super(2, completion);
        this.lastScanTime = lastScanTime;
        this.scanning = scanning;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance that shares the two state holders but keeps its own
        // label and snapshot.
        return new TimerEffect(lastScanTime, scanning, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TimerEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // When no scan is running there is nothing to time out, so it returns at once.
            if (!(Boolean) scanning.getValue()) return Unit.INSTANCE;
            startedAt = lastScanTime.getValue();
            label = 1;
            if (DelayKt.delay(TIMEOUT_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // A newer scan changes lastScanTime, so an older timer leaves the flag alone.
        if (startedAt.equals(lastScanTime.getValue())) scanning.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
