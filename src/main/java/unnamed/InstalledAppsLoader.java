package unnamed;

import kotlin.sequences.FilteringSequence;
import kotlin.Result.Failure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import dev.ixderen.IxdeRenApp;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Kind 0 of CloudSyncCoroutine, moved out: the app picker's list of launchable apps (RoutePages
// runs it). extra holds the context, first the show-all flag, second the known set.
public final class InstalledAppsLoader extends SuspendLambdaBase implements BiAction {
    public final byte kind;
    public Object extra;
    public final Object first;
    public final Object second;

    public InstalledAppsLoader(Context context, Object obj, Object obj2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = context;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        return new InstalledAppsLoader((Context) this.extra, (MutableStateHolder) this.first, (MutableStateHolder) this.second, continuation, (byte) 0);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((InstalledAppsLoader) create(arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Object obj2 = null;
            Object obj3 = this.second;
            Object obj4 = this.first;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    Context packageContext = (Context) this.extra;
                    boolean booleanValue = ((Boolean) ((MutableStateHolder) obj4).getValue()).booleanValue();
                    ReadableState readableState = (MutableStateHolder) obj3;
                    Set set = (Set) readableState.getValue();
                    PackageManager packageManager = packageContext.getPackageManager();
                    // Launcher and home activities are both queried. Their results are appended
                    // into one list in query order before the lazy chain runs.
                    Iterable iterable = NodeUtils.listOf(new Intent[]{new Intent("android.intent.action.MAIN")
                            .addCategory("android.intent.category.LAUNCHER"),
                            new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")});
                    ArrayList resolved = new ArrayList<>();
                    for (Intent intent : (Iterable<Intent>) iterable) {
                        CollectionHelpers.addAll(packageManager.queryIntentActivities(intent, 0), resolved);
                    }
                    IterableSequence iterableSequence = ListUtils.asSequence(resolved);
                    ReflectiveHookAdapter mapperLambda = new ReflectiveHookAdapter((byte) 18);
                    SequenceOp sequenceOp = new SequenceOp(iterableSequence, mapperLambda, (byte) 5);
                    HookAction predicateLambda = new HookAction((byte) 2);
                    // The predicate's captures must all be written before the fence, so they are
                    // visible once the predicate is handed to the sequence.
                    predicateLambda.flag = booleanValue;
                    predicateLambda.first = set;
                    predicateLambda.second = packageManager;
                    VarHandle.storeStoreFence();
                    FilteringSequence filteringSequence = new FilteringSequence(sequenceOp, true, predicateLambda);
                    CaptureLambda captureLambda = new CaptureLambda((byte) 24);
                    captureLambda.value = packageManager;
                    VarHandle.storeStoreFence();
                    SequenceOp sequenceOp2 = new SequenceOp(filteringSequence, captureLambda, (byte) 5);
                    ReflectiveHookAdapter mapperLambda2 = new ReflectiveHookAdapter((byte) 19);
                    SequenceOp sequenceOp3 = new SequenceOp((byte) 1);
                    sequenceOp3.source = sequenceOp2;
                    sequenceOp3.function = mapperLambda2;
                    VarHandle.storeStoreFence();
                    ReflectiveHookAdapter mapperLambda3 = new ReflectiveHookAdapter((byte) 20);
                    SequenceOp sequenceOp4 = new SequenceOp(sequenceOp3, mapperLambda3, (byte) 5);
                    ValueLambda valueLambda = new ValueLambda((byte) 11);
                    VarHandle.storeStoreFence();
                    SequenceOp sequenceOp5 = new SequenceOp((byte) 4);
                    sequenceOp5.source = sequenceOp4;
                    sequenceOp5.function = valueLambda;
                    VarHandle.storeStoreFence();
                    // Building the list runs the whole lazy chain. None of the mapping or
                    // filtering steps runs before this point.
                    List sorted = SequenceUtils.toList(sequenceOp5);
                    // The outer comparator wraps the inner one, which reads the state holder. The
                    // sort order therefore depends on that state's value at sort time.
                    ChainedComparator chainedComparator = new ChainedComparator((byte) 0);
                    chainedComparator.delegate = readableState;
                    VarHandle.storeStoreFence();
                    ChainedComparator chainedComparator2 = new ChainedComparator((byte) 1);
                    chainedComparator2.delegate = chainedComparator;
                    VarHandle.storeStoreFence();
                    return ListUtils.sortedWith(sorted, chainedComparator2);
            }
            throw new IllegalStateException("kind " + b);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
