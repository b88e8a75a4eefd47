/*
 * A two-argument suspend lambda whose behaviour is fixed by the kind byte given at construction.
 * invoke casts its arguments to a scope and a continuation, asks create for a fresh instance of
 * the same kind that carries the same captured objects, and runs invokeSuspend on that copy with
 * Unit. Kinds 2 and 3 append a captured item to a captured list when a boolean state is true and
 * no entry shares its visibleState. The default body copies a headset connection flag into one
 * boolean state and clears another when the connection drops. None of the shown bodies suspends,
 * so each finishes within one invokeSuspend call.
 */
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One suspend lambda type with six bodies chosen by kind. What first, second and extra hold
 * depends on kind, and the default branch serves kind 5.
 * The bodies of kinds 0, 1 and 4, which no code here creates, stand in InstalledAppsLoader,
 * SyncTaskLauncher and CloudBoxImageSync.
 */
public final class CloudSyncCoroutine extends SuspendLambdaBase implements BiAction {
    /**
     * Chooses the branch in create, invoke and invokeSuspend, and never changes after
     * construction.
     */
    public final byte kind;
    /**
     * Holds the Context for kinds 0 and 4, the target list for kinds 2 and 3, and the headset
     * snapshot state for kind 5.
     */
    public Object extra;
    /**
     * Holds the boolean gate state for kinds 2, 3 and 5, and the first String for kind 4.
     */
    public final Object first;
    /**
     * Holds the item to add for kinds 2 and 3, and the flag to clear for kind 5.
     */
    public final Object second;

    /**
     * Builds the kind 5 instance; the 2 passed up matches the two arguments invoke takes.
     */
    public CloudSyncCoroutine(MutableStateHolder obj, MutableStateHolder obj2, MutableStateHolder obj3, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 5;
        this.first = obj;
        this.second = obj2;
        this.extra = obj3;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        // Rebuilds an instance of this kind from the captured fields, casting each back to the
        // type its constructor expects; the data argument is not used.
        switch (this.kind) {
            case 0:
                // The Context constructor puts its first argument back into extra, so passing
                // extra first keeps the field layout unchanged in the copy.
                return new CloudSyncCoroutine((Context) this.extra, (MutableStateHolder) this.first, (MutableStateHolder) this.second, continuation, (byte) 0);
            case 2:
                // The list constructor stores its second argument in extra and its third in
                // second, which again reproduces this instance's layout.
                return new CloudSyncCoroutine((MutableStateHolder) this.first, (List) this.extra, (PopupColorSet) this.second, continuation, (byte) 2);
            case 3:
                return new CloudSyncCoroutine((MutableStateHolder) this.first, (List) this.extra, (TabItem) this.second, continuation, (byte) 3);
            case 4:
                return new CloudSyncCoroutine((Context) this.extra, (String) this.first, (String) this.second, continuation, (byte) 4);
            default:
                return new CloudSyncCoroutine((MutableStateHolder) this.first, (MutableStateHolder) this.second, (MutableStateHolder) this.extra, continuation);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each call runs on a copy from create, so run state lives in the copy while the list and
        // state holders stay shared with this instance.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation continuation = (Continuation) arg2;
        switch (b) {
            case 0:
                return ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
            // Kinds 2, 3 and 5 discard invokeSuspend's result and return Unit, while the other
            // kinds pass that result through.
            case 2:
                ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
            default:
                ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable from a branch leaves through rethrow unchanged and unwrapped.
        try {
            byte b = this.kind;
            Object obj2 = null;
            Object obj3 = this.second;
            Object obj4 = this.first;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 2:
                    PopupColorSet popupColorSet = (PopupColorSet) obj3;
                    List list = (List) this.extra;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    // Nothing is added unless the gate state holds true.
                    if (((Boolean) ((MutableStateHolder) obj4).getValue()).booleanValue()) {
                        // visibleState acts as a uniqueness key: if entries with values A and B
                        // are present, an item with B returns early, and an item with C is
                        // appended.
                        if (list == null || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((PopupColorSet) it.next()).visibleState == popupColorSet.visibleState) {
                                    return unit;
                                }
                            }
                        }
                        // The list is changed in place, so every holder of the same list sees the
                        // new entry.
                        list.add(popupColorSet);
                    }
                    return unit;
                case 3:
                    TabItem modeColorSet = (TabItem) obj3;
                    List list2 = (List) this.extra;
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    // Same rule as kind 2, with entries compared by TabItem.visibleState.
                    if (((Boolean) ((MutableStateHolder) obj4).getValue()).booleanValue()) {
                        if (list2 == null || !list2.isEmpty()) {
                            Iterator it2 = list2.iterator();
                            while (it2.hasNext()) {
                                if (((TabItem) it2.next()).visibleState == modeColorSet.visibleState) {
                                    return unit;
                                }
                            }
                        }
                        list2.add(modeColorSet);
                    }
                    return unit;
                default:
                    MutableStateHolder mutableStateHolder2 = (MutableStateHolder) obj3;
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) obj4;
                    // The old flag is read before it is overwritten, because the clear below fires
                    // only on a change from connected to disconnected.
                    boolean zBooleanValue = ((Boolean) mutableStateHolder.getValue()).booleanValue();
                    ReadableState readableState2 = (MutableStateHolder) this.extra;
                    // After this line, first always mirrors the latest connected value.
                    mutableStateHolder.setValue(Boolean.valueOf(((HeadsetStateSnapshot) readableState2.getValue()).connected));
                    // Example: first was true, the snapshot now says not connected, and second is
                    // true, so second is set false. If first was already false, second is left
                    // alone.
                    if (zBooleanValue && !((HeadsetStateSnapshot) readableState2.getValue()).connected
                            && ((Boolean) mutableStateHolder2.getValue()).booleanValue()) {
                        mutableStateHolder2.setValue(Boolean.FALSE);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // rethrow lets checked throwables pass through a method that declares none, and its
            // return type allows the throw form used here.
            throw rethrow(th);
        }
    }

    /**
     * Used for kinds 2 and 3, with the gate state, the target list and the item.
     */
    public CloudSyncCoroutine(MutableStateHolder holder, List list, Object obj, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = holder;
        this.extra = list;
        this.second = obj;
    }

    /**
     * Used for the Context-based kinds 0 and 4.
     */
    public CloudSyncCoroutine(Context context, Object obj, Object obj2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = context;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
