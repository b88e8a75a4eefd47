/*
 * Aliases and extension properties that let code written against the main screen's names compile
 * against the classes and fields as they are declared. None of the properties has a backing field:
 * each getter reads one existing member and each setter writes that same member, so a write
 * through either name is seen through the other. Nothing here runs until a property is read or
 * written, and each access goes straight to its target on every call.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

// The names the main screen (LayoutUtils.MainScreen) gives classes, members and fields that stand
// elsewhere under their own names.

typealias ContextAction = IxdeRenCommandSender
/**
 * An alias is the same type under a second name: a ContextToggle is a SonyCommandSender in every
 * signature, type check and cast, so the two names can be mixed freely.
 */
typealias ContextToggle = SonyCommandSender
typealias ContextLink = DeviceSettingsLambda
typealias MenuActions = DetailActions
typealias ModuleObserver = ServiceBootstrapper
typealias ScanController = BluetoothStateReceiver
typealias SettingsEffect = StartupSettingsSync
typealias ScheduleSync = BranchSuspendLambda
typealias XposedServiceRef = XposedServiceClient
typealias ComposerFlag = MutableIntState
typealias HeadsetFlows = ContextHolder
typealias ContextCollector = CloudModelInfoCoroutine
typealias ScopeHandle = RememberedCoroutineScope
typealias SlotAnimation = AnimationEntry

/**
 * alpha has no storage of its own: reading returns the entry's progress Animatable, and assigning
 * replaces that object in the entry rather than the value it animates.
 */
var AnimationEntry.alpha: Animatable
    get() = progress
    set(value) { progress = value }

/** The UI preferences (ixderen_ui). */
object PreferenceStore {
    @JvmStatic
    fun of(context: Context): SharedPreferences = PreferenceKeys.getUiPreferences(context)
}

/**
 * Both getters are typed String?, so a snapshot whose device fields are null hands null through
 * and callers must handle it.
 */
val HeadsetStateSnapshot.address: String? get() = deviceAddress
val HeadsetStateSnapshot.name: String? get() = deviceName
val HeadsetStateSnapshot.primaryReady: Boolean get() = initialValuesReady
/**
 * Mind the pairing: primaryReady reads initialValuesReady and secondaryReady reads
 * essentialValuesReady.
 */
val HeadsetStateSnapshot.secondaryReady: Boolean get() = essentialValuesReady
/** A new snapshot is a new update. */
val HeadsetStateSnapshot.updateToken: Any get() = this

// SettingsPanelContent, the main screen's scaffold content, under MainScreen's field names.
var SettingsPanelContent.slotAnimations: List<*>
    get() = d
    set(value) { d = value }
/**
 * Each SettingsPanelContent property below is a get/set pair over one field, so the property's
 * type must match the field's, and changing either side alone stops compiling where the types then
 * differ.
 */
var SettingsPanelContent.onDeviceModeChange: MutableStateHolder
    get() = e
    set(value) { e = value }
var SettingsPanelContent.menuActions: DetailActions
    get() = f
    set(value) { f = value }
var SettingsPanelContent.routes: MutableStateHolder
    get() = g
    set(value) { g = value }
var SettingsPanelContent.backgroundColor: Long
    get() = h
    set(value) { h = value }
var SettingsPanelContent.showDarkHint: Boolean
    get() = i
    set(value) { i = value }
/**
 * Star-projected List<*> and ArrayList<*> accept any element type when set but hand elements back
 * as Any?, so readers cast them.
 */
var SettingsPanelContent.modes: List<*>
    get() = j
    set(value) { j = value }
var SettingsPanelContent.onDeviceConnected: MutableStateHolder
    get() = k
    set(value) { k = value }
var SettingsPanelContent.singleConnected: Boolean
    get() = l
    set(value) { l = value }
var SettingsPanelContent.isServiceError: MutableStateHolder
    get() = m
    set(value) { m = value }
var SettingsPanelContent.context: Context
    get() = n
    set(value) { n = value }
var SettingsPanelContent.onItemClick: Producer
    get() = o
    set(value) { o = value }
var SettingsPanelContent.launcherHidden: MutableStateHolder
    get() = p
    set(value) { p = value }
var SettingsPanelContent.firstSetting: MutableStateHolder
    get() = q
    set(value) { q = value }
var SettingsPanelContent.secondSetting: MutableStateHolder
    get() = r
    set(value) { r = value }
var SettingsPanelContent.thirdSetting: MutableStateHolder
    get() = s
    set(value) { s = value }
/**
 * The ordinal names don't follow field order: fourth to tenth sit on y, z, A, D, B, C and F, and
 * eleventh on t, so look a setting up by its name.
 */
var SettingsPanelContent.eleventhSetting: MutableStateHolder
    get() = t
    set(value) { t = value }
var SettingsPanelContent.startupTab: MutableStateHolder
    get() = u
    set(value) { u = value }
var SettingsPanelContent.onScroll: MutableStateHolder
    get() = v
    set(value) { v = value }
var SettingsPanelContent.onRefresh: Action
    get() = w
    set(value) { w = value }
