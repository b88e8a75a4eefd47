package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * ComposableLambda2's default kind, moved out: a slider's modifier (Compose material's slider
 * internals: its panel state, drag callbacks and orientation), which the headphones' pages do not
 * reach. It waits for its caller.
 */
public final class SliderModifierLambda implements ChoiceAction {
    public boolean enabled;
    public Object captured;
    public Object state;
    public final byte kind;

    public SliderModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        byte currentKind = this.kind;
        EmptyMarker2 emptyMarker2 = EmptySlot.instance;
        Unit unit = Unit.INSTANCE;
        Object stateObject = this.state;
        Object capturedObject = this.captured;
        boolean isEnabled = this.enabled;
        switch (currentKind) {
            default:
                PanelState panelState = (PanelState) stateObject;
                ValueState orientationState = panelState.orientationState;
                SuspendingEmitter suspendingEmitter2 = (SuspendingEmitter) capturedObject;
                Modifier modifier3 = (Modifier) receiver;
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                composer4.startReplaceGroup(-2137546592);
                Object consume = composer4.consume(CompositionLocals.localLayoutDirection);
                boolean isRtl = consume == LayoutDirection.Rtl;
                Orientation orientation = (Orientation) orientationState.getValue();
                Orientation orientation2 = Orientation.Vertical;
                // Layout runs forward unless the orientation is horizontal and the direction is
                // right-to-left.
                boolean layoutForward = orientation == orientation2 || !isRtl;
                boolean changed5 = composer4.changed(panelState);
                Object stateLambda = composer4.rememberedValue();
                if (changed5 || stateLambda == emptyMarker2) {
                    StateLambda stateLambda2 = new StateLambda((byte) 3);
                    stateLambda2.state = panelState;
                    stateLambda = stateLambda2;
                    VarHandle.storeStoreFence();
                    composer4.updateRememberedValue(stateLambda);
                }
                MutableStateHolder stateHolder = StateFactory.rememberStateHolder((Action) stateLambda, composer4);
                Object rememberedValue7 = composer4.rememberedValue();
                // The derived state has no keys. It is built once, over the first holder it is
                // given.
                if (rememberedValue7 == emptyMarker2) {
                    StateReadAction stateReadAction = new StateReadAction((byte) 19);
                    stateReadAction.state = stateHolder;
                    VarHandle.storeStoreFence();
                    rememberedValue7 = DerivedStateFactory.create(stateReadAction);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                DerivedState derivedState = (DerivedState) rememberedValue7;
                boolean changed6 = composer4.changed(derivedState) | composer4.changed(panelState);
                Object rememberedValue8 = composer4.rememberedValue();
                if (changed6 || rememberedValue8 == emptyMarker2) {
                    SliderCallbacks sliderCallbacks = new SliderCallbacks();
                    rememberedValue8 = sliderCallbacks;
                    sliderCallbacks.derived = derivedState;
                    CallbackAction callbackAction = new CallbackAction((byte) 0);
                    callbackAction.state = panelState;
                    // Each fence publishes the action's state before the action is passed to
                    // createCallback.
                    VarHandle.storeStoreFence();
                    sliderCallbacks.onStart = Factories.createCallback(callbackAction);
                    CallbackAction callbackAction2 = new CallbackAction((byte) 1);
                    callbackAction2.state = panelState;
                    VarHandle.storeStoreFence();
                    sliderCallbacks.onEnd = Factories.createCallback(callbackAction2);
                    VarHandle.storeStoreFence();
                    composer4.updateRememberedValue(rememberedValue8);
                }
                // The slider is enabled only when isEnabled is true and the config value is not
                // 0.0. For example, a config of 0.0 disables it even when enabled.
                Modifier sliderModifier = SliderLayouts.build((SliderCallbacks) rememberedValue8, (Orientation) orientationState.getValue(), (!isEnabled || panelState.config.getFloatValue() == 0.0f) ? false : isEnabled, layoutForward, suspendingEmitter2);
                composer4.endGroup(false);
                // Unlike the other branches, this one returns the built modifier instead of Unit.
                return sliderModifier;
        }
    }
}
