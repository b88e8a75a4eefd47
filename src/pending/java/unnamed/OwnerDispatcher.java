/*
 * Implements one Action whose behaviour is picked by the kind byte fixed at construction, always
 * working against the ComposeOwner in the owner field. Kind 0 wraps the owner's text input service
 * and the given request in a new TextInputSession. Kind 1 runs a Producer inline when called on
 * the owner's handler looper, and otherwise posts it to that handler. Kind 2 asks the focus owner
 * to request focus for the event's id. Every other kind returns one owner-provided service.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

public final class OwnerDispatcher implements Action {
    /**
     * Must be assigned before invoke runs; every branch dereferences it.
     */
    public ComposeOwner owner;
    public final byte kind;

    public OwnerDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object args) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposeOwner owner = this.owner;

        switch (kind) {
            case 0: {
                // The session gets an empty AtomicReference for pending work. The fence makes
                // those field stores visible before the session is returned.
                TextInputRequest arg = (TextInputRequest) args;
                TextInputService value = owner.getTextInputService();
                TextInputSession host = new TextInputSession();
                host.owner = owner;
                host.service = value;
                host.request = arg;
                host.pending = new AtomicReference(null);
                VarHandle.storeStoreFence();
                return host;
            }
            case 1: {
                Producer nodeContent = (Producer) args;

                Handler handler = owner.getHandler();
                // With no handler this compares null with the thread's looper. It is true only on
                // a thread that has no looper, and in that case the task runs inline.
                boolean sameThread = (handler != null ? handler.getLooper() : null) == Looper.myLooper();

                if (sameThread) {
                    nodeContent.run();
                    return unit;
                } else {
                    Handler handler2 = owner.getHandler();
                    boolean hasHandler = handler2 != null;

                    // When the owner has no handler and the caller has a looper, the task is
                    // dropped and unit is still returned.
                    if (hasHandler) {
                        DeferredRunnable runnable = new DeferredRunnable((byte) 0);
                        runnable.task = nodeContent;
                        VarHandle.storeStoreFence();
                        // The task is wrapped in a DeferredRunnable of variant 0; the fence
                        // publishes its task field before posting.
                        handler2.post(runnable);
                    }
                    return unit;
                }
            }
            case 2: {
                FocusEvent event = (FocusEvent) args;
                FocusOwner focusOwner = owner.getFocusOwner();
                int focusId = event.focusId;
                // The cast requires the focus owner to be a FocusOwnerImpl; any other
                // implementation throws ClassCastException.
                FocusOwnerImpl impl = (FocusOwnerImpl) focusOwner;
                impl.requestFocus(focusId, false);
                return unit;
            }
            case 3: {
                // Kinds 3 to 9 only cast the argument to check its type; the value returned comes
                // from the owner.
                CompositionLocal it = (CompositionLocal) args;

                return owner.getSavedStateRegistry();
            }
            case 4: {
                CompositionLocal it = (CompositionLocal) args;

                return owner.getScrollCaptureInProgress();
            }
            case 5: {
                CompositionLocal it = (CompositionLocal) args;
                return owner.getInputModeManager_2();
            }
            case 6: {
                CompositionLocal it = (CompositionLocal) args;
                return owner.getTextInputService();
            }
            case 7: {
                CompositionLocal it = (CompositionLocal) args;
                return owner.getSoftwareKeyboardController();
            }
            case 8: {
                CompositionLocal it = (CompositionLocal) args;
                return owner.getTextToolbar();
            }
            // Covers kind 9 and any other byte value not listed above.
            default: {
                CompositionLocal it = (CompositionLocal) args;
                return owner.getPointerIconService();
            }
        }
    }
}
