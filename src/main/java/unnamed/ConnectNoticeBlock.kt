package unnamed

import android.content.Context
import kotlin.Unit

/** SuspendBlock's kind 14 (connect a known device and show the notice for its result), moved out of SuspendBlock; the Earphones page (EarphonesContent) launches it. */
class ConnectNoticeBlock(private val tag: Byte, var arg1: Any?, var arg2: Any?, private val arg3: Any?) : suspend (Any?) -> Unit {

    override suspend fun invoke(param: Any?) {
        when (tag.toInt()) {
            14 -> {
                val deviceAddress = arg2 as String
                val context = (arg1 as Context)
                // The application context is used when available, with the given context as the
                // fallback.
                val applicationContext = context.applicationContext
                val exit = ConnectBlock(
                    applicationContext ?: context,
                    deviceAddress,
                    arg3 as String,
                    null,
                    4
                )
                // The connect block runs on the shared background dispatcher, and its result picks
                // the notification.
                val bthRepo = Coroutines.switchTo(BackgroundDispatcher.shared, exit)

                when (bthRepo) {
                    BluetoothUnavailable -> {
                        // When Bluetooth is unavailable, the address is stored before the notice
                        // is shown.
                        Notifications.rememberDevice(context, deviceAddress)
                        Notifications.show(R.string.notif_bt_unavailable, context)
                    }

                    AdapterMissing -> {
                        Notifications.show(R.string.notif_adapter_not_chilii, context)
                    }

                    BluetoothDisabled -> {
                        Notifications.show(R.string.notif_bt_not_enabled, context)
                    }

                    UnknownDevice -> {
                        Notifications.show(R.string.notif_unknown_device, context)
                    }

                    else -> {
                        // Any result outside the four handled ones throws.
                        throw NoWhenBranchMatchedException()
                    }
                }

            }
        }
    }
}
