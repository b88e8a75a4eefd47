/*
 * Makes the host app's Bluetooth headset UI treat a tracked headset as one of its own devices.
 * Once the host Application is created, it installs hooks that swap the results of device-id,
 * battery, ANC, wear and switch queries for values built from a local state cache. The cache is
 * loaded once from SharedPreferences and refreshed by snapshots pushed through StateMirror. ANC
 * commands issued by the host UI are captured, stored and forwarded through requestAncMode and a
 * broadcast. The hooks capture the runtime objects and their Context on the fly, and the sub-hook
 * helpers call back into this object for state and notifications.
 */
package dev.ixderen.hook.milink

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import dev.ixderen.hook.HookContext
import dev.ixderen.hook.Log
import dev.ixderen.hook.callMethod
import dev.ixderen.hook.getObjectField
import dev.ixderen.hook.setObjectField
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import dev.ixderen.utils.miuiStrongToast.data.BatteryParams
import dev.ixderen.utils.miuiStrongToast.data.PodParams
import unnamed.AncMode
import unnamed.ModuleSettings
import unnamed.PairedDeviceStore
import unnamed.SonyAddressRegistry
import unnamed.SonyStateSnapshot
import unnamed.StateMirror
import unnamed.requestAncMode

object MiLinkServiceHook : HookContext() {
    const val TAG = "IxdeRen-MiLink"
    private const val PREFS_NAME = "ixderen_milink_state"
    private const val HEADPHONES_DEVICE_ID = "01013A04"
    private const val HEADPHONES_MODEL_ID = "01013A04"
    private const val TWS_MODEL_ID = "01010607"

    /**
     * Guards registerStatusReceiver so the mirror and config listener start once per load;
     * onBeforeReload sets it back to false so a reload registers again.
     */
    private var receiverRegistered = false

    @Volatile
    private var runtimeHooksInstalled = false

    /**
     * Application context used for prefs, ANC requests and broadcasts; set by
     * registerStatusReceiver, captureRuntimeContext and the setAncStateBlock hook, each preferring
     * applicationContext.
     */
    internal var context: Context? = null

    /**
     * Last AncBatteryController that handled the tracked device; used as a fallback Context source
     * and as an extra target for spatial-model sync and listener notifications.
     */
    internal var lastAncBatteryController: Any? = null

    /**
     * Last ProfileContext seen by a result hook, used the same way as lastAncBatteryController;
     * cleared on reload so stale runtime objects are not reused.
     */
    internal var lastProfileContext: Any? = null

    // Local cache of the Sony state, seeded from prefs and refreshed from pushed snapshots.
    internal var currentAddress: String? = null
    /**
     * Kept across a terminal disconnect, unlike the address and battery, so the name survives
     * clearDisconnectedState.
     */
    internal var currentName: String? = null
    /**
     * Only "HEADSET" switches the reported model id and battery layout to over-ear; a snapshot
     * reporting "UNKNOWN" leaves the previous value in place.
     */
    private var currentFormFactor: String? = null
    /**
     * Starts as an empty BatteryParams; applySnapshot and loadState replace it whole rather than
     * merging per pod.
     */
    private var currentBattery: BatteryParams = BatteryParams()
    internal var currentAnc = 1 // 1=off, 2=noise cancelling, 3=transparency
    /**
     * Kept in the 0..2 range by updateSpatialAudioMode and loadState.
     */
    internal var currentSpatialAudioMode = 0
    /**
     * Null means unknown; saveState writes null as -1 and loadState only reads back values of 0 or
     * more.
     */
    internal var musicVolume: Int? = null
    internal var musicVolumeStep = 0
    /**
     * Makes loadState a one-shot read: it flips to true only once a Context and prefs are
     * available, so calls made earlier are no-ops.
     */
    private var stateSeeded = false

    /**
     * Helpers receive this object so they can read the shared state and reuse the result-hook
     * helpers; their install methods are called in onApplicationAvailable.
     */
    private val spatialAudioHook = MiLinkSpatialAudioHook(this)
    private val remoteProtocolHook = MiLinkRemoteProtocolHook(this)
    private val leAudioIdentityHook = MiLinkLeAudioIdentityHook(this)
    private val deviceMetaGuardHook = MiLinkDeviceMetaGuardHook(this)
    private val cardArtHook = MiLinkCardArtHook(this)
    private val fusionRegistryHook = MiLinkFusionRegistryHook(this)
    /**
     * Shares the same fusionRegistryHook instance, so identity-graph changes and registry
     * refreshes act on one registry state.
     */
    private val identityGraphHook =
        MiLinkIdentityGraphHook(this, fusionRegistryHook)

    // Receives the state snapshots pushed to this process.
    private val stateMirror = StateMirror(onSnapshot = { snapshot -> applySnapshot(snapshot) })

    /**
     * Only the Application entry hook is placed here; every other hook waits until a Context and
     * symbol resolver exist.
     */
    override fun onHook() {
        hookApplicationEntry()
    }

    /**
     * When a reload is rejected the previous instance keeps running, so the mirror and listeners
     * torn down by onBeforeReload are restarted with the cached context.
     */
    override fun onReloadRejected(state: SonyStateSnapshot?) {
        context?.let { startAfterReload(it) }
    }

    /**
     * Stops the snapshot feed and drops cached runtime objects before a reload. Installed hooks
     * stay in place because runtimeHooksInstalled is not reset.
     */
    override fun onBeforeReload() {
        stateMirror.stop()
        unregisterRemoteConfigChangeListener()
        receiverRegistered = false
        lastAncBatteryController = null
        lastProfileContext = null
        fusionRegistryHook.reset()
        identityGraphHook.reset()
    }

