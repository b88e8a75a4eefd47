package dev.ixderen.hook

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import dev.ixderen.utils.miuiStrongToast.data.BatteryParams
import dev.ixderen.utils.miuiStrongToast.data.PodParams
import io.github.libxposed.api.XposedInterface
import java.lang.reflect.Method
import java.util.Collections
import java.util.WeakHashMap
import unnamed.HookDispatcher
import unnamed.HookRunnable
import unnamed.SettingsHeadsetLambda

/**
 * com.android.settings: the Sony headset on Settings' headset page. It keeps the headset's state
 * that the engine's pods_* broadcasts carry (StatusReceiver), saved for the next start of the
 * process, and answers the page for that headset while it is connected: Settings supports it, its
 * flags name battery and ANC, the headset service reports its name and ANC mode, and its battery
 * preference shows the pods' levels. A change refreshes the open pages and battery views.
 */
object SettingsHeadsetHook {
    private const val TAG = "IxdeRen-Settings"
    private const val PREFS_NAME = "ixderen_settings_state"
    private const val SUPPORT_FLAGS = "battery,anc"
    private val ACTIONS = listOf("connected", "disconnected", "battery_changed", "anc_changed", "ambient_voice_changed")

    var currentAddress: String? = null
    var currentName: String? = null
    var currentBattery = BatteryParams()
    var currentAnc = 1 // 1 off, 2 noise cancelling, 3 ambient sound
    var currentTransparencyVocalEnhancement = false
    var hasAncState = false
    var hasLiveSnapshot = false
    var isConnectedState = false

