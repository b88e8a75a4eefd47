/*
 * Receives headset broadcasts and copies their extras into the shared state held on
 * SettingsHeadsetHook, choosing the handling by intent action. Connect and battery actions set
 * hasLiveSnapshot, while battery, ANC and ambient-voice actions persist state through saveState.
 * Battery and disconnect actions refresh battery views, and every handled action except connect
 * refreshes fragments. Unknown actions change nothing, and every call ends with a debug log of the
 * current state.
 */
package dev.ixderen.hook

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dev.ixderen.utils.miuiStrongToast.data.BatteryParams

import unnamed.ChangeTracker

internal class StatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent skips all state changes but still reaches the debug log at the end.
        if (intent != null) {
            when (intent.action) {
                "dev.ixderen.action.pods_connected" -> {
                    SettingsHeadsetHook.hasLiveSnapshot = true
                    SettingsHeadsetHook.isConnectedState = true
                    // A missing address or device_name extra keeps the previous value instead of
                    // clearing it.
                    SettingsHeadsetHook.currentAddress = intent.getStringExtra("address") ?: SettingsHeadsetHook.currentAddress
                    SettingsHeadsetHook.currentName = intent.getStringExtra("device_name") ?: SettingsHeadsetHook.currentName
                    ChangeTracker.trackAddress(SettingsHeadsetHook.currentAddress)
                }
                "dev.ixderen.action.pods_disconnected" -> {
                    // Buds disconnected: clear the cached status.
                    SettingsHeadsetHook.isConnectedState = false
                    SettingsHeadsetHook.hasAncState = false
                    // Battery goes back to a default BatteryParams; this branch does not call
                    // saveState or trackAddress.
                    SettingsHeadsetHook.currentBattery = BatteryParams()
                    SettingsHeadsetHook.updateBatteryViews()
                    SettingsHeadsetHook.updateFragments()
                }
                "dev.ixderen.action.pods_battery_changed" -> {
                    SettingsHeadsetHook.hasLiveSnapshot = true
                    val address = intent.getStringExtra("address") ?: SettingsHeadsetHook.currentAddress
                    SettingsHeadsetHook.currentAddress = address
                    // Battery comes from the extras first, then from a parcelable, and the
                    // previous battery stays if both give null.
                    SettingsHeadsetHook.currentBattery = SettingsHeadsetHook.batteryStatusFromExtras(intent)
                        ?: SettingsHeadsetHook.parcelableStatus(intent)
                        ?: SettingsHeadsetHook.currentBattery
                    ChangeTracker.trackAddress(SettingsHeadsetHook.currentAddress)
                    SettingsHeadsetHook.saveState(context)
                    SettingsHeadsetHook.updateBatteryViews()
                    SettingsHeadsetHook.updateFragments()
                }
                "dev.ixderen.action.pods_anc_changed" -> {
                    val address = intent.getStringExtra("address") ?: SettingsHeadsetHook.currentAddress
                    SettingsHeadsetHook.currentAddress = address
                    // Without a status extra the current ANC value stays, but hasAncState still
                    // becomes true.
                    SettingsHeadsetHook.currentAnc = intent.getIntExtra("status", SettingsHeadsetHook.currentAnc)
                    SettingsHeadsetHook.hasAncState = true
                    ChangeTracker.trackAddress(SettingsHeadsetHook.currentAddress)
                    SettingsHeadsetHook.saveState(context)
                    SettingsHeadsetHook.updateFragments()
                }
                "dev.ixderen.action.pods_ambient_voice_changed" -> {
                    SettingsHeadsetHook.currentAddress = intent.getStringExtra("address") ?: SettingsHeadsetHook.currentAddress
                    SettingsHeadsetHook.currentTransparencyVocalEnhancement =
                        intent.getBooleanExtra("enabled", SettingsHeadsetHook.currentTransparencyVocalEnhancement)
                    // An ambient-voice change also marks ANC state as known.
                    SettingsHeadsetHook.hasAncState = true
                    ChangeTracker.trackAddress(SettingsHeadsetHook.currentAddress)
                    SettingsHeadsetHook.saveState(context)
                    SettingsHeadsetHook.updateFragments()
                }
            }
        }
        // Runs for every broadcast, including null or unknown actions, but Log.d only emits it
        // when the primary mode is at least 2.
        Log.d(
            "IxdeRen-Hook",
            "state action=${intent?.action} address=${SettingsHeadsetHook.currentAddress} anc=${SettingsHeadsetHook.currentAnc} battery=${SettingsHeadsetHook.settingsBatteryString()}"
        )
    }
}
