package unnamed

import java.lang.invoke.VarHandle

/**
 * LayoutUtils' Connection composable, moved out of LayoutUtils: nothing calls it, and what it
 * builds (ConnectionCallback, ConnectionSwitchLambda, ConnectionDisposer and its restart block) is
 * not in the first commit.
 */
class DeviceStatusComposables {

    companion object {
        // Restartable composable. n carries the caller's change bits, three per parameter starting
        // at bit 1: enabled uses bits 1–3 and onToggle bits 4–6. In each field, 0b010 means
        // changed and 0b001 means unchanged.
        @JvmStatic
        fun Connection(enabled: Boolean, onToggle: ConnectionCallback, modifier: Composer, n: Int) {
            modifier.startRestartGroup(-1112598792)
            var dirty: Int
            // changed() is consulted only when the caller left enabled's field empty; otherwise
            // the caller's bits are kept.
            if ((n and 6) == 0) {
                dirty = (if (modifier.changed(enabled)) 4 else 2) or n
            } else {
                dirty = n
            }
            if ((n and 0x30) == 0) {
                dirty = dirty or (if (modifier.changed(onToggle)) 32 else 16)
            }
            val one = 1
            // The body is skipped only when bit 0 is clear and both fields read 0b001, i.e. when
            // dirty and 0x13 equals 18.
            if (modifier.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Remembered slots are read in call order. Adding, removing or reordering any
                // rememberedValue call here shifts every later slot.
                var stateSlot = modifier.rememberedValue()
                val empty = ComposerEmpty.marker
                if (stateSlot === empty) {
                    stateSlot = ValueUtils.mutableState(null)
                    modifier.updateRememberedValue(stateSlot)
                }
                val state = stateSlot as MutableStateHolder
                val key: Boolean = enabled
                val callbackBits = dirty and 0x70
                // The effect is rebuilt when enabled's field reads changed (4) or onToggle's does
                // (32). The LaunchedEffect-style call below is keyed by both values.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if (callbackBits == 32) 1 else 0)
                var effect = modifier.rememberedValue()
                if (invalid != 0 || effect === empty) {
                    effect = ConnectionSwitchLambda(null, onToggle, state, enabled)
                    modifier.updateRememberedValue(effect)
                }
                EffectHelpers.launchedEffect2(key, onToggle, effect as BiAction, modifier)
                // The disposer captures only state and onToggle, so it is rebuilt only when
                // onToggle changes.
                val invalidDisposer = if (callbackBits != 32) 0 else one
                var disposer = modifier.rememberedValue()
                if (invalidDisposer != 0 || disposer === empty) {
                    val connectionDisposer = ConnectionDisposer(0.toByte())
                    disposer = connectionDisposer
                    connectionDisposer.state = state
                    connectionDisposer.callback = onToggle
                    VarHandle.storeStoreFence()
                    modifier.updateRememberedValue(disposer)
                }
                EffectHelpers.disposableEffect(onToggle, disposer as Action, modifier)
            } else {
                modifier.skipToGroupEnd()
            }
            // The scope is null when this group cannot restart on its own. Otherwise the arguments
            // and the original n are stored so the same call can be replayed.
            val scope = modifier.endRestartGroup()
            if (scope != null) {
                val restart = ConnectionRestart()
                restart.enabled = enabled
                restart.callback = onToggle
                restart.changed = n
                VarHandle.storeStoreFence()
                scope.block = restart
            }
        }
    }
}
