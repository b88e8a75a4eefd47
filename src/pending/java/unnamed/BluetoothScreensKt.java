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

public abstract class BluetoothScreensKt {
    /**
     * Scope is reported granted only when the scope list contains both packages.
     */
    public static final Set bluetoothPackages = ArraysKt.toSet(new String[]{"com.android.bluetooth", "com.xiaomi.bluetooth"});

    public static final void DeviceInfoCard(Modifier modifier, XposedServiceClient service, boolean showScopeValue, boolean showSubtitles, int githubApiUrl, Producer onSettingsClick, Producer onInfoClick, LayoutScope layoutInsetsController, float maxHeight, Composer composer, int changed) {
        try {
            composer.startRestartGroup(1952283757);
            // Each parameter takes three flag bits: 4 means changed, 2 means unchanged.
            int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(service) ? 32 : 16)
                    | (composer.changed(showScopeValue) ? 256 : 128) | (composer.changed(showSubtitles) ? 2048 : 1024)
                    | (composer.changed(githubApiUrl) ? 16384 : 8192) | (composer.changedInstance(onSettingsClick) ? 131072 : 65536)
                    | (composer.changedInstance(onInfoClick) ? 1048576 : 524288)
                    | (composer.changed(layoutInsetsController) ? 8388608 : 4194304);
            int flags = (composer.changed(maxHeight) ? 67108864 : 33554432) | dirty;
            // The mask keeps the middle bit of every three-bit slot plus bit 0. The body is
            // skipped only when every slot reads 2 (unchanged) and bit 0 is clear.
            if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
                Context context = (Context) composer.consume(LocalContext.CONTEXT);
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker empty = EmptySlot.EMPTY;
                // Device details are gathered once and kept in the slot for later recompositions.
                if (rememberedValue == empty) {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    long versionCode = packageInfo.getLongVersionCode();
                    String versionName = packageInfo.versionName;
                    // A null version name shows as "unknown". Example: name 1.2 and code 5 give
                    // "1.2 (5)".
                    String rawInfo = versionName == null ? "unknown" : versionName;
                    String sdkInt = Build.VERSION.INCREMENTAL;
                    String coreText = new StringBuilder(rawInfo).append(" (").append(versionCode).append(")").toString();
                    String statusText = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
                    Locale locale = Locale.getDefault();
                    // A fixed timestamp, formatted in the default locale.
                    String buildDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(new Date(1793282130608L));
                    String[] marketProps = new String[]{"ro.product.marketname", "ro.product.vendor.marketname", "ro.product.odm.marketname"};
                    int marketIdx = 0;
                    String marketName;
                    // Reads the marketing name through getprop, falling back to the model and device names.
                    while(true) {
                        // All three properties were blank or unreadable. The empty value sends us
                        // to the model and device fallbacks below.
                        if(marketIdx >= 3) {
                            marketName = "";
                            break;
                        }

                        String prop = marketProps[marketIdx];
                        String propValue;
                        try {
                            InputStream inputStream = Runtime.getRuntime().exec("getprop " + prop).getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream), 1024);
                            try {
                                propValue = reader.readLine();
                            }
                            catch(Throwable readError) {
                                NoiseControlUtils.closeSafely(reader, readError);
                                throw readError;
                            }

                            // Missing output from getprop is treated as empty and tries the next
                            // property.
                            if(propValue == null) {
                                propValue = "";
                            }

                            reader.close();
                        }
                        catch(IOException e) {
                            propValue = "";
                        }

                        marketName = StringUtils.trim(propValue).toString();
                        if(!StringUtils.isBlank(marketName)) {
                            break;
                        }

                        ++marketIdx;
                    }