    // Apply a state snapshot pushed to this process.
    private fun applySnapshot(s: SonyStateSnapshot) {
        // Hint the registry before deciding whether the snapshot concerns us.
        s.hintedAddress?.let { SonyAddressRegistry.hint(it, s.address) }

        // The address check below only clears state when something was tracked; a disconnected
        // snapshot carrying an address falls through and is applied like a connected one.
        val gatt = s.connected
        val address = s.address
        // A disconnected payload without an address clears the state,
        // unless it is flagged as a transient transport disconnect.
        if (!gatt && address == null && currentAddress != null) {
            if (s.transientDisconnect) {
                Log.d(TAG, "transient transport disconnect; retaining panel state")
            } else {
                clearDisconnectedState()
            }
            return
        }
        // Stores the normalized form when the registry can normalize it, so later comparisons in
        // isSonyAddress match regardless of formatting.
        address?.let {
            val normalized = SonyAddressRegistry.normalizeAddress(it) ?: it
            currentAddress = normalized
            SonyAddressRegistry.remember(normalized)
        }

        s.name?.let { currentName = it }
        s.formFactor?.let { if (it != "UNKNOWN") currentFormFactor = it }

        // A single headset battery fills the left slot, which is where the over-ear paths of
        // miLinkBatteryLevels and batteryPercentForMiLink look first. Missing values become null
        // pods, which batteryValue reports as -1.
        val left = (s.leftBattery ?: s.headsetBattery)?.let { PodParams(battery = it, isConnected = true) }
        val right = s.rightBattery?.let { PodParams(battery = it, isConnected = true) }
        val case = s.caseBattery?.let { PodParams(battery = it, isConnected = true) }
        currentBattery = BatteryParams(left, right, case)

        // Translates the snapshot's AncMode into the internal 1/2/3 encoding; any other mode,
        // including null, counts as off.
        currentAnc = when (s.ancMode) {
            AncMode.NOISE_CANCELLING -> 2
            AncMode.AMBIENT_SOUND -> 3
            else -> 1
        }

        // A zero step means the snapshot carries no volume data, so both volume fields keep their
        // previous values.
        if (s.musicVolumeStep > 0) {
            musicVolumeStep = s.musicVolumeStep
            musicVolume = s.musicVolume
        }

        // Persisted before the registry refresh so a process restart reloads the same state
        // through loadState.
        saveState(context)
        Log.d(
            TAG,
            "state applied battery=${s.leftBattery}/${s.rightBattery} anc=$currentAnc formFactor=$currentFormFactor overEar=$isOverEar"
        )
        fusionRegistryHook.onSonyStateChanged()
    }

    /**
     * Reuses the normal startup path; because hooks are already installed, this only reattaches
     * the symbol resolver, re-registers the mirror and notifies the registry.
     */
    internal fun startAfterReload(context: Context) {
        onApplicationAvailable(context)
    }

    /** Installs the runtime hooks once MiLink's Application is created. */
    private fun hookApplicationEntry() {
        // Hooking Instrumentation.callApplicationOnCreate catches the Application before its
        // onCreate runs; the Application is taken as the last argument, and its absence is treated
        // as an error.
        hookBefore(
            findMethod("android.app.Instrumentation", "callApplicationOnCreate", Application::class.java),
            "milink-application-ready"
        ) { param ->
            val application = param.args.lastOrNull() as? Application
                ?: error("MiLink Application is unavailable at callApplicationOnCreate")
            onApplicationAvailable(application)
        }
    }

    @Synchronized
    private fun onApplicationAvailable(context: Context) {
        // The resolver is reattached on every call, including reloads, while the hook installs run
        // once behind the flag.
        val application = context.applicationContext ?: context
        attachSymbolResolver(runtime.symbols(appClassLoader, application))
        if (!runtimeHooksInstalled) {
            hookMxBluetoothRuntime()
            hookFusionMoreSettings()
            hookHeadsetRuntimeDisplay()
            spatialAudioHook.hookCirculateHeadsetServiceInfo()
            remoteProtocolHook.hookRemoteProtocol()
            leAudioIdentityHook.hookIdentityUnification()
            deviceMetaGuardHook.hookDeviceMetaGuard()
            cardArtHook.hookCardArt()
            fusionRegistryHook.hook()
            identityGraphHook.hookIdentityGraph()
            runtimeHooksInstalled = true
        }
        registerStatusReceiver(application)
        fusionRegistryHook.onApplicationReady()
    }

