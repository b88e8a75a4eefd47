package unnamed;

import android.content.Context;

import dev.ixderen.IxdeRenApp;

/**
 * Two-argument suspend block whose work depends on kind. Kind 0 launches two child jobs. Any other
 * kind looks up a cloud entry. The types of the four captured values change with kind.
 */
public final class PodsCommandCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PodsCommandCoroutine(Object first, Object second, Object third, Object fourth, ov continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final ov create(Object scope, ov continuation) {
        switch (kind) {
            case 0 -> {
                PodsCommandCoroutine owned = new PodsCommandCoroutine(
                        (PodDevice) first, (hi1) second,
                        (DrawTask) third, (TargetInfo) fourth, continuation, (byte) 0);
                owned.scope = scope;
                return owned;
            }
            default -> {
                PodsCommandCoroutine owned = new PodsCommandCoroutine(
                        (Context) first, (String) second, (String) third,
                        (byte[]) fourth, continuation, (byte) 1);
                owned.scope = scope;
                return owned;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0 -> {
                // Builds a fresh copy for this call and starts it with zu2.a as the initial
                // result.
                return ((PodsCommandCoroutine) create((ww) o, (ov) o1)).invokeSuspend(zu2.a);
            }
            default -> {
                return ((PodsCommandCoroutine) create((ww) o, (ov) o1)).invokeSuspend(zu2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0 -> {
                xw coroutineSuspended = xw.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failure before any work starts.
                BundleUtils.throwOnFailure(obj);
                ww scope = (ww) this.scope;
                PodDevice podDevice = (PodDevice) first;
                // Both children start in the same scope without waiting on each other. Only the
                // second launch's result is returned, so the first is not awaited here.
                ColorUtils.launch(scope, null,
                        new SuspendBlock(podDevice,
                                (hi1) second, (DrawTask) third, null, (byte) 3),
                        3);
                return ColorUtils.launch(scope, null,
                        new CoroutineBody(podDevice,
                                (TargetInfo) fourth, null, (byte) 5),
                        3);
            }
            default -> {
                ww scope = (ww) this.scope;
                xw coroutineSuspended = xw.COROUTINE_SUSPENDED;
                BundleUtils.throwOnFailure(obj);
                Context context = (Context) first;
                String firstText = (String) second;
                String secondText = (String) third;
                byte[] payload = (byte[]) fourth;
                try {
                    EarphoneCloudStore store = EarphoneCloudStore.INSTANCE;
                    IxdeRenApp.Companion.getClass();
                    // True only when the lookup returns an entry; a null result gives false.
                    obj = Boolean.valueOf(EarphoneCloudStore.resolveEntryLite(context, IxdeRenApp.xposedService, firstText, secondText, payload) != null);
                } catch (Throwable e) {
                    obj = BundleUtils.createFailure(e);
                }
                // Any throwable from the lookup ends up as false instead of propagating.
                if (obj instanceof p22) {
                    obj = Boolean.FALSE;
                }
                return obj;
            }
        }
    }
}
