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
 */
public final class CloudSyncCoroutine extends SuspendLambdaBase implements BiAction {
    public final byte kind;
    public Object extra;
    public final Object first;
    public final Object second;

    /**
     * This constructor always sets kind 5: it records the connected state and may clear a flag.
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
        switch (this.kind) {
            case 0:
                return new CloudSyncCoroutine((Context) this.extra, (MutableStateHolder) this.first, (MutableStateHolder) this.second, continuation, (byte) 0);
            case 1:
                CloudSyncCoroutine cloudSyncCoroutine = new CloudSyncCoroutine((SyncSource) this.first, (SyncRunner) this.second, continuation);
                cloudSyncCoroutine.extra = data;
                return cloudSyncCoroutine;
            case 2:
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
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation continuation = (Continuation) arg2;
        switch (b) {
            case 0:
                return ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((CloudSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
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
                case 2:
                    PopupColorSet popupColorSet = (PopupColorSet) obj3;
                    List list = (List) this.extra;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    // The set is added only while the flag holder is true. The first entry with a
                    // given shape stays, and later ones with an equal shape (==) are dropped.
                    if (((Boolean) ((MutableStateHolder) obj4).getValue()).booleanValue()) {
                        if (list == null || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((PopupColorSet) it.next()).visibleState == popupColorSet.visibleState) {
                                    return unit;
                                }
                            }
                        }
                        list.add(popupColorSet);
                    }
                    return unit;
                case 3:
                    TabItem modeColorSet = (TabItem) obj3;
                    List list2 = (List) this.extra;
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    // As in kind 2, but entries are keyed by mode instead of shape.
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
                case 4:
                    // Outcomes: Unsupported when the store is not loaded or no service is bound.
                    // Skipped for a blank address or when no URL is found. NoBytes when the
                    // download is empty or the entry cannot be resolved. Synced on success.
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    CoroutineScope loaderScope = OfflineMapLoader.scope;
                    Context context = (Context) this.extra;
                    String str = (String) obj4;
                    String str2 = (String) obj3;
                    EarphoneCloudStore earphoneCloudStore = EarphoneCloudStore.INSTANCE;
                    Object result4;
                    if (EarphoneCloudStore.isLoaded()) {
                        IxdeRenApp.Companion.getClass();
                        if (IxdeRenApp.xposedService != null) {
                            boolean addressBlank = StringUtils.isBlank(str);
                            Skipped skipped = Skipped.INSTANCE;
                            if (!addressBlank) {
                                EarphonePref earphonePref = EarphoneCloudStore.findPref(str);
                                // The application context is preferred when present. It is the one
                                // used for preferences, broadcast and entry resolution below.
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    context = applicationContext;
                                }
                                // Use the given URL if it is not blank, else the one stored for the device.
                                resolveUrl:
                                {
                                    // A blank explicit URL counts as absent. The stored image URL
                                    // is then tried, and it too must be non-blank.
                                    if (str2 != null) {
                                        if (StringUtils.isBlank(str2)) {
                                            str2 = null;
                                        }
                                        if (str2 != null) {
                                            break resolveUrl;
                                        }
                                    }
                                    if (earphonePref == null || (str2 = earphonePref.autoImageUrl) == null || StringUtils.isBlank(str2)) {
                                        str2 = null;
                                    }
                                }
                                // With no URL, the service is asked to supply one. The model list
                                // is loaded, model info is built from preferences, sent to the
                                // service and broadcast, and then the headset state is polled.
                                if (str2 == null || StringUtils.isBlank(str2)) {
                                    XposedServiceClient xposedServiceClient = IxdeRenApp.xposedService;
                                    if (xposedServiceClient != null) {
                                        Object loadOrNull;
                                        try {
                                            loadOrNull = ModelListSource.load();
                                        } catch (Throwable th) {
                                            loadOrNull = BundleUtils.createFailure(th);
                                        }
                                        // A failed load gives null, and so does an empty list;
                                        // either one ends with Skipped.
                                        List list3 = (List) (loadOrNull instanceof Failure ? null : loadOrNull);
                                        if (list3 != null) {
                                            if (list3.isEmpty()) {
                                                list3 = null;
                                            }
                                            if (list3 != null) {
                                                CloudModelInfoHolder cloudModelInfoHolder = CloudModelInfoStore.holder;
                                                SharedPreferences sharedPreferences = context.getSharedPreferences("cloud_model_info_preference",
                                                        0);
                                                Object infoOrNull;
                                                try {
                                                    infoOrNull = CloudModelInfoStore.buildModelInfo(sharedPreferences, list3);
                                                } catch (Throwable th) {
                                                    infoOrNull = BundleUtils.createFailure(th);
                                                }
                                                // If building the model info throws, the result is
                                                // null, nothing is sent, and the result is Skipped.
                                                String modelInfo = (String) (infoOrNull instanceof Failure ? null : infoOrNull);
                                                if (modelInfo != null) {
                                                    CloudModelInfoStore.sendToService(xposedServiceClient, modelInfo);
                                                    dev.ixderen.hook.SonyEngineHost.handle(context, "cloud_model_info_ready");
                                                    // The address is trimmed and upper-cased with
                                                    // Locale.ROOT, so the default locale cannot change
                                                    // the letters compared.
                                                    String upperCase = StringUtils.trim(str).toString().toUpperCase(Locale.ROOT);
                                                    // The deadline uses elapsedRealtime, which is
                                                    // monotonic, so wall-clock changes cannot stretch or
                                                    // cut the 5 s wait.
                                                    long elapsedRealtime = SystemClock.elapsedRealtime() + 5000L;
                                                    // Poll for up to 5 s until the headset with this address reports an image URL.
                                                    while (true) {
                                                        if (SystemClock.elapsedRealtime() >= elapsedRealtime) {
                                                            // On timeout the URL stays null, and the call
                                                            // returns Skipped.
                                                            str2 = null;
                                                            break;
                                                        }
                                                        HeadsetStateSnapshot headsetStateSnapshot = (HeadsetStateSnapshot) HeadsetStateProvider.shared.state.getValue();
                                                        str2 = headsetStateSnapshot.modelImageUrl;
                                                        // A URL counts only when the snapshot's address
                                                        // matches. A URL reported for another device is
                                                        // ignored and polling goes on.
                                                        if (str2 == null || StringUtils.isBlank(str2)) {
                                                            str2 = null;
                                                        }
                                                        if (str2 != null) {
                                                            String address = headsetStateSnapshot.deviceAddress;
                                                            if (address != null && address.equalsIgnoreCase(upperCase)) {
                                                                break;
                                                            }
                                                        }
                                                        // This blocks the thread rather than suspending. At
                                                        // most about 5000 / 120 ≈ 42 polls run.
                                                        Thread.sleep(120L);
                                                    }
                                                } else {
                                                    str2 = null;
                                                }
                                            } else {
                                                str2 = null;
                                            }
                                        } else {
                                            str2 = null;
                                        }
                                    } else {
                                        str2 = null;
                                    }
                                }
                                if (str2 != null && !StringUtils.isBlank(str2)) {
                                    byte[] aM0 = OfflineMapLoader.downloadBytes(str2);
                                    // NoBytes is the default result, kept unless an entry is
                                    // actually resolved.
                                    result4 = NoBytes.INSTANCE;
                                    if (aM0 != null && aM0.length != 0) {
                                        Object entryOrNull;
                                        try {
                                            EarphoneCloudStore earphoneCloudStore2 = EarphoneCloudStore.INSTANCE;
                                            IxdeRenApp.Companion.getClass();
                                            XposedServiceClient xposedServiceClient2 = IxdeRenApp.xposedService;
                                            String name;
                                            if (earphonePref != null) {
                                                name = earphonePref.name;
                                            } else {
                                                name = null;
                                            }
                                            // An empty name is passed when there is no stored pref
                                            // or its name is null.
                                            entryOrNull = EarphoneCloudStore.resolveEntry(context, xposedServiceClient2, str, name == null ? "" : name, str2, aM0);
                                        } catch (Throwable th) {
                                            entryOrNull = BundleUtils.createFailure(th);
                                        }
                                        // A thrown failure and a null entry are both mapped to
                                        // null here, so either returns NoBytes.
                                        if ((EarphonePref) (!(entryOrNull instanceof Failure) ? entryOrNull : obj2) == null) {
                                            return result4;
                                        }
                                        Log.d("IxdeRen-Cloud",
                                                "cloud box image synced address=" + str + " bytes=" + aM0.length);
                                        result4 = Synced.INSTANCE;
                                    }
                                    return result4;
                                }
                            }
                            return skipped;
                        }
                    }
                    result4 = Unsupported.INSTANCE;
                    return result4;
                default:
                    MutableStateHolder mutableStateHolder2 = (MutableStateHolder) obj3;
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    BundleUtils.throwOnFailure(obj);
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) obj4;
                    // The previous value is read before it is overwritten. Without this, a
                    // connected-to-disconnected transition could not be detected.
                    boolean zBooleanValue = ((Boolean) mutableStateHolder.getValue()).booleanValue();
                    ReadableState readableState2 = (MutableStateHolder) this.extra;
                    mutableStateHolder.setValue(Boolean.valueOf(((HeadsetStateSnapshot) readableState2.getValue()).connected));
                    // The flag is cleared only on a transition from connected to disconnected
                    // while it is set. Staying disconnected leaves the flag alone.
                    if (zBooleanValue && !((HeadsetStateSnapshot) readableState2.getValue()).connected
                            && ((Boolean) mutableStateHolder2.getValue()).booleanValue()) {
                        mutableStateHolder2.setValue(Boolean.FALSE);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Used for kinds 2 and 3. The list goes into extra and the item to add goes into second.
     */
    public CloudSyncCoroutine(MutableStateHolder holder, List list, Object obj, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = holder;
        this.extra = list;
        this.second = obj;
    }

    /**
     * Kind 1. Extra stays unset here; create fills it with the scope before the body runs.
     */
    public CloudSyncCoroutine(SyncSource syncSource, SyncRunner syncRunner, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.first = syncSource;
        this.second = syncRunner;
    }

    /**
     * Used for kinds 0 and 4. The context is kept in extra, and first and second hold the
     * kind-specific values.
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