                    // The model name is used only when no property gave a non-blank name, and the
                    // device name only when the model is blank too.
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
                    // All fields are written before the object is published to the slot.
                    VarHandle.storeStoreFence();
                    composer.storeRememberedValue(info);
                    rememberedValue = info;
                }

                DeviceInfo deviceInfo = (DeviceInfo) rememberedValue;
                boolean serviceChanged = composer.changed(service);
                Object scopesValue = composer.rememberedValue();
                // The scope check is redone whenever the service changes, not only on first use.
                if(serviceChanged || scopesValue == empty) {
                    boolean granted;
                    // Without a service, scopes count as not granted.
                    if(service == null) {
                        granted = false;
                    } else {
                        Object result;
                        try {
                            result = service.getScopeList().containsAll((Collection) BluetoothScreensKt.bluetoothPackages);
                        }
                        catch(Throwable e) {
                            result = BundleUtils.createFailure(e);
                        }

                        // Any failure while querying the service counts as not granted.
                        granted = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                    }

                    scopesValue = granted;
                    composer.storeRememberedValue(scopesValue);
                }

                boolean containsRequiredScopes = (Boolean) scopesValue;
                int labelKey;
                int labelRes;
                // Each branch uses its own group key so the two labels keep separate slots.
                if(service == null) {
                    labelKey = -1961120645;
                    labelRes = R.string.module_service_outdated;
                } else {
                    labelKey = -1961057095;
                    labelRes = R.string.module_service_inactive;
                }

                String statusLabel = Hashing.stringResource(composer, labelKey, labelRes, composer, false);
                Modifier listModifier = modifier.then(ColorHelper.FILL_SIZE);
                // Example: a top inset of 24 gives 36 of top padding.
                float topPadding = layoutInsetsController.getTop() + 12.0F;
                PaddingInsets windowInsets = new PaddingInsets(12.0F, topPadding, 12.0F, maxHeight);
                FlingSpec flingBehavior = ShapeHelpers.rememberScrollFlingBehavior(12.0F);
                // Each mask comparison tests whether that parameter's slot reports changed.
                // Example: 256 is 4 shifted into the showScopeValue slot.
                boolean configurationChangeFlag = (flags & 0x380) == 256 | (composer.changed(containsRequiredScopes) | composer.changed(statusLabel))
                        | (flags & 0x1C00) == 2048 | (flags & 0xE000) == 16384 | (flags & 0x70000) == 131072
                        | (flags & 0x380000) == 1048576 | composer.changedInstance(service);
                Object action = composer.rememberedValue();
                // The list action is rebuilt only when an input it captures has changed.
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

            // A non-null scope means the group can be rerun, so it gets a block holding the
            // current arguments.
            Disposable restartScope = composer.endRestartGroup();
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
            // Checked exceptions such as getPackageInfo's leave here without being declared.
            throw BluetoothScreensKt.rethrow(undeclared);
        }
    }

    public static final void InfoDetails(DeviceInfo deviceInfo, XposedServiceClient service, Composer composer, int changed) {
        composer.startRestartGroup(1625581862);
        int dirty = changed | (composer.changedInstance(service) ? 32 : 16);
        // The service slot is the only one compared here. The deviceInfo slot takes its value only
        // from the caller's flags.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            InfoSectionLambda content = new InfoSectionLambda((byte) 1);
            content.deviceInfo = deviceInfo;
            content.service = service;
            VarHandle.storeStoreFence();
            ColorUtils.section(null, ColorUtils.composableLambda(1959620887, content, composer), composer, 24576, 15);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            RestartLambda restarter = new RestartLambda((byte) 11);
            restarter.first = deviceInfo;
            restarter.second = service;
            VarHandle.storeStoreFence();
            restartScope.block = restarter;
        }
    }

    public static final void TitleText(String title, String subtitle, float maxHeight, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-106420437);
        int bits = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        // Bit 4 of the second flag word means maxHeight was left at its default.
        int defaultHeight = changed1 & 4;
        if(defaultHeight != 0) {
            // A defaulted height fills its slot, so it is not compared. Otherwise it is compared
            // only when the caller left the slot empty.
            bits |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            bits |= composer.changed(maxHeight) ? 256 : 128;
        }

        if(composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            if(defaultHeight != 0) {
                // The default height of 24 is applied only when the body actually runs.
                maxHeight = 24.0F;
            }

            LocalProvider typographyLocal = TypographyLocal.LOCAL;
            long titleSize = ((Typography) composer.consume(typographyLocal)).primaryStyle().spanStyle.fontSize;
            SessionListener weight = SessionListener.STRONG;
            LocalProvider colorsLocal = ColorSchemeLocal.LOCAL;
            Invalidator.text(title, null, ((ColorPalette) composer.consume(colorsLocal)).textColor(), titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, bits & 0xE | 0x180000,
                    0, 262058);
            long subtitleSize = ((Typography) composer.consume(typographyLocal)).secondaryStyle().spanStyle.fontSize;
            long subtitleColor = ((ColorPalette) composer.consume(colorsLocal)).secondaryTextColor();
            Invalidator.text(subtitle, ComposeComponents.padding(NoopModifier.instance, 0.0F, 2.0F, 0.0F, maxHeight, 5), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    bits >> 3 & 0xE, 0, 262120);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            TitleTextRestarter restarter = new TitleTextRestarter();
            restarter.title = title;
            restarter.subtitle = subtitle;
            restarter.maxHeight = maxHeight;
            // The flag words are stored narrowed, keeping only their low bits.
            restarter.changedFlags = (short) changed;
            restarter.defaultFlags = (byte) changed1;
            VarHandle.storeStoreFence();
            restartScope.block = restarter;
        }
    }

    public static final void TiltCard(String title, String subtitle, Modifier modifier, Producer content, Composer composer, int changed) {
        composer.startRestartGroup(1813857241);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier cardModifier = ColorHelper.fillWidth(modifier, 1.0F);
            CardEffect effect = CardEffect.Tilt;
            TextPairLambda body = new TextPairLambda((byte) 0);
            body.first = title;
            body.second = subtitle;
            VarHandle.storeStoreFence();
            ColorUtils.card(cardModifier, 0.0F, null, null, effect, true, content, ColorUtils.composableLambda(-451601841, body, composer), composer, dirty << 12 & 0x1C00000 | 0x30036000,
                    334);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartGroup = composer.endRestartGroup();
        if(restartGroup != null) {
            RestartBlock restarter = new RestartBlock((byte) 3);
            restarter.title = title;
            restarter.subtitle = subtitle;
            restarter.modifier = modifier;
            restarter.content = content;
            VarHandle.storeStoreFence();
            restartGroup.block = restarter;
        }
    }

    public static final void StatusIndicator(boolean isConnected, String statusText, boolean showCustomInfoMessage, Modifier customInfoText, Composer composer, int changed) {
        composer.startRestartGroup(-265298438);
        int dirty = changed | (composer.changed(isConnected) ? 4 : 2) | (composer.changed(statusText) ? 32 : 16) | (composer.changed(showCustomInfoMessage) ? 256 : 128) | (composer.changed(customInfoText) ? 2048 : 1024);
        // Highlighting applies only when connected and no custom info message is shown.
        boolean highlighted = true;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if(!isConnected || showCustomInfoMessage) {
                highlighted = false;
            }

            // Three states pick the colours: disconnected first, then highlighted, then plain
            // connected.
            long accentColor = !isConnected ? ColorUtils.color(4294924882L) : highlighted ? ColorUtils.color(4294942474L) : ColorUtils.color(4281782631L);
            CardColors colors = RememberHelper.rememberConstraint(!isConnected ? ColorUtils.color(4294960611L) : highlighted ? ColorUtils.color(4294963415L) : ColorUtils.color(4292868836L), composer, 2);
            CardEffect effect = CardEffect.Tilt;
            StatusContent body = new StatusContent();
            body.color = accentColor;
            body.connected = isConnected;
            body.highlighted = highlighted;
            body.text = statusText;
            VarHandle.storeStoreFence();
            // The customInfoText argument is the modifier applied to the card.
            ColorUtils.card(customInfoText, 0.0F, null, colors, effect, true, null, ColorUtils.composableLambda(-1775053244, body, composer), composer, dirty >> 9 & 0xE | 0x30036000, 454);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            StatusRestarter restarter = new StatusRestarter((byte) 0);
            restarter.connected = isConnected;
            restarter.text = statusText;
            restarter.showCustom = showCustomInfoMessage;
            restarter.modifier = customInfoText;
            VarHandle.storeStoreFence();
            restartScope.block = restarter;
        }
    }

    public static final void ErrorBanner(boolean message, String showCancelButton, boolean cancelActionText, boolean onAction, int onDismiss, Producer volume, Producer changeVolume, Composer composer, int changed) {
        composer.startRestartGroup(-1503303190);
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changed(showCancelButton) ? 32 : 16) | (composer.changed(cancelActionText) ? 256 : 128) | (composer.changed(onAction) ? 2048 : 1024)
                | (composer.changed(onDismiss) ? 16384 : 8192) | (composer.changedInstance(volume) ? 131072 : 65536) | (composer.changedInstance(changeVolume) ? 1048576 : 524288);
        // The body is skipped only when all seven parameter slots read unchanged and bit 0 is
        // clear.
        if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier rowModifier = ColorHelper.fillWidth(NoopModifier.instance, 1.0F);
            BannerContent body = new BannerContent((byte) 1);
            body.message = message;
            body.showCancelButton = showCancelButton;
            body.cancelActionText = cancelActionText;
            body.onAction = onAction;
            body.volume = volume;
            body.onDismiss = onDismiss;
            body.changeVolume = changeVolume;
            VarHandle.storeStoreFence();
            ValueEquality.column(rowModifier, null, ColorUtils.composableLambda(1897528384, body, composer), composer, 3078, 6);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartGroup = composer.endRestartGroup();
        if(restartGroup != null) {
            BannerRestarter restarter = new BannerRestarter();
            restarter.message = message;
            restarter.showCancelButton = showCancelButton;
            restarter.cancelActionText = cancelActionText;
            restarter.onAction = onAction;
            restarter.onDismiss = onDismiss;
            restarter.volume = volume;
            restarter.changeVolume = changeVolume;
            VarHandle.storeStoreFence();
            restartGroup.block = restarter;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