var SettingsPanelContent.notificationClickAction: MutableStateHolder
    get() = x
    set(value) { x = value }
var SettingsPanelContent.fourthSetting: MutableStateHolder
    get() = y
    set(value) { y = value }
var SettingsPanelContent.fifthSetting: MutableStateHolder
    get() = z
    set(value) { z = value }
var SettingsPanelContent.sixthSetting: MutableStateHolder
    get() = A
    set(value) { A = value }
var SettingsPanelContent.eighthSetting: MutableStateHolder
    get() = B
    set(value) { B = value }
var SettingsPanelContent.ninthSetting: MutableStateHolder
    get() = C
    set(value) { C = value }
var SettingsPanelContent.seventhSetting: MutableStateHolder
    get() = D
    set(value) { D = value }
var SettingsPanelContent.moreClickAction: MutableStateHolder
    get() = E
    set(value) { E = value }
var SettingsPanelContent.tenthSetting: MutableStateHolder
    get() = F
    set(value) { F = value }
var SettingsPanelContent.coroutineScope: ScopeRef
    get() = G
    set(value) { G = value }
var SettingsPanelContent.modeChanging: MutableStateHolder
    get() = H
    set(value) { H = value }
/**
 * ComposerFlag, aliased above, is this same MutableIntState type, so values typed either way can
 * be assigned here.
 */
var SettingsPanelContent.modeVersion: MutableIntState
    get() = I
    set(value) { I = value }
var SettingsPanelContent.screenMode: MutableStateHolder
    get() = J
    set(value) { J = value }
var SettingsPanelContent.xposedService: MutableStateHolder
    get() = K
    set(value) { K = value }
var SettingsPanelContent.scanning: MutableStateHolder
    get() = L
    set(value) { L = value }
var SettingsPanelContent.bluetoothState: MutableStateHolder
    get() = M
    set(value) { M = value }
var SettingsPanelContent.selectedAddress: MutableStateHolder
    get() = N
    set(value) { N = value }
var SettingsPanelContent.moduleState: MutableStateHolder
    get() = O
    set(value) { O = value }
/**
 * Plain Boolean fields like this one and connected hold a value copied in, unlike the
 * MutableStateHolder properties, which hand out a holder object.
 */
var SettingsPanelContent.fullyConnected: Boolean
    get() = P
    set(value) { P = value }
var SettingsPanelContent.deviceName: String
    get() = Q
    set(value) { Q = value }
var SettingsPanelContent.deviceAddress: String
    get() = R
    set(value) { R = value }
var SettingsPanelContent.moduleLastState: MutableStateHolder
    get() = S
    set(value) { S = value }
var SettingsPanelContent.headsetState: MutableStateHolder
    get() = T
    set(value) { T = value }
var SettingsPanelContent.connected: Boolean
    get() = U
    set(value) { U = value }
var SettingsPanelContent.layoutOption: MutableStateHolder
    get() = V
    set(value) { V = value }
var SettingsPanelContent.onSelect: Action
    get() = W
    set(value) { W = value }
var SettingsPanelContent.dialogShown: MutableStateHolder
    get() = X
    set(value) { X = value }
var SettingsPanelContent.sheetShown: MutableStateHolder
    get() = Y
    set(value) { Y = value }
/**
 * Unlike modes and slotAnimations this one is typed ArrayList<*>, so only an ArrayList can be
 * assigned.
 */
var SettingsPanelContent.visibleRoutes: ArrayList<*>
    get() = Z
    set(value) { Z = value }
var SettingsPanelContent.backHandler: Producer
    get() = a0
    set(value) { a0 = value }
var SettingsPanelContent.launch: MutableStateHolder
    get() = b0
    set(value) { b0 = value }
var SettingsPanelContent.onClick: Action
    get() = c0
    set(value) { c0 = value }
var SettingsPanelContent.openControl: MutableStateHolder
    get() = d0
    set(value) { d0 = value }
var SettingsPanelContent.onToggle: Action
    get() = e0
    set(value) { e0 = value }
var SettingsPanelContent.toggleLove: Action
    get() = f0
    set(value) { f0 = value }
var SettingsPanelContent.updateModeOnIssue: Action
    get() = g0
    set(value) { g0 = value }
var SettingsPanelContent.onDeviceId: MutableStateHolder
    get() = h0
    set(value) { h0 = value }
var SettingsPanelContent.onNoiseCanceledOptionsChange: Action
    get() = i0
    set(value) { i0 = value }
var SettingsPanelContent.onQuickAttention: Action
    get() = j0
    set(value) { j0 = value }
var SettingsPanelContent.isSpotifyAvailable: MutableStateHolder
    get() = k0
    set(value) { k0 = value }
var SettingsPanelContent.updateLikeStatus: Action
    get() = l0
    set(value) { l0 = value }
var SettingsPanelContent.onControlItem: MutableStateHolder
    get() = m0
    set(value) { m0 = value }
/**
 * Properties d through n0 are each mapped once here, with no field named twice.
 */
var SettingsPanelContent.setAsiInfo: Action
    get() = n0
    set(value) { n0 = value }
