package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime's DisposableEffect: its effect runs when it enters the composition,
 * and what the effect returned is disposed when it leaves it (or when its keys change).
 */
public final class DisposableEffectImpl implements RememberObserver, DisposableScope {
    private final Function1 effect;
    private DisposableEffectResult result;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (DisposableEffectResult) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (result != null) result.dispose();
        result = null;
    }
}
