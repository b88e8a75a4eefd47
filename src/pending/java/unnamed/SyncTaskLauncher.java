package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// Kind 1 of CloudSyncCoroutine, moved out: library code that starts two sync tasks on one scope; no
// code here creates it.
public final class SyncTaskLauncher extends SuspendLambdaBase implements BiAction {
    public final byte kind;
    public Object extra;
    public final Object first;
    public final Object second;

    /**
     * Kind 1. Extra stays unset here; create fills it with the scope before the body runs.
     */
    public SyncTaskLauncher(SyncSource syncSource, SyncRunner syncRunner, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.first = syncSource;
        this.second = syncRunner;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
                SyncTaskLauncher cloudSyncCoroutine = new SyncTaskLauncher((SyncSource) this.first, (SyncRunner) this.second, continuation);
                cloudSyncCoroutine.extra = data;
                return cloudSyncCoroutine;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((SyncTaskLauncher) create(arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
            Object obj3 = this.second;
            Object obj4 = this.first;
            switch (this.kind) {
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                    kotlinx.coroutines.CoroutineStart startPolicy = kotlinx.coroutines.CoroutineStart.DEFAULT;
                    SyncSource syncSource = (SyncSource) obj4;
                    SyncRunner syncRunner = (SyncRunner) obj3;
                    // Two sync tasks are started on the same scope. Only the job of the second one
                    // is returned.
                    ColorUtils.launch(coroutineScope, null, new SyncTask(syncSource, syncRunner, null, (byte) 1), 1);
                    return ColorUtils.launch(coroutineScope, null, new SyncTask(syncSource, syncRunner, null, (byte) 2), 1);
            }
            throw new IllegalStateException("kind " + this.kind);
    }
}
