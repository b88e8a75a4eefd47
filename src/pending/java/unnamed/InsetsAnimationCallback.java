/*
 * Bridges platform WindowInsetsAnimation callbacks to an InsetsController, keeping one
 * AnimationState per platform animation in animationStates. Each callback resolves its state
 * through getAnimationState, which creates the state the first time an animation is seen, and
 * onEnd removes it after the controller finishes. onProgress rebuilds a reused list of running
 * states for the controller and returns insets only when the result is ConsumedInsets, otherwise
 * null. controller and animationStates must be set before any callback.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// for WindowInsetsAnimation
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public InsetsController controller;
    public HashMap animationStates;

    public final AnimationState getAnimationState(WindowInsetsAnimation wra) {
        final HashMap animationStates = this.animationStates;
        AnimationState t = (AnimationState) animationStates.get(wra);
        if (t == null) {
            t = new AnimationState();
            new WindowInsetsAnimation(0, null, 0L);
            CaptureCompat capture = new CaptureCompat((byte) 15);
            capture.delegate = wra;
            // Orders the delegate write before the capture becomes reachable through the state.
            VarHandle.storeStoreFence();
            t.capture = capture;
            // Keyed by the platform animation instance, so later callbacks for it get the same
            // state.
            animationStates.put(wra, t);
        }
        return t;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        this.controller.finish(this.getAnimationState(animation));
        // Removing only after finish lets getAnimationState return the cached state instead of
        // creating a fresh one.
        this.animationStates.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.controller.prepare(this.getAnimationState(animation));
    }

    public ArrayList runningAnimations;
    public List animations;

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        final ArrayList animations = this.runningAnimations;
        if (animations == null) {
            // The unmodifiable view is created once over the reused list. Later calls only clear
            // and refill that list, so the controller sees the current contents.
            this.animations = Collections.unmodifiableList(this.runningAnimations = new ArrayList<>(runningAnimations.size()));
        }
        else {
            animations.clear();
        }
        // Walks the platform list backward, so states are added in reverse order: [a, b] yields
        // [state of b, state of a].
        for (int i = runningAnimations.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation win = (WindowInsetsAnimation)runningAnimations.get(i);
            final AnimationState state = this.getAnimationState(win);
            final float fraction = win.getFraction();
            ((WindowInsetsAnimation)state.capture.delegate).setFraction(fraction);
            this.runningAnimations.add(state);
        }
        final InsetsCompat compat = InsetsCompat.toCompat(null, insets);
        final InsetsController controller = this.controller;
        final InsetsResult result = controller.progress(compat, this.animations).result;
        final ConsumedInsets consumedInsets = (result instanceof ConsumedInsets) ? ((ConsumedInsets)result) : null;
        final WindowInsets bounds = (consumedInsets != null) ? consumedInsets.insets : null;
        return bounds;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        final InsetsController controller = this.controller;
        AnimationState animationState = this.getAnimationState(animation);
        ConnectionInfo boundsInfo = new ConnectionInfo((byte) 7);
        boundsInfo.lowerBound = InsetValues.fromPlatform(bounds.getLowerBound());
        boundsInfo.upperBound = InsetValues.fromPlatform(bounds.getUpperBound());
        // Publishes both converted bounds before the object is handed to the controller.
        VarHandle.storeStoreFence();
        ConnectionInfo result = controller.start(animationState, boundsInfo);
        return new WindowInsetsAnimation.Bounds(((InsetValues) result.lowerBound).toPlatform(),
                ((InsetValues) result.upperBound).toPlatform());
    }

    public InsetsAnimationCallback(int nDispatchMode) {
        super(nDispatchMode);
    }
}
