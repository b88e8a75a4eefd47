/*
 * Builds a scrolling device-information list for a Compose screen. Device details are computed
 * once on first composition and kept in the composer's slot table: app version and version code,
 * Android release and API level, a formatted build time, and the device's marketing name. A
 * separate remembered flag records whether the service client's scope list holds both Bluetooth
 * packages, and it is recomputed when the service changes. These values and the callbacks are
 * packed into a remembered list action for the lazy list. When composition ends with a restart
 * scope, that scope gets a restarter carrying every argument, so the card can be recomposed on its
 * own.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/*
 * InfoDetails, TitleText, TiltCard, StatusIndicator and ErrorBanner, which nothing calls, wait in BluetoothScreenParts.
 */
public abstract class BluetoothScreensKt {
    /**
     * The scope check passes only when the service's scope list contains both of these package
     * names; holding just one gives false.
     */
    public static final Set bluetoothPackages = ArraysKt.toSet(new String[]{"com.android.bluetooth", "com.xiaomi.bluetooth"});

    public static final void DeviceInfoCard(Modifier modifier, XposedServiceClient service, boolean showScopeValue, boolean showSubtitles, int githubApiUrl, Producer onSettingsClick, Producer onInfoClick, LayoutScope layoutInsetsController, float maxHeight, Composer composer, int changed) {
        try {
            composer.startRestartGroup(1952283757);
            // Each parameter owns a three-bit slot in the mask, and the changed bit of a slot is
            // double its same bit. For example, modifier gives 4 when changed and 2 when
            // unchanged, and service gives 32 or 16. These bits are ORed onto the caller's mask.
            int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(service) ? 32 : 16)
                    | (composer.changed(showScopeValue) ? 256 : 128) | (composer.changed(showSubtitles) ? 2048 : 1024)
                    | (composer.changed(githubApiUrl) ? 16384 : 8192) | (composer.changedInstance(onSettingsClick) ? 131072 : 65536)
                    | (composer.changedInstance(onInfoClick) ? 1048576 : 524288)
                    | (composer.changed(layoutInsetsController) ? 8388608 : 4194304);
            // maxHeight takes the tenth slot, with 67108864 for changed and 33554432 for
            // unchanged.
            int flags = (composer.changed(maxHeight) ? 67108864 : 33554432) | dirty;
            // The mask 0x2492493 keeps bit 0 plus the lowest bit of every slot. The comparison is
            // false only when bit 0 is clear and all nine slots report unchanged, which is the
            // only case where the body may be skipped.
            if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
                Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker empty = EmptySlot.EMPTY;
                // An EMPTY slot means first composition, so the device info is built exactly once
                // and reused on every recomposition after that.
                if (rememberedValue == empty) {
                    // A checked lookup failure here is caught by the outer handler and rethrown
                    // unchecked.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    long versionCode = packageInfo.getLongVersionCode();
                    String versionName = packageInfo.versionName;
                    // A null versionName is shown as "unknown", so versionName 1.2 with code 12
                    // becomes "1.2 (12)".
                    String rawInfo = versionName == null ? "unknown" : versionName;
                    String sdkInt = Build.VERSION.INCREMENTAL;
                    String coreText = new StringBuilder(rawInfo).append(" (").append(versionCode).append(")").toString();
                    // For example, release 14 on API 34 gives "14 (API 34)".
                    String statusText = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
                    Locale locale = Locale.getDefault();
                    // Formats a fixed epoch-millisecond constant rather than the current time, in
                    // the default locale.
                    String buildDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(new Date(1793282130608L));
                    // The three properties are tried in this order, and the first non-blank value
                    // wins.
                    String[] marketProps = new String[]{"ro.product.marketname", "ro.product.vendor.marketname", "ro.product.odm.marketname"};
                    int marketIdx = 0;
                    String marketName;
                    // Reads the marketing name through getprop, falling back to the model and device names.
                    while(true) {
                        // Once all three properties are blank, marketName is set to the empty
                        // string so the model and device fallbacks below run.
                        if(marketIdx >= 3) {
                            marketName = "";
                            break;
                        }

                        String prop = marketProps[marketIdx];
                        String propValue;
                        Process process = null;
                        try {
                            // Each lookup starts a separate process, and the finally block
                            // destroys it whether the read succeeds or fails.
                            process = Runtime.getRuntime().exec("getprop " + prop);
                            InputStream inputStream = process.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream), 1024);
                            try {
                                // Only the first output line is used.
                                propValue = reader.readLine();
                            }
                            catch(Throwable readError) {
                                // Closes the reader together with the error before rethrowing, so
                                // the stream is not left open.
                                NoiseControlUtils.closeSafely(reader, readError);
                                throw readError;
                            }

                            // readLine returns null at end of stream, for example when there is no
                            // output, and that is treated as an empty value.
                            if(propValue == null) {
                                propValue = "";
                            }

                            reader.close();
                        }
                        catch(IOException e) {
                            // An IOException from exec, the read or close counts as an empty
                            // value, so the loop moves on to the next property.
                            propValue = "";
                        }
                        finally {
                            if(process != null) {
                                process.destroy();
                            }
                        }

                        marketName = StringUtils.trim(propValue).toString();
                        if(!StringUtils.isBlank(marketName)) {
                            break;
                        }

                        ++marketIdx;
                    }

