package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose foundation's tap detector, which waits on a pointer input scope for taps and
 * calls onTap with each one's position. No pointer events come here, so it ends without a tap.
 */
public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    public static Object detectTapGestures$default(Object scope, Function1 onDoubleTap, Function1 onLongPress,
            Function3 onPress, Function1 onTap, Continuation continuation, int defaults, Object marker) {
        return kotlin.Unit.INSTANCE;
    }
}
