package dev.ixderen.hook

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.provider.Settings
import android.util.Base64
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import io.github.libxposed.api.XposedInterface
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.AdaptiveSensitivity
import unnamed.AmbientType
import unnamed.BluetoothPlaybackService
import unnamed.BluetoothSppManager
import unnamed.CapabilityCapture
import unnamed.CapabilityDbHelper
import unnamed.CapabilityStore
import unnamed.ConnectionQuality
import unnamed.EqPreset
import unnamed.GattInfo
import unnamed.HeadphoneCommand
import unnamed.HeadsetRegistry
import unnamed.HeadsetStateSnapshot
import unnamed.LogLevel
import unnamed.ModeOutTime
import unnamed.Producer
import unnamed.Sensitivity
import unnamed.SonyCommandSender
import unnamed.SonyHeadphoneUiState
import unnamed.StateCodec

/**
 * The headphone engine's host in com.android.bluetooth. HookEntry installs it in that scope; once
 * the process has its Application it starts the controller with its capability cache, registers
 * the receiver for the app's commands (dev.ixderen.action.command, ui_init, capability_cache),
 * connects to a paired headset that offers the Tandem record and publishes each changed state:
 * the state bus in Settings.Global, the state broadcast to the app and the pods_* broadcasts to
 * Settings and MiLink.
 */
object SonyEngineHost {
    const val TAG = "IxdeRen-Engine"
    const val STATE_BUS_KEY = "ixderen_state_bus_v1"
    private const val APP_PACKAGE = "com.mercury.ixderen"
    private val PODS_PACKAGES = listOf("com.milink.service", "com.android.settings")
    private val COLUMNS = arrayOf("identifier", "store_group", "command_table_number", "capability_counter", "capabilities")

    /** The last snapshot handed on (SnapshotCollector); an equal state is not published again. */
    @Volatile
    @JvmStatic
    var lastSnapshot: HeadsetStateSnapshot? = null

    @Volatile
    @JvmStatic
    var controller: BluetoothPlaybackService? = null

    /** System facts of the Bluetooth stack that the upstream headset hook reports. */
    @Volatile
    var audioLinkConnected = false
    @Volatile
    var ldacSupported = false
    @Volatile
    var ldacEnabled: Boolean? = null
    @Volatile
    var ldacSwitching = false

    /** The headset profile service of this process, as the upstream headset hook saw it. */
    @Volatile
    var headsetService: Any? = null
    private var symbols: Map<String, ResolvedSymbolBundle> = emptyMap()
    private var context: Context? = null
    private val fallback = HookCloudModelFallback()
    /** The running engine's coroutines, on the main thread where the controller's handler runs. */
    private var scope: CoroutineScope? = null

    /**
     * Installs the host in com.android.bluetooth: the upstream headset hook now, the engine when
     * the process creates its Application.
     */
    @JvmStatic
    fun install(module: XposedInterface, resolved: Map<String, ResolvedSymbolBundle>) {
        symbols = resolved
        resolved["BluetoothProfileSymbols"]?.let { BluetoothUpstreamHeadsetHook(module, it).install() }
        HookEntry.afterApplicationCreate(module) { start(it) }
    }

