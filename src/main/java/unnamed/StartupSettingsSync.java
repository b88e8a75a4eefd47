/*
 * Coroutine body that copies the current RemoteConfigStore config, the EarphoneCloudStore entries
 * and three stored UI preferences into Compose state holders. It runs start to finish in one
 * invokeSuspend call, with no suspension point. invoke builds a fresh instance through create and
 * then runs it. Nothing is written until xposedService holds a client. When the startup tab
 * changes and no items are pending, LayoutUtils.updateModeFromState is called so that selectedTab
 * and the pager follow the new tab.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

public final class StartupSettingsSync extends SuspendLambdaBase implements BiAction {
    public final MutableStateHolder boolFlagA;
    public final MutableStateHolder isSwipeEnabled;
    public final MutableStateHolder columnCount;
    public final MutableStateHolder sortOrder;
    public final MutableStateHolder viewMode;
    public final MutableStateHolder isHidden;
    public final MutableStateHolder pageSize;
    public final MutableStateHolder minWidth;
    public final MutableStateHolder maxWidth;
    public final MutableStateHolder itemHeight;
    public final MutableStateHolder titleText;
    public final MutableStateHolder subtitleText;
    public final MutableStateHolder itemList;
    public final Context context;
    public final MutableStateHolder startupTab;
    public final MutableStateHolder notificationClickAction;
    public final MutableStateHolder moreClickAction;
    public final MutableStateHolder xposedService;
    public final MutableStateHolder isLoading;
    public final MutableStateHolder pendingItems;
    public final MutableStateHolder selectedTab;
    public final MutableStateHolder tabPagerState;
    /**
     * continuationCtx is a MutableIntState; here it is only passed on to
     * LayoutUtils.updateModeFromState together with the tab holders.
     */
    public final MutableIntState continuationCtx;

    public StartupSettingsSync(MutableStateHolder boolFlagA, MutableStateHolder isSwipeEnabled, MutableStateHolder columnCount,
                        MutableStateHolder sortOrder, MutableStateHolder viewMode, MutableStateHolder isHidden,
                        MutableStateHolder pageSize, MutableStateHolder minWidth, MutableStateHolder maxWidth,
                        MutableStateHolder itemHeight, MutableStateHolder titleText, MutableStateHolder subtitleText,
                        MutableStateHolder itemList, Context context, MutableStateHolder startupTab,
                        MutableStateHolder notificationClickAction, MutableStateHolder moreClickAction, MutableStateHolder xposedService,
                        MutableStateHolder isLoading, MutableStateHolder pendingItems, MutableStateHolder selectedTab,
                        MutableStateHolder tabPagerState, MutableIntState continuationCtx, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, completion);
        this.boolFlagA = boolFlagA; this.isSwipeEnabled = isSwipeEnabled; this.columnCount = columnCount;
        this.sortOrder = sortOrder; this.viewMode = viewMode; this.isHidden = isHidden;
        this.pageSize = pageSize; this.minWidth = minWidth; this.maxWidth = maxWidth;
        this.itemHeight = itemHeight; this.titleText = titleText; this.subtitleText = subtitleText;
        this.itemList = itemList; this.context = context; this.startupTab = startupTab;
        this.notificationClickAction = notificationClickAction; this.moreClickAction = moreClickAction;
        this.xposedService = xposedService; this.isLoading = isLoading; this.pendingItems = pendingItems;
        this.selectedTab = selectedTab; this.tabPagerState = tabPagerState; this.continuationCtx = continuationCtx;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies every captured holder into a new instance bound to the given completion;
        // the value argument is not used.
        return new StartupSettingsSync(
                boolFlagA, isSwipeEnabled, columnCount, sortOrder, viewMode, isHidden,
                pageSize, minWidth, maxWidth, itemHeight, titleText, subtitleText,
                itemList, context, startupTab, notificationClickAction, moreClickAction,
                xposedService, isLoading, pendingItems, selectedTab, tabPagerState, continuationCtx, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance, so repeated launches write the same holders.
        // invokeSuspend is started with Unit as its result.
        return ((StartupSettingsSync) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PodUiUtils.checkResult(result);
        XposedServiceClient service = (XposedServiceClient) xposedService.getValue();
        Object unit = Unit.INSTANCE;
        // With no client yet, the body returns Unit without writing any holder.
        if(service == null)
            return unit;

        // Copy the current config and stored preferences into the UI state
        RemoteConfigStore configStore = RemoteConfigStore.INSTANCE;
        // Several holders do not match their names. columnCount receives connectDialogMode,
        // sortOrder and viewMode receive the popup allow and deny lists, and pageSize receives the
        // ANC cycle modes. minWidth receives the log level, maxWidth the super island mode,
        // itemHeight the island duration and titleText the safe listening mode.
        AppConfig config = RemoteConfigStore.currentConfig();
        boolFlagA.setValue(config.notificationEnabled);
        isSwipeEnabled.setValue(config.popupOnConnect);
        columnCount.setValue(config.connectDialogMode);
        sortOrder.setValue(config.popupAllowlist);
        viewMode.setValue(config.popupDenylist);
        isHidden.setValue(config.suppressPopupInGameOrLandscape);
        pageSize.setValue(config.ancCycleModes);
        minWidth.setValue(config.logLevel);
        maxWidth.setValue(config.superIslandMode);
        itemHeight.setValue(config.islandDurationSeconds);
        titleText.setValue(config.scSafeListeningMode);
        // subtitleText is set to LayoutOption.DEFAULT on every run instead of being read from the
        // config.
        subtitleText.setValue(LayoutOption.DEFAULT);
        EarphoneCloudStore cloudStore = EarphoneCloudStore.instance;
        List list = EarphoneCloudStore.currentEntries();
        itemList.setValue(list);
        MutableStateHolder flow = isLoading;
        // isLoading is combined with OR, so once it is true, this step keeps it true even if
        // isLoaded() reports false.
        flow.setValue(((Boolean) flow.getValue()).booleanValue() || EarphoneCloudStore.isLoaded());

        // The stored tab, defaulting to 0, is clamped to 0..1. A stored 5 becomes 1 and a stored
        // -3 becomes 0.
        int startup2 = ComposeUtils.coerceInInt(PreferenceKeys.getUiPreferences(context).getInt("startup_tab", 0), 0, 1);
        MutableStateHolder flow5 = startupTab;
        // Comparing first means the holder is written, and the pager possibly updated, only when
        // the clamped value differs from the current one.
        if(startup2 != ((Number) flow5.getValue()).intValue()) {
            flow5.setValue(Integer.valueOf(startup2));
            // While pendingItems is non-empty, the new tab is stored but the pager is left alone.
            if(((List) pendingItems.getValue()).isEmpty()) {
                LayoutUtils.updateModeFromState(flow5, selectedTab, tabPagerState, continuationCtx);
            }
        }

        // Clamped to 0..2, with 0 used when no value is stored.
        int notificationClickPref = ComposeUtils.coerceInInt(PreferenceKeys.getUiPreferences(context).getInt("notification_click_action", 0), 0, 2);
        MutableStateHolder flow2 = notificationClickAction;
        if(notificationClickPref != ((Number) flow2.getValue()).intValue()) {
            flow2.setValue(Integer.valueOf(notificationClickPref));
        }
        // Same 0..2 clamp, but the default is 2, so with no stored value the more action starts at
        // 2.
        int moreClickPref = ComposeUtils.coerceInInt(PreferenceKeys.getUiPreferences(context).getInt("more_click_action", 2), 0, 2);
        MutableStateHolder flow3 = moreClickAction;
        if(moreClickPref != ((Number) flow3.getValue()).intValue()) {
            flow3.setValue(Integer.valueOf(moreClickPref));
        }

        return unit;
    }
}
