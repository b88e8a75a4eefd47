/*
 * A two-way callback whose constructor byte picks the branch. invoke casts the captured fields and
 * its argument to that branch's types and hands them to a static method of
 * OfficialFastConnectDialogHook, returning that result. A field of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.OfficialFastConnectDialogHook;
import dev.ixderen.hook.symbols.ResolvedSymbolBundle;

/**
 * The fast-connect dialog hook's callbacks that the optimizer had merged into SwitchLambda (kinds 4
 * and 5 keep its numbers; moved out of SwitchLambda); they wait for com.xiaomi.bluetooth's dialog hook.
 */
public final class FastConnectDialogLambda implements Action {
    public final byte $caseIndex;
    /**
     * Kind 4 stores an Activity here, and every other kind stores the hook instance.
     */
    public Object first;
    /**
     * Kind 4 stores the profile string here, and every other kind stores the ResolvedSymbolBundle.
     */
    public Object second;

    public FastConnectDialogLambda(byte caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override // unnamed.Action
    public final Object invoke(Object nullSafeTarget) {
        switch (this.$caseIndex) {
            case 4:
                final Activity activity = (Activity) this.first;
                final String profile = (String) this.second;
                String str2 = (String) nullSafeTarget;
                return (Object) OfficialFastConnectDialogHook.handleActivityCallback(activity, profile, str2);
            case 5:
            // Every kind except 4, not only 5, runs handleHook.
            default:
                final OfficialFastConnectDialogHook officialFastConnectDialogHook = (OfficialFastConnectDialogHook) this.first;
                final ResolvedSymbolBundle resolvedSymbolBundle = (ResolvedSymbolBundle) this.second;
                HookParam hookParam = (HookParam) nullSafeTarget;
                return (Object) OfficialFastConnectDialogHook.handleHook(officialFastConnectDialogHook, resolvedSymbolBundle, hookParam);
        }
    }
}
