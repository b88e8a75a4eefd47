/*
 * A single SuspendLambda class carrying two unrelated bodies, selected by resumeLabel, which the
 * chosen constructor sets. Label 0 syncs a popup's visibility into toggle and active state holders
 * and remembers the previous visibility. Label 1 downloads a model image, stores it through
 * EarphoneCloudStore when an address is present, and updates OfflineMapLoader's failed and active
 * download sets. invoke makes a fresh copy through create and runs its invokeSuspend once,
 * returning Unit. The six data slots hold different types per label, so the casts in create and
 * invokeSuspend must match the constructor that filled them.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import dev.ixderen.IxdeRenApp;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ModelImageCacheCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * 0 for the visibility body and 1 for the download body. It is fixed by the constructor and
     * carried over by create.
     */
    public final byte resumeLabel;
    /**
     * The slots dataA to dataF are positional. Label 0 stores toggle state, int provider, density
     * scope, cleanup, previous state and active state. Label 1 stores url, cache key, address,
     * producer, context and headset snapshot.
     */
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object dataD;
    public final Object dataE;
    public final Object dataF;
    /**
     * Label 0 keeps the PopupColorSet here. Label 1 gets the value that create receives, which
     * invoke passes as the CoroutineScope.
     */
    public Object owner;

    /**
     * Builds the label 0 body and passes arity 2 and the continuation to SuspendLambda.
     */
    public ModelImageCacheCoroutine(PopupColorSet popupColorSet, ToggleHolder toggleState, IntProvider intProvider, DensityScope densityScope, Cleanable cleanup, MutableStateHolder previousState, MutableStateHolder activeState, Continuation continuation) {
        super(2, continuation);
        this.resumeLabel = (byte) 0;
        this.owner = popupColorSet;
        this.dataA = toggleState;
        this.dataB = intProvider;
        this.dataC = densityScope;
        this.dataD = cleanup;
        this.dataE = previousState;
        this.dataF = activeState;
    }

    /**
     * Rebuilds this lambda with the same label and slots. For label 1 the value argument becomes
     * the new owner, while label 0 keeps its PopupColorSet and ignores value.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte label = this.resumeLabel;
        Object dataF = this.dataF;
        Object dataE = this.dataE;
        Object dataD = this.dataD;
        Object dataC = this.dataC;
        Object dataB = this.dataB;
        Object dataA = this.dataA;
        switch (label) {
            case 0:
                return new ModelImageCacheCoroutine((PopupColorSet) this.owner, (ToggleHolder) dataA, (IntProvider) dataB, (DensityScope) dataC, (Cleanable) dataD, (MutableStateHolder) dataE, (MutableStateHolder) dataF, continuation);
            default:
                ModelImageCacheCoroutine coroutine = new ModelImageCacheCoroutine((String) dataA, (String) dataB, (String) dataC, (Producer) dataD, (Context) dataE, (HeadsetStateSnapshot) dataF, continuation);
                coroutine.owner = value;
                return coroutine;
        }
    }

    /**
     * Both branches do the same thing: a fresh instance from create runs its body with Unit as the
     * result, and Unit is returned.
     */
    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        byte label = this.resumeLabel;
        kotlin.Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (label) {
            case 0:
                ((ModelImageCacheCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ModelImageCacheCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each body first passes result to throwOnFailure, so a failed Result is rethrown before any
     * state is touched.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.resumeLabel;
        Object dataF = this.dataF;
        Object dataE = this.dataE;
        Object dataB = this.dataB;
        Object dataA = this.dataA;
        Object dataD = this.dataD;
        Object dataC = this.dataC;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0: {
                MutableStateHolder activeState = (MutableStateHolder) dataF;
                MutableStateHolder previousState = (MutableStateHolder) dataE;
                ToggleHolder toggleState = (ToggleHolder) dataA;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Read as a Boolean and unboxed, so the visible state must hold a non-null
                // Boolean.
                boolean enabled = ((Boolean) ((PopupColorSet) this.owner).visibleState.getValue()).booleanValue();
                if (enabled) {
                    // While visible, activeState becomes true only when both the toggle and the
                    // previous visibility are false; otherwise the toggle is set. Example: the
                    // first run with both false sets activeState, and a later run with previous
                    // true sets the toggle instead.
                    if (!toggleState.get() && !((Boolean) previousState.getValue()).booleanValue()) {
                        activeState.setValue(Boolean.TRUE);
                    } else {
                        toggleState.set(Boolean.TRUE);
                    }
                } else {
                    // While hidden, cleanup runs only when the provider yields a value above zero
                    // for the density scope and a cleanup object exists. Both holders are then
                    // reset to false either way.
                    if (((IntProvider) dataB).provide((DensityScope) dataC) > 0) {
                        Cleanable cleanup = (Cleanable) dataD;
                        if (cleanup != null) {
                            ((Cleanable) cleanup).clean();
                        }
                    }
                    Boolean off = Boolean.FALSE;
                    activeState.setValue(off);
                    toggleState.set(off);
                }
                // Written last so that the next run compares against this run's visibility.
                previousState.setValue(Boolean.valueOf(enabled));
                return unit;
            }
            default: {
                String address = (String) dataC;
                Producer producer = (Producer) dataD;
                String url = (String) dataA;
                String cacheKey = (String) dataB;
                CoroutineScope scope = (CoroutineScope) this.owner;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    CoroutineScope loaderScope = OfflineMapLoader.scope;
                    // A null or empty result counts as a failed download: the key is added to
                    // failedDownloads and nothing is stored.
                    byte[] downloadBytes = OfflineMapLoader.downloadBytes(url);
                    if (downloadBytes == null || downloadBytes.length == 0) {
                        Log.w("IxdeRen-Cloud", "model image download failed url=" + url);
                        OfflineMapLoader.failedDownloads.add(cacheKey);
                    } else {
                        Context context = (Context) dataE;
                        HeadsetStateSnapshot headsetStateSnapshot = (HeadsetStateSnapshot) dataF;
                        Object storeResult;
                        try {
                            EarphoneCloudStore earphoneCloudStore = EarphoneCloudStore.instance;
                            IxdeRenApp.Companion.getClass();
                            XposedServiceClient xposedServiceClient = IxdeRenApp.xposedService;
                            String deviceName = headsetStateSnapshot.deviceName;
                            // A missing device name is passed on as an empty string.
                            if (deviceName == null) {
                                deviceName = "";
                            }
                            // The downloaded bytes become the only entry, keyed as the BOX image.
                            Map images = Collections.singletonMap(ImageKind.BOX, downloadBytes);
                            // With a null or empty address no entry is written, yet storeResult
                            // still becomes true below, so the key is removed from
                            // failedDownloads.
                            if (!StringUtils.isNullOrEmpty(address)) {
                                ActionFunction actionFunction = new ActionFunction((byte) 3);
                                actionFunction.first = address;
                                actionFunction.second = deviceName;
                                actionFunction.third = images;
                                actionFunction.fourth = url;
                                actionFunction.fifth = context;
                                actionFunction.sixth = xposedServiceClient;
                                // Publishes the action's filled fields before updateEntries
                                // receives it.
                                VarHandle.storeStoreFence();
                                earphoneCloudStore.updateEntries(actionFunction);
                            }
                            Log.d("IxdeRen-Cloud", "model image stored address=" + address + " bytes=" + downloadBytes.length);
                            storeResult = Boolean.TRUE;
                        } catch (Throwable e) {
                            storeResult = kotlin.ResultKt.createFailure(e);
                        }
                        // The failure is only logged here. The branch below reads storeResult
                        // directly.
                        Throwable failure = ResultKt.exceptionOrNull(storeResult);
                        if (failure != null) {
                            Log.w("IxdeRen-Cloud", "model image store failed", failure);
                        }
                        Boolean fallback = Boolean.FALSE;
                        // When storeResult is a failure the fallback false is used, so the key is
                        // recorded as failed.
                        if ((Boolean) (storeResult instanceof kotlin.Result.Failure ? fallback : storeResult)) {
                            OfflineMapLoader.failedDownloads.remove(cacheKey);
                            Log.d("IxdeRen-Cloud", "module image cache ready; hook surfaces unchanged address=" + address);
                        } else {
                            OfflineMapLoader.failedDownloads.add(cacheKey);
                        }
                    }
                } finally {
                    // Runs after the download path whether it completed or threw, so an exception
                    // from downloadBytes still removes the key and reaches producer before
                    // propagating.
                    OfflineMapLoader.activeDownloads.remove(cacheKey);
                    producer.invoke();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the label 1 body. owner stays unset until create copies the scope into the new
     * instance.
     */
    public ModelImageCacheCoroutine(String url, String cacheKey, String address, Producer producer, Context context, HeadsetStateSnapshot headsetStateSnapshot, Continuation continuation) {
        super(2, continuation);
        this.resumeLabel = (byte) 1;
        this.dataA = url;
        this.dataB = cacheKey;
        this.dataC = address;
        this.dataD = producer;
        this.dataE = context;
        this.dataF = headsetStateSnapshot;
    }
}