    /** Route MiLink's "More settings" action to the module when the fusion setting is on. */
    private fun hookFusionMoreSettings() {
        // The whole install is wrapped so a missing class or method only logs and leaves the host
        // action unchanged.
        runCatching {
            val method = findMethod(
                "com.xiaomi.mxbluetoothsdk.service.MxBluetoothService",
                "switchToHeadsetActivity",
                BluetoothDevice::class.java
            )
            hookBefore(method, "fusion-more-settings") { param ->
                if (ModuleSettings.current().fusionMoreSettings.coerceIn(0, 1) != 1) return@hookBefore
                val device = param.args[0] as? BluetoothDevice ?: return@hookBefore
                if (!isSonyPod(device)) return@hookBefore
                // Falls back to the service's own mContext when no Context has been cached yet.
                val host = context ?: runCatching {
                    getObjectField(param.instance, "mContext") as? Context
                }.getOrNull()
                if (host == null) {
                    Log.w(TAG, "fusion more settings redirect skipped: context unavailable")
                    return@hookBefore
                }
                val address = SonyAddressRegistry.normalizeAddress(device.address) ?: device.address
                val intent = Intent("dev.ixderen.action.open_earphone_detail").apply {
                    setClassName("com.mercury.ixderen", "dev.ixderen.MainActivity")
                    putExtra("target_device_address", address)
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
                // param.result is set only after startActivity succeeds, which skips the original
                // method; if the launch throws, the original switchToHeadsetActivity still runs.
                runCatching { host.startActivity(intent) }
                    .onSuccess {
                        Log.d(TAG, "fusion more settings redirected to module address=$address")
                        param.result = null
                    }
                    .onFailure {
                        Log.w(TAG, "fusion more settings module redirect failed; keep system action", it)
                    }
            }
        }.onFailure { t ->
            Log.d(TAG, "hook MxBluetoothService.switchToHeadsetActivity skipped", t)
        }
    }

    private fun hookMxBluetoothRuntime() {
        // Both the manager and the service expose the same queries, so each hook is applied to
        // both classes and either entry point sees the same values.
        val targets = listOf(
            "com.xiaomi.mxbluetoothsdk.manager.MxBluetoothManager",
            "com.xiaomi.mxbluetoothsdk.service.MxBluetoothService"
        )
        for (className in targets) {
            // After-hooks: the original method still runs, and only its result is replaced, and
            // only for devices isSonyPod accepts.
            hookBluetoothDeviceResult(className, "checkIsMiTWS") { 1 }
            hookBluetoothDeviceResult(className, "getDeviceId") { fakeDeviceId() }
            hookBluetoothDeviceResult(className, "getBatteryLevel") { batteryPercentForMiLink() }
            hookBluetoothDeviceResult(className, "getAncState") { miLinkAncState() }
            hookBluetoothDeviceResult(className, "getDeviceRunInfo") { 0 }
            hookBluetoothDeviceResult(className, "getWearStatus") { "0,0" }
            hookBluetoothDeviceResult(className, "isLeAudio") { false }
            // Before-hooks that short-circuit the call. The third argument is the internal ANC
            // value stored and forwarded, and the fourth is what the host receives back, for
            // example openTransparent stores 3 and returns 2.
            hookAncCommand(className, "openAnc", 2, 1)
            hookAncCommand(className, "closeAnc", 1, 0)
            hookAncCommand(className, "openTransparent", 3, 2)
        }

        for (className in targets) {
            // These overloads take an address string, so matching goes through isSonyAddress
            // instead of isSonyPod.
            hookStringAddressResult(className, "isMiTWS") { true }
            hookStringAddressResult(className, "isSupportAudioSwitch") { miLinkSwitchState() }
            hookStringAddressResult(className, "getRingFindState") { false }
        }

        spatialAudioHook.hookMxBluetoothRuntime(targets)
    }

    private fun hookHeadsetRuntimeDisplay() {
        // ProfileContext and AncBatteryController receive the same substituted device id, ANC
        // state and six-slot battery list, so both runtime views agree.
        hookBluetoothDeviceResult("com.miui.headset.runtime.ProfileContext", "getDeviceId") {
            fakeDeviceId()
        }
        hookBluetoothDeviceResult("com.miui.headset.runtime.ProfileContext", "getBatteryLevel") {
            miLinkBatteryLevels()
        }
        hookBluetoothDeviceResult("com.miui.headset.runtime.ProfileContext", "getAncState") {
            miLinkAncState()
        }

        hookBluetoothDeviceResult("com.miui.headset.runtime.AncBatteryController", "getDeviceId") {
            fakeDeviceId()
        }
        hookBluetoothDeviceResult("com.miui.headset.runtime.AncBatteryController", "getAncState") {
            miLinkAncState()
        }
        hookBluetoothDeviceResult(
            "com.miui.headset.runtime.AncBatteryController",
            "getBatteryLevelCache"
        ) { miLinkBatteryLevels() }
        hookStringAddressResult("com.miui.headset.runtime.AncBatteryController", "getSwitchState") {
            miLinkSwitchState()
        }
        // Installed after the result hooks, then the spatial and HeadsetInfo hooks; each install
        // handles its own failure, so one missing symbol does not stop the others.
        hookAncStateBlock()
        spatialAudioHook.hookHeadsetRuntimeDisplay()
        hookHeadsetInfoSymbols()
    }

    private fun hookHeadsetInfoSymbols() {
        runCatching {
            // Uses resolved symbols rather than fixed names; if requireSymbols or the constructor
            // lookup fails, the whole block is skipped with one log entry.
            val symbols = requireSymbols(MiLinkStableSymbols)
            val headsetInfoCtor = symbols.constructor("headsetInfoConstructor")
            // After construction, fields are only filled when the host left them unknown: mode
            // when null or negative, powers when none of the first three slots is 0 or higher.
            // Real values from the host are kept.
            hookConstructorAfter(headsetInfoCtor, "milink-headsetinfo-init:primary") { param ->
                if (!isTargetHeadsetInfo(param.instance)) return@hookConstructorAfter
                stampHeadsetInfoModelId(param.instance)
                val mode = runCatching { getObjectField(param.instance, "mode") as? Int }.getOrNull()
                if (mode == null || mode < 0) {
                    runCatching { setObjectField(param.instance, "mode", miLinkAncState()) }
                }
                val powers = runCatching { getObjectField(param.instance, "powers") }.getOrNull()
                if (!hasKnownBatteryLevels(powers)) {
                    runCatching { setObjectField(param.instance, "powers", ArrayList(miLinkBatteryLevels())) }
                }
            }

            hookHeadsetInfoNoArg(symbols, "headsetInfoGetDeviceId") { fakeDeviceId() }
            hookHeadsetInfoNoArg(symbols, "headsetInfoComponent3") { fakeDeviceId() }
            // The conditional hooks replace the getter result only when the host value is unknown,
            // and write the substitute back into the field so later direct field reads see it too.
            hookHeadsetInfoNoArgWhen(symbols, "headsetInfoGetPowers", { !hasKnownBatteryLevels(it) }) {
                miLinkBatteryLevels()
            }
            hookHeadsetInfoNoArgWhen(symbols, "headsetInfoComponent4", { !hasKnownBatteryLevels(it) }) {
                miLinkBatteryLevels()
            }
            hookHeadsetInfoNoArgWhen(symbols, "headsetInfoGetMode", { !hasKnownMode(it) }) {
                miLinkAncState()
            }
            hookHeadsetInfoNoArgWhen(symbols, "headsetInfoComponent5", { !hasKnownMode(it) }) {
                miLinkAncState()
            }
            hookHeadsetInfoNoArg(symbols, "headsetInfoGetSwitchState") { miLinkSwitchState() }
            hookHeadsetInfoNoArg(symbols, "headsetInfoComponent8") { miLinkSwitchState() }
            hookHeadsetInfoNoArg(symbols, "headsetInfoGetAudioEffectState") { miLinkAudioEffectState() }
            hookHeadsetInfoNoArg(symbols, "headsetInfoComponent10") { miLinkAudioEffectState() }

            // The model id is written into deviceId before serialization, so the copy sent across
            // the parcel carries it even if no getter was called first.
            hookBefore(symbols.method("headsetInfoWriteToParcel"), "milink-headsetinfo-model-parcel") { param ->
                if (!isTargetHeadsetInfo(param.instance)) return@hookBefore
                stampHeadsetInfoModelId(param.instance)
            }
        }.onFailure { t ->
            Log.d(TAG, "hook HeadsetInfo symbols skipped", t)
        }
    }

    private fun stampHeadsetInfoModelId(target: Any?) {
        if (target == null) return
        // Failures are logged and swallowed, so a missing deviceId field never breaks the host
        // call being hooked.
        runCatching { setObjectField(target, "deviceId", miLinkModelId()) }
            .onFailure { t -> Log.d(TAG, "stamp HeadsetInfo.deviceId skipped", t) }
    }

    private fun hookHeadsetInfoNoArg(
        symbols: ResolvedSymbolBundle,
        symbolKey: String,
        result: () -> Any?
    ) {
        runCatching {
            hookAfter(symbols.method(symbolKey)) { param ->
                if (!isTargetHeadsetInfo(param.instance)) return@hookAfter
                // For the two device-id getters the field is stamped as well, so the object and
                // the returned value stay consistent.
                val value = result()
                if (symbolKey == "headsetInfoGetDeviceId" || symbolKey == "headsetInfoComponent3") {
                    stampHeadsetInfoModelId(param.instance)
                }
                param.result = value
            }
        }.onFailure { t ->
            Log.d(TAG, "hook HeadsetInfo.$symbolKey skipped", t)
        }
    }

    private fun hookHeadsetInfoNoArgWhen(
        symbols: ResolvedSymbolBundle,
        symbolKey: String,
        condition: (Any?) -> Boolean,
        result: () -> Any?
    ) {
        runCatching {
            hookAfter(symbols.method(symbolKey)) { param ->
                if (!isTargetHeadsetInfo(param.instance)) return@hookAfter
                if (!condition(param.result)) return@hookAfter
                val value = result()
                param.result = value
                // Only the powers and mode getters have a backing field to update; any other key
                // returns after replacing the result.
                val fieldName = when (symbolKey) {
                    "headsetInfoGetPowers", "headsetInfoComponent4" -> "powers"
                    "headsetInfoGetMode", "headsetInfoComponent5" -> "mode"
                    else -> return@hookAfter
                }
                runCatching { setObjectField(param.instance, fieldName, value) }
            }
        }.onFailure { t ->
            Log.d(TAG, "conditional hook HeadsetInfo.$symbolKey skipped", t)
        }
    }

    /**
     * Loads the persisted state first so currentAddress is available for matching. The address is
     * read from getAddress, then component1, then the address field, and the object counts as a
     * target as soon as one of them matches.
     */
    private fun isTargetHeadsetInfo(target: Any?): Boolean {
        if (target == null) return false
        loadState()
        return listOf("getAddress", "component1").any { name ->
            runCatching { callMethod(target, name) as? String }
                .getOrNull()
                ?.let(::isSonyAddress) == true
        } || runCatching { getObjectField(target, "address") as? String }
            .getOrNull()
            ?.let(::isSonyAddress) == true
    }

    /**
     * Only the first three entries, the battery slots, are checked, and a list counts as known if
     * any is 0 or higher. For example [-1, -1, -1, 1, 0, 0] is unknown even though a charging flag
     * is set.
     */
    private fun hasKnownBatteryLevels(value: Any?): Boolean =
        (value as? List<*>)
            ?.take(3)
            ?.any { (it as? Number)?.toInt()?.let { battery -> battery >= 0 } == true } == true

    /**
     * Treats only 0, 1 and 2, the host ANC values returned by miLinkAncState, as known; null,
     * non-numbers and anything outside that range get replaced.
     */
    private fun hasKnownMode(value: Any?): Boolean =
        (value as? Number)?.toInt()?.let { it in 0..2 } == true

    private fun hookAncStateBlock() {
        runCatching {
            val method = findMethod(
                "com.miui.headset.runtime.AncBatteryController",
                "setAncStateBlock",
                BluetoothDevice::class.java,
                Int::class.javaPrimitiveType!!
            )
            hookBefore(method) { param ->
                val device = param.args[0] as? BluetoothDevice ?: return@hookBefore
                if (!isSonyPod(device)) return@hookBefore
                lastAncBatteryController = param.instance
                captureRuntimeContext(param.instance)
                val blockMode = param.args[1] as? Int ?: return@hookBefore
                // blockMode uses the host encoding and is converted to the internal one. For
                // example blockMode 2 gives sonyAnc 3, which requests AMBIENT_SOUND and broadcasts
                // status 3, while the model's ancState keeps the host value 2.
                val sonyAnc = sonyAncFromMiLink(blockMode)
                val runtimeContext = runCatching {
                    getObjectField(param.instance, "context") as? Context
                }.getOrNull()
                if (runtimeContext != null) {
                    context = runtimeContext.applicationContext ?: runtimeContext
                }
                currentAnc = sonyAnc
                sendSonyAnc(sonyAnc, runtimeContext)
                sendAncChanged(sonyAnc, runtimeContext)
                val model = runCatching { getObjectField(param.instance, "ancBatteryModel") }.getOrNull()
                if (model != null) {
                    runCatching { setObjectField(model, "ancState", blockMode) }
                }
                refreshFusionRegistry()
                // Skip the original call and report a fixed status.
                param.result = 100
            }
        }.onFailure { t ->
            Log.d(TAG, "hook AncBatteryController.setAncStateBlock skipped", t)
        }
    }

    /**
     * Shared by the sub-hooks. The device argument must be a BluetoothDevice accepted by
     * isSonyPod, otherwise the original result is kept; the result lambda is evaluated on each
     * call, so it reflects the current state.
     */
    internal fun hookBluetoothDeviceResult(
        className: String,
        methodName: String,
        result: () -> Any
    ) {
        runCatching {
            val method = findMethod(className, methodName, BluetoothDevice::class.java)
            hookAfter(method) { param ->
                val device = param.args[0] as? BluetoothDevice ?: return@hookAfter
                if (!isSonyPod(device)) return@hookAfter
                // Recording the owner and its Context on each matching call keeps
                // lastProfileContext, lastAncBatteryController and context current for
                // notifications and ANC forwarding.
                cacheRuntimeOwner(className, param.instance)
                captureRuntimeContext(param.instance)
                param.result = result()
            }
        }.onFailure { t ->
            Log.d(TAG, "hook $className.$methodName(BluetoothDevice) skipped", t)
        }
    }

    internal fun hookStringAddressResult(
        className: String,
        methodName: String,
        result: () -> Any
    ) {
        runCatching {
            val method = findMethod(className, methodName, String::class.java)
            hookAfter(method) { param ->
                val address = param.args[0] as? String ?: return@hookAfter
                if (!isSonyAddress(address)) return@hookAfter
                param.result = result()
            }
        }.onFailure { t ->
            Log.d(TAG, "hook $className.$methodName(String) skipped", t)
        }
    }

    private fun hookAncCommand(
        className: String,
        methodName: String,
        miLinkMode: Int,
        result: Int
    ) {
        runCatching {
            val method = findMethod(className, methodName, BluetoothDevice::class.java)
            hookBefore(method) { param ->
                val device = param.args[0] as? BluetoothDevice ?: return@hookBefore
                if (!isSonyPod(device)) return@hookBefore
                cacheRuntimeOwner(className, param.instance)
                captureRuntimeContext(param.instance)
                // Before-hook order: store the internal value, request it, broadcast it, refresh
                // the registry, then set the result so the original command never runs for the
                // tracked device.
                currentAnc = miLinkMode
                sendSonyAnc(miLinkMode)
                sendAncChanged(miLinkMode)
                refreshFusionRegistry()
                param.result = result
            }
        }.onFailure { t ->
            Log.d(TAG, "hook $className.$methodName command skipped", t)
        }
    }

    /** Takes the Context from the given runtime object, falling back to the cached owners. */
    internal fun captureRuntimeContext(target: Any?) {
        // Tries the given object, then lastProfileContext, then lastAncBatteryController. If none
        // has a Context field, returns and leaves the cached context untouched.
        val captured = runCatching { getObjectField(target, "context") as? Context }.getOrNull()
            ?: runCatching { getObjectField(lastProfileContext, "context") as? Context }.getOrNull()
            ?: runCatching { getObjectField(lastAncBatteryController, "context") as? Context }.getOrNull()
            ?: return
        context = captured.applicationContext ?: captured
    }

    /**
     * Besides returning the registry verdict, a match updates currentAddress with the normalized
     * address and currentName with the device name or alias. A blank address is ignored, and a
     * null name keeps the previous one.
     */
    internal fun isSonyPod(device: BluetoothDevice): Boolean {
        loadState()
        val verdict = SonyAddressRegistry.isSonyDevice(device)
        if (verdict) {
            var address = runCatching { device.address }.getOrNull()
            if (address != null) {
                address = SonyAddressRegistry.normalizeAddress(address) ?: address
            }
            if (address != null && !address.isBlank()) {
                currentAddress = address
            }
            val name = runCatching { device.name ?: device.alias }.getOrNull()
            currentName = name ?: currentName
        }
        return verdict
    }

    /**
     * Matches if the raw or normalized address is in the registry, or equals the current address
     * in raw or normalized form, ignoring case. With nothing tracked, only the registry checks can
     * succeed.
     */
    internal fun isSonyAddress(address: String): Boolean {
        loadState()
        val normalizedAddress = SonyAddressRegistry.normalizeAddress(address) ?: address
        val current = currentAddress
        val normalizedCurrent = current?.let { SonyAddressRegistry.normalizeAddress(it) } ?: current
        return SonyAddressRegistry.isKnownAddress(address) ||
            SonyAddressRegistry.isKnownAddress(normalizedAddress) ||
            address.equals(current, ignoreCase = true) ||
            normalizedAddress.equals(normalizedCurrent, ignoreCase = true)
    }

    /**
     * A model whose getBluetoothDevice call fails or returns null is not a target; a matching
     * device also refreshes currentAddress through isSonyPod.
     */
    internal fun isTargetAncBatteryModel(model: Any?): Boolean {
        val device = runCatching { callMethod(model, "getBluetoothDevice") as? BluetoothDevice }
            .getOrNull()
        return device?.let(::isSonyPod) == true
    }

    /**
     * Takes the internal encoding, not the host one: 2 and 3 map to NOISE_CANCELLING and
     * AMBIENT_SOUND, and every other value, including 1, requests OFF. Without any Context it only
     * logs.
     */
    private fun sendSonyAnc(miLinkMode: Int, context: Context? = null) {
        val targetContext = context ?: this.context
        if (targetContext == null) {
            Log.d(TAG, "sendSonyAnc skipped: context is null mode=$miLinkMode")
            return
        }
        val sonyMode = when (miLinkMode) {
            2 -> AncMode.NOISE_CANCELLING
            3 -> AncMode.AMBIENT_SOUND
            else -> AncMode.OFF
        }
        requestAncMode(targetContext, sonyMode)
    }

    private fun sendAncChanged(miLinkMode: Int, context: Context? = null) {
        // The same broadcast goes to two packages; with no Context both sends are skipped
        // silently.
        val doSend = { ctx: Context?, pkg: String ->
            if (ctx != null) {
                val intent = Intent("dev.ixderen.action.pods_anc_changed")
                intent.putExtra("status", miLinkMode)
                intent.setPackage(pkg)
                intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                ctx.sendBroadcast(intent)
            }
        }
        val targetContext = context ?: this.context
        doSend(targetContext, "com.milink.service")
        doSend(targetContext, "com.android.settings")
    }

    // MiLink ANC mode (1=on, 2=transparency, else off) to the cached Sony value.
    private fun sonyAncFromMiLink(miLinkMode: Int): Int = when (miLinkMode) {
        // For example host 1 becomes internal 2, and host 0 or any unknown value becomes 1.
        1 -> 2
        2 -> 3
        else -> 1
    }

    internal fun cacheRuntimeOwner(className: String, target: Any?) {
        // Only the two headset runtime classes are cached; owners from the manager and service
        // classes are ignored.
        when (className) {
            "com.miui.headset.runtime.AncBatteryController" -> lastAncBatteryController = target
            "com.miui.headset.runtime.ProfileContext" -> lastProfileContext = target
        }
    }

    /**
     * Unlike hookAncCommand, this takes a host-encoded mode and converts it first; it does not
     * refresh the fusion registry.
     */
    internal fun applyRemoteAncMode(miLinkMode: Int) {
        val ancState = sonyAncFromMiLink(miLinkMode)
        currentAnc = ancState
        sendSonyAnc(ancState)
        sendAncChanged(ancState)
    }

    internal fun refreshFusionRegistry() {
        fusionRegistryHook.onSonyStateChanged()
    }

    /**
     * The registry is told the previous address before it is cleared. Name, form factor and
     * spatial mode are kept, and the cleared state is persisted so a restart does not bring back
     * the old battery.
     */
    private fun clearDisconnectedState() {
        val previousAddress = currentAddress
        fusionRegistryHook.onSonyDisconnected(previousAddress)
        currentAddress = null
        currentBattery = BatteryParams()
        currentAnc = 1
        musicVolume = null
        musicVolumeStep = 0
        saveState(context)
        Log.d(TAG, "terminal disconnect; cleared panel state address=$previousAddress")
    }

    /**
     * Tries the typed getParcelableExtra first and falls back to the deprecated untyped form when
     * that call fails, so it works on either API level.
     */
    private fun parcelableStatus(intent: Intent): BatteryParams? =
        runCatching { intent.getParcelableExtra("status", BatteryParams::class.java) }
            .getOrNull()
            ?: runCatching {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<BatteryParams>("status")
            }.getOrNull()

    private fun batteryStatusFromExtras(intent: Intent): BatteryParams? {
        // Returns null only when all three connected flags are missing; if any is present, the
        // other fields fall back to 0 and false.
        if (!intent.hasExtra("left_connected") && !intent.hasExtra("right_connected") &&
            !intent.hasExtra("case_connected")
        ) {
            return null
        }
        return BatteryParams(
            PodParams(
                battery = intent.getIntExtra("left_battery", 0),
                isCharging = intent.getBooleanExtra("left_charging", false),
                isConnected = intent.getBooleanExtra("left_connected", false),
                0
            ),
            PodParams(
                battery = intent.getIntExtra("right_battery", 0),
                isCharging = intent.getBooleanExtra("right_charging", false),
                isConnected = intent.getBooleanExtra("right_connected", false),
                0
            ),
            PodParams(
                battery = intent.getIntExtra("case_battery", 0),
                isCharging = intent.getBooleanExtra("case_charging", false),
                isConnected = intent.getBooleanExtra("case_connected", false),
                0
            )
        )
    }

    /**
     * A null Context or an earlier registration makes this a no-op. Otherwise it caches the
     * application context before loadState, since loadState needs it.
     */
    private fun registerStatusReceiver(ctx: Context?) {
        if (ctx == null) return
        if (receiverRegistered) return

        val appCtx = ctx.applicationContext ?: ctx
        context = appCtx

        val processName = runCatching { Application.getProcessName() }.getOrNull()
        Log.d(TAG, "registering state mirror process=$processName ctx=$ctx")

        // Best-effort seed from prefs; pushed snapshots supply the state when storage is unreadable.
        runCatching { loadState() }.onFailure { t ->
            Log.d(TAG, "loadState skipped (storage locked); will seed from snapshot", t)
        }

        // The registration flag is set only after the mirror and listener start; if either throws,
        // a later call tries again.
        stateMirror.start(appCtx)
        registerRemoteConfigChangeListener()
        receiverRegistered = true
    }

    internal fun miLinkAudioEffectState(): Int {
        loadState()
        return currentAudioEffectState()
    }

    /**
     * While spatialAudioPanelEnabled returns false this is always -1; otherwise the stored mode is
     * clamped to 0..2.
     */
    private fun currentAudioEffectState(): Int =
        if (spatialAudioPanelEnabled()) currentSpatialAudioMode.coerceIn(0, 2) else -1

    /**
     * Also used as the spoofed device id through fakeDeviceId, so the id and model stay in step
     * with the form factor.
     */
    internal fun miLinkModelId(): String = if (isOverEar) HEADPHONES_MODEL_ID else TWS_MODEL_ID

    internal val isOverEar: Boolean
        get() = currentFormFactor == "HEADSET"

    // Layout: case, left, right battery, then case, left, right charging flags.
    internal fun miLinkBatteryLevels(): List<Int> {
        // Over-ear reports one value in the right-battery slot, using the left pod if connected
        // and otherwise the right. For example, left disconnected and right connected at 70 gives
        // [-1, -1, 70, 0, 0, 0]; the charging flag always comes from the left pod. TWS example:
        // case 80 charging, left 60, right disconnected gives [80, 60, -1, 1, 0, 0].
        loadState()
        return if (isOverEar) {
            val unified = batteryValue(currentBattery.left).takeIf { it >= 0 }
                ?: batteryValue(currentBattery.right)
            val unifiedCharging = if (unified > 0) chargingValue(currentBattery.left) else 0
            listOf(-1, -1, if (unified > 0) unified else -1, 0, 0, unifiedCharging)
        } else {
            listOf(
                batteryValue(currentBattery.case),
                batteryValue(currentBattery.left),
                batteryValue(currentBattery.right),
                chargingValue(currentBattery.case),
                chargingValue(currentBattery.left),
                chargingValue(currentBattery.right)
            )
        }
    }

    /**
     * Over-ear with no connected pod gives -1, clamped here to 0. TWS uses the highest connected
     * pod level and ignores the case, for example left 40 and right 75 gives 75, and no connected
     * pod gives 0.
     */
    private fun batteryPercentForMiLink(): Int {
        loadState()
        if (isOverEar) {
            val left = batteryValue(currentBattery.left).takeIf { it >= 0 }
            return (left ?: batteryValue(currentBattery.right)).coerceIn(0, 100)
        }
        return listOfNotNull(currentBattery.left, currentBattery.right)
            .filter { it.isConnected }
            .map { it.battery.coerceIn(0, 100) }
            .maxOrNull() ?: 0
    }

    /**
     * Converts the internal value to the host encoding: 3 reports 2, values 2 and 5 through 8
     * report 1, and everything else, including 1, reports 0.
     */
    internal fun miLinkAncState(): Int {
        loadState()
        return when (currentAnc) {
            2, 5, 6, 7, 8 -> 1
            3 -> 2
            else -> 0
        }
    }

    /**
     * Reports the same value for every matching device, regardless of state.
     */
    internal fun miLinkSwitchState(): Int = 1

    internal fun spatialAudioPanelEnabled(): Boolean = false

    internal fun miLinkDeviceSpatialType(): Int = if (spatialAudioPanelEnabled()) 1 else 0

    /**
     * Returns -1 whenever the panel is disabled. Otherwise mode 2 maps to 11 when the device
     * spatial type is 1 and to 9 when it is not.
     */
    internal fun miLinkSpatialMode(): Int {
        loadState()
        if (!spatialAudioPanelEnabled()) return -1
        return when (currentAudioEffectState()) {
            1 -> 1
            2 -> if (miLinkDeviceSpatialType() == 1) 11 else 9
            else -> 0
        }
    }

    /**
     * Forward mapping used when pushing UI updates; modes outside 0..2 give -1.
     */
    internal fun miLinkSpatialModeFromMode(mode: Int): Int = when (mode) {
        0 -> 0
        1 -> 1
        2 -> if (miLinkDeviceSpatialType() == 1) 11 else 9
        else -> -1
    }

    /**
     * Inverse of miLinkSpatialModeFromMode: 9 and 11 both map back to 2, and any unknown value
     * becomes 0.
     */
    internal fun spatialModeFromMiLink(miLinkMode: Int): Int = when (miLinkMode) {
        1 -> 1
        9, 11 -> 2
        else -> 0
    }

    /**
     * Clamped before storing, for example 5 becomes 2, and persisted at once so loadState reads
     * the same range.
     */
    internal fun updateSpatialAudioMode(mode: Int) {
        currentSpatialAudioMode = mode.coerceIn(0, 2)
        saveState(context)
    }

    internal fun notifySpatialUiChanged(target: Any?, device: BluetoothDevice, mode: Int) {
        val spatialMode = miLinkSpatialModeFromMode(mode)
        val effectState = mode.coerceIn(0, 2)
        // Both the caller's owner and the cached controller get the model update; syncSpatialModel
        // skips owners whose model is not for the tracked device.
        syncSpatialModel(target, device, spatialMode)
        syncSpatialModel(lastAncBatteryController, device, spatialMode)
        // One notification per runtime owner class.
        listOf(target, lastAncBatteryController, lastProfileContext)
            .distinctBy { it?.javaClass?.name }
            .forEach { owner ->
                notifyHeadsetPropertyChanged(owner, device, 9)
                // Owners are deduplicated by class name, so two instances of one class get a
                // single notification and null owners collapse to one entry. Calls on a null owner
                // fail inside runCatching and have no effect.
                notifyHeadsetPropertyChanged(owner, device, 4)
                notifyProfileAudioEffectListeners(owner, effectState)
            }
    }

    private fun syncSpatialModel(owner: Any?, device: BluetoothDevice, spatialMode: Int) {
        // Both fields are written only when the owner's ancBatteryModel belongs to the tracked
        // device; each write fails independently.
        val model = runCatching { getObjectField(owner, "ancBatteryModel") }.getOrNull()
        if (model != null && isTargetAncBatteryModel(model)) {
            runCatching { setObjectField(model, "spatialState", spatialMode) }
            runCatching { setObjectField(model, "deviceSpatialType", miLinkDeviceSpatialType()) }
        }
    }

    private fun notifyHeadsetPropertyChanged(owner: Any?, device: BluetoothDevice, property: Int) {
        val listener = runCatching { getObjectField(owner, "headsetPropertyChangeListener") }.getOrNull()
        if (listener != null) {
            // The listener is called reflectively through invoke with the device and property
            // code; a missing field or a failing call is ignored.
            runCatching { callMethod(listener, "invoke", device, property) }
        }
    }

    private fun notifyProfileAudioEffectListeners(owner: Any?, state: Int) {
        // Field lookup and invoke share one runCatching, so a missing listener simply skips the
        // notification.
        runCatching { callMethod(getObjectField(owner, "audioEffectListener"), "invoke", state) }
    }

    /**
     * Every device-id hook in this file returns this value, so the id follows the current form
     * factor.
     */
    override fun fakeDeviceId(): String = miLinkModelId()

    private fun loadState() {
        // Needs a cached Context; calls made before one exists return without setting the flag, so
        // the read is retried later.
        if (stateSeeded) return
        val ctx = context ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) ?: return
        // The flag is set before reading, so a throw partway through is not retried and leaves
        // some fields updated and others at their previous values.
        stateSeeded = true
        currentAddress = prefs.getString("address", currentAddress)
        currentName = prefs.getString("name", currentName)
        // An in-memory form factor, for example from a snapshot that arrived first, takes priority
        // over the stored one.
        currentFormFactor = currentFormFactor ?: prefs.getString("form_factor", null)
        // Every stored paired address is registered, so isSonyAddress recognizes those devices
        // even when they are not the current one.
        runCatching { PairedDeviceStore.load(this.prefs) }.getOrNull()?.forEach {
            SonyAddressRegistry.remember(it.address)
        }
        currentAnc = prefs.getInt("anc", currentAnc)
        currentSpatialAudioMode = prefs.getInt("spatial_audio_mode", currentSpatialAudioMode).coerceIn(0, 2)
        SonyAddressRegistry.remember(currentAddress)
        // Each pod is rebuilt from prefs with the in-memory value as the default, so after this
        // all three pods are non-null even if they were null before.
        currentBattery = BatteryParams(
            left = PodParams(
                battery = prefs.getInt("left_battery", currentBattery.left?.battery ?: 0),
                isCharging = prefs.getBoolean("left_charging", currentBattery.left?.isCharging == true),
                isConnected = prefs.getBoolean("left_connected", currentBattery.left?.isConnected == true),
                0
            ),
            right = PodParams(
                battery = prefs.getInt("right_battery", currentBattery.right?.battery ?: 0),
                isCharging = prefs.getBoolean("right_charging", currentBattery.right?.isCharging == true),
                isConnected = prefs.getBoolean("right_connected", currentBattery.right?.isConnected == true),
                0
            ),
            case = PodParams(
                battery = prefs.getInt("case_battery", currentBattery.case?.battery ?: 0),
                isCharging = prefs.getBoolean("case_charging", currentBattery.case?.isCharging == true),
                isConnected = prefs.getBoolean("case_connected", currentBattery.case?.isConnected == true),
                0
            )
        )
        // -1 is the stored sentinel for null; only 0 or higher replaces musicVolume.
        val volume = prefs.getInt("music_volume", -1)
        if (volume >= 0) musicVolume = volume
        musicVolumeStep = prefs.getInt("music_volume_step", musicVolumeStep)
    }