    private var pageRefresh: Method? = null
    private var batteryUpdate: Method? = null
    private val pages = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))
    private val batteryViews = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Hooks the page's members that the scope's bundles resolved; StatusReceiver is registered and
     * the saved state read once the process has its Application.
     */
    @JvmStatic
    fun install(module: XposedInterface, symbols: Map<String, ResolvedSymbolBundle>) {
        symbols["SettingsActivitySymbols"]?.let { HookEntry.hookAround(module, it.method("isSupportedDevice"), null, answer("isSupportedDevice")) }
        symbols["SettingsSupportSymbols"]?.let { HookEntry.hookAround(module, it.method("flags"), null, answer("flags")) }
        symbols["SettingsServiceProxySymbols"]?.let { proxy ->
            for (key in listOf("getDeviceName", "getAncState", "getVoiceEnhancement")) HookEntry.hookAround(module, proxy.method(key), null, answer(key))
        }
        symbols["SettingsBatterySymbols"]?.let {
            batteryUpdate = it.method("setBattery")
            HookEntry.hookAround(module, batteryUpdate!!, HookDispatcher(4.toByte()), null)
        }
        symbols["SettingsActivityPluginSymbols"]?.let { HookEntry.hookAround(module, it.method("fillEntries"), null, HookDispatcher(5.toByte())) }
        pageRefresh = symbols["SettingsFragmentSymbols"]?.method("refresh")
        HookEntry.afterApplicationCreate(module) { start(it) }
    }

    private fun start(app: Context) {
        loadState(app)
        val filter = IntentFilter()
        ACTIONS.forEach { filter.addAction("dev.ixderen.action.pods_$it") }
        // Exported: the engine sends them from com.android.bluetooth.
        app.registerReceiver(StatusReceiver(), filter, Context.RECEIVER_EXPORTED)
        Log.i(TAG, "status receiver registered; saved headset $currentAddress")
    }

    private fun answer(name: String) = SettingsHeadsetLambda(19.toByte()).also {
        it.first = this
        it.second = name
    }

    /** The connected Sony headset, by its address. */
    @JvmStatic
    fun isSonyHeadset(address: String?): Boolean = isConnectedState && address != null && address.equals(currentAddress, ignoreCase = true)

    /** The page's answers for the Sony headset, after the member of that name ran. */
    @JvmStatic
    fun handleHook(hook: SettingsHeadsetHook, name: String, param: HookParam): Any {
        val arg = param.args[0]
        val address = when (arg) {
            is BluetoothDevice -> arg.address
            is Intent -> arg.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)?.address
            else -> arg as String?
        }
        if (!isSonyHeadset(address)) return kotlin.Unit
        when (name) {
            "isSupportedDevice" -> param.result = true
            "flags" -> param.result = SUPPORT_FLAGS
            "getDeviceName" -> currentName?.let { param.result = it }
            "getAncState" -> if (hasAncState) param.result = currentAnc
            "getVoiceEnhancement" -> if (hasAncState) param.result = currentTransparencyVocalEnhancement
        }
        return kotlin.Unit
    }

    /** Before a battery preference shows a headset's levels: the Sony headset's are the pods'. */
    @JvmStatic
    fun onBeforeCall(param: HookParam): Any {
        if (isSonyHeadset(param.args[0] as String?)) {
            batteryViews.add(param.instance)
            @Suppress("UNCHECKED_CAST")
            (param.args as MutableList<Any?>)[1] = batteryLevels()
        }
        return kotlin.Unit
    }

    /** After the plugin filled a page: the page is open, a change refreshes it. */
    @JvmStatic
    fun onAfterCall(param: HookParam): Any {
        pages.add(param.args[0])
        return kotlin.Unit
    }

    /** Left, right and case level; -1 for a part that is not connected. */
    private fun batteryLevels(): IntArray = listOf(currentBattery.left, currentBattery.right, currentBattery.case)
        .map { pod -> pod?.takeIf { it.isConnected }?.battery ?: -1 }.toIntArray()

    @JvmStatic
    fun updateBatteryViews() {
        synchronized(batteryViews) { batteryViews.toList() }.forEach { main.post(HookRunnable(1.toByte()).also { task -> task.argument = it }) }
    }

    @JvmStatic
    fun updateFragments() {
        synchronized(pages) { pages.toList() }.forEach { main.post(HookRunnable(0.toByte()).also { task -> task.argument = it }) }
    }

    /** Refreshes an open page. */
    @JvmStatic
    fun runPrimaryTask(page: Any?) {
        pageRefresh?.invoke(page)
    }

    /** Shows the current levels in a battery view. */
    @JvmStatic
    fun runSecondaryTask(view: Any?) {
        batteryUpdate?.invoke(view, currentAddress, batteryLevels())
    }

    /** The levels that a battery broadcast names (a part is connected when its level is given). */
    fun batteryStatusFromExtras(intent: Intent): BatteryParams? {
        if (listOf("left", "right", "case").none { intent.hasExtra("${it}_battery") }) return null
        fun pod(part: String) = PodParams(
            intent.getIntExtra("${part}_battery", 0),
            intent.getBooleanExtra("${part}_charging", false),
            intent.getBooleanExtra("${part}_connected", intent.hasExtra("${part}_battery")),
            0,
        )
        return BatteryParams(pod("left"), pod("right"), pod("case"))
    }

    fun parcelableStatus(intent: Intent): BatteryParams? =
        runCatching { intent.getParcelableExtra("status", BatteryParams::class.java) }.getOrNull()

    fun settingsBatteryString(): String = batteryLevels().joinToString("/")

    fun saveState(context: Context) {
        val battery = batteryLevels()
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("address", currentAddress)
            .putString("name", currentName)
            .putInt("anc", if (hasAncState) currentAnc else -1)
            .putBoolean("voice_enhancement", currentTransparencyVocalEnhancement)
            .putInt("left_battery", battery[0])
            .putInt("right_battery", battery[1])
            .putInt("case_battery", battery[2])
            .apply()
    }

    /** The saved state, unless a broadcast came first; a saved headset counts as connected. */
    private fun loadState(context: Context) {
        if (hasLiveSnapshot) return
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        currentAddress = prefs.getString("address", null) ?: return
        currentName = prefs.getString("name", null)
        val anc = prefs.getInt("anc", -1)
        hasAncState = anc > 0
        if (hasAncState) currentAnc = anc
        currentTransparencyVocalEnhancement = prefs.getBoolean("voice_enhancement", false)
        fun pod(part: String) = prefs.getInt("${part}_battery", -1).let { PodParams(it.coerceAtLeast(0), false, it >= 0, 0) }
        currentBattery = BatteryParams(pod("left"), pod("right"), pod("case"))
        isConnectedState = true
    }
}