                    // Falls back first to Build.MODEL and then to Build.DEVICE. If both are blank,
                    // the name stays empty.
                    if(StringUtils.isBlank(marketName)) {
                        String model = Build.MODEL;
                        marketName = StringUtils.trim(model == null ? "" : model).toString();
                    }

                    if(StringUtils.isBlank(marketName)) {
                        String device = Build.DEVICE;
                        marketName = StringUtils.trim(device == null ? "" : device).toString();
                    }

                    DeviceInfo info = new DeviceInfo();
                    info.version = coreText;
                    info.androidVersion = statusText;
                    info.buildDate = buildDate;
                    info.marketName = marketName;
                    // The fence makes the DeviceInfo field writes visible before the object is
                    // published through the slot table.
                    VarHandle.storeStoreFence();
                    composer.storeRememberedValue(info);
                    rememberedValue = info;
                }

                DeviceInfo deviceInfo = (DeviceInfo) rememberedValue;
                // composer.changed must run on every composition, before the slot read, so that
                // slot positions stay aligned.
                boolean serviceChanged = composer.changed(service);
                Object scopesValue = composer.rememberedValue();
                if(serviceChanged || scopesValue == empty) {
                    boolean granted;
                    if(service == null) {
                        granted = false;
                    } else {
                        Object result;
                        try {
                            // Any Throwable from the service call becomes a Failure value, and
                            // Failure is then read as not granted.
                            result = service.getScopeList().containsAll((Collection) BluetoothScreensKt.bluetoothPackages);
                        }
                        catch(Throwable e) {
                            result = BundleUtils.createFailure(e);
                        }

                        granted = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                    }

                    scopesValue = granted;
                    composer.storeRememberedValue(scopesValue);
                }

                boolean containsRequiredScopes = (Boolean) scopesValue;
                int labelKey;
                int labelRes;
                // A null service picks the outdated label and any other service picks the inactive
                // label. Each resource comes with its own group key.
                if(service == null) {
                    labelKey = -1961120645;
                    labelRes = R.string.module_service_outdated;
                } else {
                    labelKey = -1961057095;
                    labelRes = R.string.module_service_inactive;
                }

                String statusLabel = Hashing.stringResource(composer, labelKey, labelRes, composer, false);
                Modifier listModifier = modifier.then(ColorHelper.FILL_SIZE);
                // The top padding adds 12 to the inset top, so an inset of 24 gives 36. maxHeight
                // is used as the bottom padding.
                float topPadding = layoutInsetsController.getTop() + 12.0F;
                PaddingInsets windowInsets = new PaddingInsets(12.0F, topPadding, 12.0F, maxHeight);
                Spacing flingBehavior = ComposeHelpers2.rememberScrollFlingBehavior(12.0F);
                // The non-short-circuit | makes every composer.changed call run each time, which
                // keeps slot order stable. Each masked test, such as (flags & 0x380) == 256 for
                // showScopeValue, is true when that parameter's slot reports changed. Modifier,
                // insets and maxHeight are not part of this check.
                boolean configurationChangeFlag = (flags & 0x380) == 256 | (composer.changed(containsRequiredScopes) | composer.changed(statusLabel))
                        | (flags & 0x1C00) == 2048 | (flags & 0xE000) == 16384 | (flags & 0x70000) == 131072
                        | (flags & 0x380000) == 1048576 | composer.changedInstance(service);
                Object action = composer.rememberedValue();
                // The action is rebuilt with fresh fields whenever an input it captures has
                // changed, and otherwise the remembered one is reused.
                if(configurationChangeFlag || action == empty) {
                    DeviceInfoAction deviceInfoAction = new DeviceInfoAction();
                    action = deviceInfoAction;
                    deviceInfoAction.scopesGranted = containsRequiredScopes;
                    deviceInfoAction.statusLabel = statusLabel;
                    deviceInfoAction.showScopeValue = showScopeValue;
                    deviceInfoAction.showSubtitles = showSubtitles;
                    deviceInfoAction.githubApiUrl = githubApiUrl;
                    deviceInfoAction.onSettingsClick = onSettingsClick;
                    deviceInfoAction.onInfoClick = onInfoClick;
                    deviceInfoAction.deviceInfo = deviceInfo;
                    deviceInfoAction.service = service;
                    VarHandle.storeStoreFence();
                    composer.storeRememberedValue(action);
                }

                ColorUtils.lazyList(listModifier, null, windowInsets, flingBehavior, null, null, false, null, (Action) action, composer, 24576, 490);
            }
            else {
                composer.skipToGroupEnd();
            }

            // A non-null scope gets a restarter holding every argument, so the card can be
            // re-invoked with the same inputs.
            RecomposeScope restartScope = composer.endRestartGroup();
            if(restartScope != null) {
                DeviceInfoCardRestarter restarter = new DeviceInfoCardRestarter();
                restarter.modifier = modifier;
                restarter.service = service;
                restarter.showScopeValue = showScopeValue;
                restarter.showSubtitles = showSubtitles;
                restarter.githubApiUrl = githubApiUrl;
                restarter.onSettingsClick = onSettingsClick;
                restarter.onInfoClick = onInfoClick;
                restarter.layoutInsetsController = layoutInsetsController;
                restarter.maxHeight = maxHeight;
                VarHandle.storeStoreFence();
                restartScope.block = restarter;
            }
        }
        catch(Throwable undeclared) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw BluetoothScreensKt.rethrow(undeclared);
        }
    }

    /**
     * The type parameter lets a checked Throwable be thrown unchecked. The RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