    private fun saveState(context: Context?) {
        // Prefers the Context passed in and falls back to the cached one; without either, nothing
        // is saved.
        val ctx = context ?: this.context ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) ?: return
        // Writes every field on each call. apply() commits asynchronously, and the keys and
        // defaults mirror loadState, so a save followed by a load gives back the same values.
        prefs.edit()
            .putString("address", currentAddress)
            .putString("name", currentName)
            .putString("form_factor", currentFormFactor)
            .putInt("anc", currentAnc)
            .putInt("spatial_audio_mode", currentSpatialAudioMode)
            .putInt("left_battery", currentBattery.left?.battery ?: 0)
            .putBoolean("left_charging", currentBattery.left?.isCharging == true)
            .putBoolean("left_connected", currentBattery.left?.isConnected == true)
            .putInt("right_battery", currentBattery.right?.battery ?: 0)
            .putBoolean("right_charging", currentBattery.right?.isCharging == true)
            .putBoolean("right_connected", currentBattery.right?.isConnected == true)
            .putInt("case_battery", currentBattery.case?.battery ?: 0)
            .putBoolean("case_charging", currentBattery.case?.isCharging == true)
            .putBoolean("case_connected", currentBattery.case?.isConnected == true)
            .putInt("music_volume", musicVolume ?: -1)
            .putInt("music_volume_step", musicVolumeStep)
            .apply()
    }

    /**
     * A disconnected or null pod reads as -1 and a connected one is clamped to 0..100, for example
     * 130 becomes 100.
     */
    private fun batteryValue(pod: PodParams?): Int = pod?.takeIf { it.isConnected }?.battery?.coerceIn(0, 100) ?: -1

    private fun chargingValue(pod: PodParams?): Int = when {
        // Reports 1 only for a connected, charging pod, so a charging flag left on a disconnected
        // pod reads as 0.
        pod?.isConnected == true && pod.isCharging -> 1
        else -> 0
    }
}
