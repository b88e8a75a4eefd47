/*
 * Packs several unrelated callbacks into one class, with kind choosing which body invoke runs.
 * Kind 1 animates a layer's scale and alpha, or its vertical offset, from a progress value. Kind 2
 * is a predicate that decides whether an installed app is kept in a list. Kind 4 appends an
 * ActionElement to a modifier chain, and kind 5 forwards a multipoint toggle. Every other kind
 * registers paging accessibility actions. The callers must set flag, first and second before
 * invoke, and each kind casts them to its own types.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dev.ixderen.hook.BluetoothUpstreamHeadsetHook;
import dev.ixderen.hook.HookParam;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class HookAction implements Action {
    /**
     * Its meaning depends on kind: scale mode, show-all, the element's last flag, a skip switch or
     * vertical paging.
     */
    public boolean flag;
    /**
     * Holds a different captured object per kind; each branch casts it to that kind's type, so the
     * wrong type fails with ClassCastException.
     */
    public Object first;
    public Object second;
    public final byte kind;

    public HookAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 2 reads this; an app is kept unless that branch clears it.
        boolean result = true;
        switch (this.kind) {
            case 1:
                AnimatedFloat animatedFloat = (AnimatedFloat) this.first;
                boolean scaleMode = this.flag;
                ValueSource offsetSource = (ValueSource) this.second;
                LayerScope layerScope = (LayerScope) obj;
                float progress = ((Number) animatedFloat.getValue()).floatValue();
                if (scaleMode) {
                    // Scale runs from 0.8 at progress 0 to 1.0 at progress 1; for example progress
                    // 0.5 gives scale 0.9 and alpha 0.5.
                    float scale = 0.8f + (0.2f * progress);
                    layerScope.setScaleX(scale);
                    layerScope.setScaleY(scale);
                    layerScope.setAlpha(progress);
                } else {
                    float offset = Dimension.unwrap(((FloatSource) offsetSource).readFloat());
                    // The layer slides up into place as progress rises; for example density 2,
                    // offset 16 and progress 0.25 give 2 * 16 * 0.75 = 24, and at progress 1 the
                    // offset is 0.
                    layerScope.setTranslationY(layerScope.getDensity() * offset * (1 - progress));
                    layerScope.setAlpha(1.0f);
                }
                return zu2.a;
            case 2:
                boolean showAll = this.flag;
                Set knownPackages = (Set) this.first;
                PackageManager packageManager = (PackageManager) this.second;
                ApplicationInfo info = (ApplicationInfo) obj;
                // With show-all on, or a package already in knownPackages, the app is kept without
                // any system checks.
                if (!showAll && !knownPackages.contains(info.packageName)) {
                    // 0x81 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                    if ((info.flags & 0x81) == 0) {
                        Object lookup;
                        try {
                            // A lookup that returns marks the package as present among system
                            // packages; a lookup that throws is wrapped by ResultUtils.failure
                            // instead.
                            packageManager.getApplicationInfo(info.packageName, PackageManager.MATCH_SYSTEM_ONLY);
                            lookup = Boolean.TRUE;
                        } catch (Throwable t) {
                            lookup = ResultUtils.failure(t);
                        }
                        Boolean fallback = Boolean.FALSE;
                        // A Result.Failure counts as FALSE, so an app whose system-only lookup
                        // threw is kept, while one found among system packages is dropped.
                        if ((Boolean) (lookup instanceof kotlin.Result.Failure ? fallback : lookup)) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return result;
            case 4:
                FlagPair flags = (FlagPair) this.first;
                Producer producer = (Producer) this.second;
                boolean lastFlag = this.flag;
                Modifier chain = (Modifier) obj;
                VisualStyle style = VisualStyles.current();
                boolean firstFlag = flags.first;
                boolean secondFlag = flags.second;
                ActionElement element = new ActionElement();
                element.onAction = producer;
                element.firstFlag = firstFlag;
                element.secondFlag = secondFlag;
                element.style = style;
                element.lastFlag = lastFlag;
                // Keeps the stores into the new element's fields from being reordered after its
                // publication through chain.then.
                VarHandle.storeStoreFence();
                return chain.then(element);
            case 5:
                MultipointState multipointState = (MultipointState) this.first;
                boolean skip = this.flag;
                DetailActions detailActions = (DetailActions) this.second;
                Boolean enabled = (Boolean) obj;
                // The change is dropped while a multipoint toggle is already pending or skip is
                // set.
                if (!multipointState.multipointTogglePending && !skip) {
                    detailActions.onMultipointEnabledChange.invoke(enabled);
                }
                return zu2.a;
            default:
                boolean vertical = this.flag;
                PageState pageState = (PageState) this.first;
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.second;
                ModifierScope modifierScope = (ModifierScope) obj;
                // Kinds 0 and 3 also land here. Vertical paging registers PageScrollAction kinds 0
                // and 1 under pageUp and pageDown; otherwise kinds 2 and 3 go under pageLeft and
                // pageRight. All four actions share the same page state and coroutine scope.
                if (vertical) {
                    PageScrollAction upAction = new PageScrollAction((byte) 0);
                    upAction.state = pageState;
                    upAction.scope = launchScope;
                    VarHandle.storeStoreFence();
                    PropertyRef[] properties = ModifierUtils.delegatedProperties;
                    modifierScope.set(SemanticsKeys.pageUp, new AccessibilityActionInfo(null, upAction));
                    PageScrollAction downAction = new PageScrollAction((byte) 1);
                    downAction.state = pageState;
                    downAction.scope = launchScope;
                    VarHandle.storeStoreFence();
                    modifierScope.set(SemanticsKeys.pageDown, new AccessibilityActionInfo(null, downAction));
                } else {
                    PageScrollAction leftAction = new PageScrollAction((byte) 2);
                    leftAction.state = pageState;
                    leftAction.scope = launchScope;
                    VarHandle.storeStoreFence();
                    PropertyRef[] properties = ModifierUtils.delegatedProperties;
                    modifierScope.set(SemanticsKeys.pageLeft, new AccessibilityActionInfo(null, leftAction));
                    PageScrollAction rightAction = new PageScrollAction((byte) 3);
                    rightAction.state = pageState;
                    rightAction.scope = launchScope;
                    VarHandle.storeStoreFence();
                    modifierScope.set(SemanticsKeys.pageRight, new AccessibilityActionInfo(null, rightAction));
                }
                return zu2.a;
        }
    }
}
