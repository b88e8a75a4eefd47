package dev.ixderen.hook.milink

import android.os.Handler
import android.os.Looper
import dev.ixderen.hook.HookParam
import dev.ixderen.hook.Log
import dev.ixderen.hook.callMethod
import dev.ixderen.hook.getObjectField
import dev.ixderen.hook.setObjectField
import unnamed.DispatchRunnable
import unnamed.MiLinkHookDispatcher

/**
 * The Sony headset's card in MiLink's fusion device registry (the control centre's devices): while
 * the headset is connected its card is registered with the headset's name and battery, queries of
 * it and of the list find it, it answers as connected with its capabilities, and it is not
 * unregistered; a change of the state updates it, a disconnect unregisters it. Each handler is a
 * kind of MiLinkHookDispatcher.
 */
class MiLinkFusionRegistryHook(private val owner: MiLinkServiceHook) {
    @Volatile
    private var registry: Any? = null
    private var cardClass: Class<*>? = null
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun hook() {
        runCatching {
            val symbols = owner.requireSymbols(MiLinkFusionSymbols)
            cardClass = symbols.method("register").parameterTypes[0]
            for ((kind, key) in METHODS.withIndex()) {
                val handler = MiLinkHookDispatcher(kind.toByte()).also { it.registry = this }
                if (kind in 3..5) owner.hookBefore(symbols.method(key)) { handler.invoke(it) }
                else owner.hookAfter(symbols.method(key)) { handler.invoke(it) }
            }
        }.onFailure { Log.d(MiLinkServiceHook.TAG, "hook fusion device registry skipped", it) }
    }

    fun onApplicationReady() = onSonyStateChanged()

    /** The card follows the headset's state, on the main thread. */
    fun onSonyStateChanged() {
        val registry = registry ?: return
        val cardClass = cardClass ?: return
        main.post(DispatchRunnable(2.toByte()).also {
            it.first = ArrayList<String>()
            it.second = this
            it.third = cardClass
            it.fourth = getObjectField(registry, "devices")
            it.fifth = registry
        })
    }

    fun onSonyDisconnected(address: String?) {
        val registry = registry ?: return
        if (address != null) main.post { runCatching { callMethod(registry, "unregister", address) } }
    }

    fun reset() {
        registry = null
    }

    private fun isSonyCard(card: Any?): Boolean =
        (runCatching { getObjectField(card, "address") as? String }.getOrNull())?.let { owner.isSonyAddress(it) } == true

    /** Writes the headset's name, category, battery and connection into its card. */
    private fun fill(card: Any?) {
        setObjectField(card, "name", owner.currentName)
        setObjectField(card, "category", "headset")
        setObjectField(card, "battery", owner.miLinkBatteryLevels().take(3).maxOrNull() ?: -1)
        setObjectField(card, "connected", owner.currentAddress != null)
    }

    companion object {
        private val METHODS = listOf("init", "getDevice", "getDevices", "register", "unregister", "update", "isConnected", "getCapabilities")

        /** The registry was set up: the headset's card goes in. */
        @JvmStatic
        fun onRegistryInit(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            hook.registry = param.instance
            hook.onSonyStateChanged()
            return Unit
        }

        @JvmStatic
        fun onDeviceQuery(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            hook.registry = param.instance
            if (hook.isSonyCard(param.result)) hook.fill(param.result)
            return Unit
        }

        @JvmStatic
        fun onDeviceListQuery(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            hook.registry = param.instance
            (param.result as? List<*>)?.filter { hook.isSonyCard(it) }?.forEach { hook.fill(it) }
            return Unit
        }

        /** A card of the headset that MiLink registers gets its values. */
        @JvmStatic
        fun onDeviceRegister(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            if (hook.isSonyCard(param.args[0])) hook.fill(param.args[0])
            return Unit
        }

        /** The card of the connected headset stays. */
        @JvmStatic
        fun onDeviceUnregister(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            val address = param.args[0] as? String ?: return Unit
            if (hook.owner.isSonyAddress(address) && hook.owner.currentAddress != null) param.result = false
            return Unit
        }

        @JvmStatic
        fun onDeviceUpdate(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            if (hook.isSonyCard(param.args[0])) hook.fill(param.args[0])
            return Unit
        }

        @JvmStatic
        fun onConnectionCheck(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            val address = param.args[0] as? String ?: return Unit
            if (hook.owner.isSonyAddress(address)) param.result = hook.owner.currentAddress != null
            return Unit
        }

        /** The headset's capabilities on its card: noise control and battery. */
        @JvmStatic
        fun onCapabilityQuery(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            val address = param.args[0] as? String ?: return Unit
            if (hook.owner.isSonyAddress(address)) param.result = listOf("anc", "battery")
            return Unit
        }

        @JvmStatic
        fun onDefaultHook(hook: MiLinkFusionRegistryHook, param: HookParam): Any {
            Log.d(MiLinkServiceHook.TAG, "fusion registry call without a handler: ${param.args}")
            return Unit
        }

        /**
         * Registers the connected headset's card in the registry's list, or updates the card that is
         * there (a new card is of the registry's card class); lines tell what was done, and are logged.
         */
        @JvmStatic
        fun applyRegistration(lines: MutableList<String>, owner: MiLinkFusionRegistryHook, cardClass: Class<*>, devices: MutableList<Any?>, registry: Any?) {
            val address = owner.owner.currentAddress ?: return
            val card = devices.firstOrNull { owner.isSonyCard(it) }
            if (card != null) {
                owner.fill(card)
                lines.add("fusion card of $address updated")
            } else {
                val made = cardClass.getConstructor(String::class.java, String::class.java, String::class.java)
                    .newInstance(address, owner.owner.currentName, "headset")
                owner.fill(made)
                devices.add(made)
                lines.add("fusion card of $address registered in $registry")
            }
            lines.forEach { Log.d(MiLinkServiceHook.TAG, it) }
        }
    }
}
