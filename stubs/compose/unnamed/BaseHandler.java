package unnamed;

import android.view.KeyEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Compose foundation's AbstractClickableNode as its combined-click node extends it: its
 * interaction source, the interaction under way and the callbacks the node overrides. No pointer or
 * key event comes here, so the press tracking does nothing.
 */
public abstract class BaseHandler extends DrawModifierBase {
    public SuspendingEmitter emitter;
    public Interaction currentInteraction;
    public InvalidationHolder invalidator;
    CoroutineScope scope;

    protected BaseHandler(SuspendingEmitter emitter, HandlerConfig indication, boolean enabled, boolean repeatable,
            String onClickLabel, HandlerOptions role, Producer onClick) {
        this.emitter = emitter;
    }

    public CoroutineScope getCoroutineScope() {
        if (scope == null) scope = CoroutineScopeKt.MainScope();
        return scope;
    }

    public void onInit(ModifierScope scope) {
    }

    public void onClear() {
    }

    public void onDestroy() {
    }

    public void onPointerEvent(PointerEventHolder event, PointerEventPass pass) {
    }

    public void onInputEvent(PointerEventData event, PointerEventPass pass, long size) {
    }

    public boolean onKeyDown(KeyEvent event) {
        return false;
    }

    public void onKeyUp(KeyEvent event) {
    }

    public void initializeIfNeeded() {
    }

    public void registerInvalidator(InvalidationHolder holder) {
    }

    public void startDownGesture(PointerInputChange change) {
    }

    public void startUpGesture(Scope change) {
    }

    public void trackStart(long position, boolean pointer) {
    }

    public void scheduleCommit() {
    }

    public void resetPressState(boolean pointer) {
    }

    /** The touch padding around a node of the given size; nothing is measured here, so none. */
    public long elapsedSince(long size) {
        return 0L;
    }
}
