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

// Kind 4 of CloudSyncCoroutine, moved out: the cloud box image sync of one headset; it waits for the
// earphone management screen that starts it. extra holds the context, first the address, second a URL.
public final class CloudBoxImageSync extends SuspendLambdaBase implements BiAction {
    public final byte kind;
    public Object extra;
    public final Object first;
    public final Object second;

    public CloudBoxImageSync(Context context, Object obj, Object obj2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = context;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        return new CloudBoxImageSync((Context) this.extra, (String) this.first, (String) this.second, continuation, (byte) 4);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((CloudBoxImageSync) create(arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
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
