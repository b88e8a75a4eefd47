package dev.ixderen.utils.miuiStrongToast.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One pod's (or the case's) battery as the strong toast and the battery views show it: the level,
 * whether it charges, whether it is connected, and a fourth value that callers leave at 0.
 */
data class PodParams(
    val battery: Int = 0,
    val isCharging: Boolean = false,
    val isConnected: Boolean = false,
    val flags: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(battery)
        dest.writeInt(if (isCharging) 1 else 0)
        dest.writeInt(if (isConnected) 1 else 0)
        dest.writeInt(this.flags)
    }

    companion object {
        @JvmField
        val `$stable`: Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<PodParams> {
            override fun createFromParcel(source: Parcel) =
                PodParams(source.readInt(), source.readInt() != 0, source.readInt() != 0, source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<PodParams>(size)
        }
    }
}