    /** Starts the engine once in this process; later calls keep the running one. */
    @JvmStatic
    @Synchronized
    fun start(app: Context) {
        if (controller != null) return
        context = app
        // Nothing is published yet by this engine: its first state goes out whole.
        lastSnapshot = null
        published = null
        HeadsetRegistry.init(app)
        // The model catalog starts empty (no source of it reaches this process); the engine's
        // events go on to the app's live log through SonyCommandSender's default kind.
        val engine = BluetoothPlaybackService.DEFAULT_STATE.obtainInstance(app, app, Producer { emptyList<Any>() }, SonyCommandSender(app, 5.toByte()))
        val store = CapabilityStore(CapabilityDbHelper(app))
        engine.cachedSessionA = store
        engine.cachedSessionB = CapabilityCapture().also { it.store = store }
        controller = engine
        val filter = IntentFilter("dev.ixderen.action.command")
        filter.addAction("dev.ixderen.action.ui_init")
        filter.addAction("dev.ixderen.action.capability_cache")
        // Exported: the app sends these from its own process.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onBroadcast(context, intent)
        }, filter, Context.RECEIVER_EXPORTED)
        // A started engine's coroutines end with it: a new one collects its own state only.
        scope?.cancel()
        val main = Handler(Looper.getMainLooper())
        val scope = CoroutineScope(SupervisorJob() + Executor { main.post(it) }.asCoroutineDispatcher())
        this.scope = scope
        scope.launch { collectRepoState(fallback, engine, app) }
        scope.launch { reconcileLoop() }
        Log.i(TAG, "engine started")
        reconcileConnection()
    }

    private fun onBroadcast(ctx: Context, intent: Intent) {
        when (intent.action) {
            "dev.ixderen.action.command" -> runCatching { onCommand(ctx, intent) }
                .onFailure { Log.w(TAG, "command ${intent.getStringExtra("command")} failed", it) }
            // The app's screen came up: it learns the engine runs, gets the current state and
            // keeps the capability cache for the engine.
            "dev.ixderen.action.ui_init" -> {
                ctx.sendBroadcast(Intent("dev.ixderen.action.module_bluetooth_service_alive").setPackage(APP_PACKAGE))
                lastSnapshot?.let { publish(ctx, it) }
                exportCapabilities()?.let {
                    ctx.sendBroadcast(Intent("dev.ixderen.action.capability_cache").setPackage(APP_PACKAGE).putExtra("capability_cache_json", it))
                }
            }
            "dev.ixderen.action.capability_cache" -> intent.getStringExtra("capability_cache_json")?.let {
                runCatching { importCapabilities(it) }.onFailure { e -> Log.w(TAG, "capability cache import failed", e) }
            }
        }
    }

    /** Turns one command broadcast into the controller call of its name. */
    private fun onCommand(ctx: Context, intent: Intent) {
        val engine = controller ?: return
        val command = intent.getStringExtra("command")
        val bool = intent.getBooleanExtra("value_bool", false)
        val int = intent.getIntExtra("value_int", 0)
        val string = intent.getStringExtra("value_string")
        Log.d(TAG, "command $command")
        when (command) {
            "set_noise_control" -> engine.setNoiseControl(AmbientType.valueOf(string!!))
            "set_ambient_level" -> engine.setAmbientLevel(int)
            "set_ambient_voice" -> engine.setAmbientVoiceMode(bool)
            "set_wind_noise_reduction" -> engine.setWindNoiseReduction(bool)
            "set_noise_adaptive" -> engine.setNoiseAdaptiveWrite(bool)
            "set_noise_adaptive_sensitivity" -> engine.setNoiseAdaptiveSensitivity(AdaptiveSensitivity.valueOf(string!!))
            "set_eq_preset" -> engine.setEqPreset(EqPreset.valueOf(string!!))
            "set_eq_band" -> engine.setCustomEqBand(intent.getIntExtra("index", 0), int)
            "set_clear_bass" -> engine.setClearBass(int)
            "set_speak_to_chat_enabled" -> engine.setSpeakToChat(bool)
            "set_speak_to_chat_sensitivity" -> engine.setSpeakToChatSensitivity(Sensitivity.valueOf(string!!))
            "set_speak_to_chat_mode_out_time" -> engine.setSpeakToChatOutTime(ModeOutTime.valueOf(string!!))
            "set_gesture_preset" -> engine.setGesturePreset(intent.getIntExtra("gesture_key_code", 0), intent.getIntExtra("gesture_preset_code", 0))
            "set_quick_access_function" ->
                engine.setQuickAccessFunction(intent.getIntExtra("quick_access_action_index", 0), intent.getIntExtra("quick_access_function_code", 0))
            "set_multipoint_pairing_mode" -> engine.setMultipointPairingMode(bool)
            "set_multipoint_enabled" -> engine.toggleMultipoint(bool)
            "set_source_switch_enabled" -> engine.setSourceSwitch(bool)
            "set_fixed_source" -> engine.setFixedSource(string)
            "set_music_hand_over" -> engine.setMusicHandOver(bool)
            "set_upscaling_enabled" -> engine.setUpscaling(bool)
            "set_connection_quality" -> engine.setConnectionQuality(ConnectionQuality.valueOf(string!!))
            "set_playback_volume" -> engine.setPlaybackVolume(int)
            "playback_previous" -> engine.sendTrackDown()
            "playback_play_pause" -> engine.togglePlayback()
            "playback_next" -> engine.requestTrackUp()
            "le_audio_device_pair" -> engine.startClassicIdentityRelease()
            "le_audio_pairing_guide" -> engine.requestLeAudioPairingGuide()
            // The user's answer to the pending LE Audio alert (the pairing guide's confirm or cancel).
            "reply_le_audio_alert" -> engine.finishPairing(bool)
            "set_le_audio_enabled" -> setLeAudioEnabled(bool)
            "set_ldac_enabled" -> setLdacEnabled(ctx, bool)
            // Sound Connect's session with the headset (SoundConnectHandoverHook): held or ended.
            "official_app_lease" -> if (bool) takeOfficialAppLease(string!!, intent.getBundleExtra("lease")?.getBinder("token"))
                else releaseOfficialAppLease(string!!, "Sound Connect ended its session")
            // A frame as hex, led by its table byte (14 or 15), to the session's channel.
            "debug_raw" -> engine.sendFrame(HeadphoneCommand(engine.getOrCreateSession().channel, "debug_raw",
                string!!.filterNot { it.isWhitespace() }.hexToByteArray()))
            "refresh" -> {
                // A forced refresh publishes the next state even when it equals the last one.
                if (intent.getBooleanExtra("force_refresh", false)) lastSnapshot = null
                engine.refreshDeviceState(false)
            }
            else -> engine.postEvent("Unsupported command: $command", LogLevel.INFO, true)
        }
    }

    /** The exchanged_capabilities table as a JSON array of its rows, by column name, or null. */
    private fun exportCapabilities(): String? {
        val store = controller?.cachedSessionA ?: return null
        val rows = synchronized(store) {
            store.dbHelper.readableDatabase.query("exchanged_capabilities", COLUMNS, null, null, null, null, null).use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        add(JsonObject(COLUMNS.withIndex().associate { (i, column) ->
                            column to if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) JsonPrimitive(cursor.getInt(i)) else JsonPrimitive(cursor.getString(i))
                        }))
                    }
                }
            }
        }
        return JsonArray(rows).toString()
    }

    /**
     * Rows of the exchanged_capabilities table as the app keeps them (identifier, store_group,
     * command_table_number, capability_counter, capabilities); each replaces the stored row.
     */
    private fun importCapabilities(json: String) {
        val store = controller?.cachedSessionA ?: return
        synchronized(store) {
            val db = store.dbHelper.writableDatabase
            for (row in Json.parseToJsonElement(json).jsonArray) {
                val fields = row.jsonObject
                val values = ContentValues()
                for (column in COLUMNS) {
                    val value = fields.getValue(column).jsonPrimitive
                    if (value.isString) values.put(column, value.content) else values.put(column, value.int)
                }
                db.insertWithOnConflict("exchanged_capabilities", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    /**
     * Connects the engine to the first paired headset that offers the Tandem record while it has
     * no device; the Tandem route picks RFCOMM or GATT.
     */
    @JvmStatic
    fun reconcileConnection() {
        val engine = controller ?: return
        val ui = engine.stateFlow.value as SonyHeadphoneUiState
        // A link that is up or still being made (its RFCOMM thread or GATT client) is left alone.
        val link = engine.commandQueue2
        if (ui.connectedDevice != null || link.sppThread != null || link.gatt != null) return
        // The official app holds the headset: the engine leaves the link to it until the lease ends.
        if (leases.isNotEmpty()) return
        val adapter = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter ?: return
        val device = adapter.bondedDevices.orEmpty().firstOrNull { it.uuids.orEmpty().any { uuid -> uuid.uuid == BluetoothSppManager.TANDEM_UUID } } ?: return
        Log.i(TAG, "connecting to ${device.address}")
        link.connect(GattInfo(link.deviceName(device), device.address, "bonded"), null)
    }

    /** Adds what the Bluetooth stack knows (audio link, LDAC) to the engine's snapshot. */
    @JvmStatic
    fun withSystemFacts(snapshot: HeadsetStateSnapshot): HeadsetStateSnapshot =
        HeadsetStateSnapshot.copyWith(
            snapshot, audioLinkConnected, snapshot.deviceAddress, snapshot.phoneSupportsLeAudio, snapshot.leAudioIdentityAddress,
            snapshot.leAudioPolicyAllowed, snapshot.leAudioSystemConnected, snapshot.leAudioSystemActive,
            ldacSupported, ldacEnabled, ldacSwitching, 0x80, 0x10000, 0x3C0,
        )

    /** Publishes the LDAC state as the stack reports it now, after a codec switch settled. */
    @JvmStatic
    fun publishLdac(context: Context) {
        ldacSwitching = false
        republish(context)
    }

    /** Publishes the last snapshot again with what the stack knows now. */
    @JvmStatic
    fun republish(context: Context? = this.context) {
        context ?: return
        val last = lastSnapshot ?: return
        val updated = withSystemFacts(last)
        lastSnapshot = updated
        publish(context, updated)
    }

    /**
     * Turns the classic audio profile of each device of a group on or off through the headset
     * profile service of this process.
     */
    @JvmStatic
    fun setClassicAudioEnabled(group: List<BluetoothDevice>, enabled: Boolean) {
        val service = headsetService ?: return
        val bundle = symbols["BluetoothProfileSymbols"] ?: return
        val method = bundle.method(if (enabled) "headsetConnect" else "headsetDisconnect")
        for (device in group) {
            if (method.invoke(service, device) == true) audioLinkConnected = enabled
        }
        republish(context ?: return)
    }

    /** The official app's leases on the headset, by id, with the token of the process that holds each. */
    private val leases = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /**
     * The official app opened its session with the headset: while it holds the lease the engine
     * leaves the link to it; the lease ends with the session or with the holder's process.
     */
    @JvmStatic
    fun takeOfficialAppLease(leaseId: String, token: IBinder?) {
        leases[leaseId] = token ?: leaseId
        runCatching { token?.linkToDeath({ releaseLeaseOnDeath(leaseId) }, 0) }
            .onFailure { releaseOfficialAppLease(leaseId, "holder's process already gone"); return }
        Log.i(TAG, "official app lease $leaseId taken; leaving the link to it")
        controller?.commandQueue2?.closeSocket(true)
    }

    /** The official app's hold on the headset ended: the engine takes the link again. */
    @JvmStatic
    fun releaseOfficialAppLease(leaseId: String, reason: String) {
        if (leases.remove(leaseId) == null) return
        Log.i(TAG, "official app lease $leaseId released: $reason")
        reconcileConnection()
    }

    /** The headset's devices: the one the engine is linked to, as the adapter knows it. */
    private fun headsetGroup(): List<BluetoothDevice> {
        val address = (controller?.stateFlow?.value as SonyHeadphoneUiState?)?.connectedDevice?.address ?: return emptyList()
        val adapter = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter ?: return emptyList()
        return listOf(adapter.getRemoteDevice(address))
    }

    /**
     * The LE Audio switch: LE Audio on takes the group's classic audio away at once; off gives it
     * back after ClassicAudioDelay's wait.
     */
    private fun setLeAudioEnabled(enabled: Boolean) {
        val group = headsetGroup()
        Log.i(TAG, "LE Audio ${if (enabled) "on: classic audio of $group off" else "off: classic audio of $group back shortly"}")
        if (enabled) setClassicAudioEnabled(group, false) else scope?.launch { setClassicAudioAfterDelay(group) }
    }

    /** The LDAC switch: published as switching at once, and as the stack reports it after LdacPublishDelay's wait. */
    private fun setLdacEnabled(ctx: Context, enabled: Boolean) {
        ldacEnabled = enabled
        ldacSwitching = true
        republish(ctx)
        scope?.launch { publishLdacAfterDelay(ctx) }
    }

    /**
     * Publishes a snapshot: the state bus in Settings.Global (a marshalled Bundle holding
     * sony_state, Base64 without wraps), the state broadcast to the app and, where they changed
     * against the last published snapshot, the pods_* broadcasts.
     */
    @JvmStatic
    fun publish(context: Context, snapshot: HeadsetStateSnapshot) {
        val state = StateCodec.toBundle(snapshot)
        val bus = Bundle()
        bus.putBundle("sony_state", state)
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bus)
            // 2 = Base64.NO_WRAP
            Settings.Global.putString(context.contentResolver, STATE_BUS_KEY, Base64.encodeToString(parcel.marshall(), 2))
        } finally {
            parcel.recycle()
        }
        val intent = Intent("dev.ixderen.action.state").setPackage(APP_PACKAGE).putExtra("sony_state", state)
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        context.sendBroadcast(intent)
        publishPods(context, published, snapshot)
        published = snapshot
    }

    private var published: HeadsetStateSnapshot? = null

    private fun publishPods(context: Context, before: HeadsetStateSnapshot?, now: HeadsetStateSnapshot) {
        val address = now.deviceAddress
        if (now.connected != (before?.connected == true)) {
            sendPods(context, if (now.connected) "pods_connected" else "pods_disconnected") {
                putExtra("address", address ?: before?.deviceAddress)
                putExtra("device_name", now.deviceName)
            }
        }
        if (!now.connected) return
        if (before == null || now.batteryLeft != before.batteryLeft || now.batteryRight != before.batteryRight ||
            now.batterySingle != before.batterySingle || now.batteryCradle != before.batteryCradle) {
            sendPods(context, "pods_battery_changed") {
                putExtra("address", address)
                (now.batteryLeft ?: now.batterySingle)?.let { putExtra("left_battery", it) }
                (now.batteryRight ?: now.batterySingle)?.let { putExtra("right_battery", it) }
                now.batteryCradle?.let { putExtra("case_battery", it) }
            }
        }
        if (now.noiseControlMode != null && now.noiseControlMode != before?.noiseControlMode) {
            sendPods(context, "pods_anc_changed") {
                putExtra("address", address)
                // 1 off, 2 noise cancelling, 3 ambient sound
                putExtra("status", when (now.noiseControlMode) {
                    unnamed.AmbientType.NOISE_CANCELLING -> 2
                    unnamed.AmbientType.AMBIENT_SOUND -> 3
                    else -> 1
                })
            }
        }
        if (now.ambientVoiceMode != before?.ambientVoiceMode) {
            sendPods(context, "pods_ambient_voice_changed") {
                putExtra("address", address)
                putExtra("enabled", now.ambientVoiceMode)
            }
        }
    }

    private fun sendPods(context: Context, action: String, extras: Intent.() -> Unit) {
        for (pkg in PODS_PACKAGES) {
            val intent = Intent("dev.ixderen.action.$action").setPackage(pkg)
            intent.extras()
            intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            context.sendBroadcast(intent)
        }
    }

    /** Hands the engine's event list on to the app's live log (dev.ixderen.action.debug_log). */
    @JvmStatic
    fun runCommand(context: Context, message: String, level: LogLevel): Any {
        val intent = Intent("dev.ixderen.action.debug_log").setPackage(APP_PACKAGE)
        intent.putExtra("message", message)
        intent.putExtra("kind", level.name)
        context.sendBroadcast(intent)
        return kotlin.Unit
    }

    /** Sends a command by name, without a value, to the engine (from any process). */
    @JvmStatic
    fun handle(context: Context, command: String): Any {
        val intent = Intent("dev.ixderen.action.command")
        intent.putExtra("command", command)
        intent.setPackage("com.android.bluetooth")
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        context.sendBroadcast(intent)
        return kotlin.Unit
    }

    /** Asks the cloud model fallback for the model details of a headset that has no image yet. */
    @JvmStatic
    fun dispatchFallback(fallback: HookCloudModelFallback, modelName: String?, modelColor: String?, modelColorCode: Int?): Any {
        fallback.request(modelName, modelColor, modelColorCode)
        return kotlin.Unit
    }
}
