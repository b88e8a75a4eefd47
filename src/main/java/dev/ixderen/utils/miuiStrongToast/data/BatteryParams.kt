/*
 * Parcels the three PodParams in the fixed order left, right, case. createFromParcel reads them
 * back in that same order, so the two methods must change together.
 */
package dev.ixderen.utils.miuiStrongToast.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The batteries of a pair of earbuds and their case; a missing part is null.
 */
data class BatteryParams(
    val left: PodParams? = null,
    val right: PodParams? = null,
    val case: PodParams? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable writes a null marker for an absent part, which readParcelable turns back
        // into null.
        dest.writeParcelable(left, flags)
        dest.writeParcelable(right, flags)
        dest.writeParcelable(case, flags)
    }

    companion object {
        @JvmField
        val `$stable`: Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<BatteryParams> {
            override fun createFromParcel(source: Parcel): BatteryParams {
                // Passing PodParams' own class loader lets the nested parcelables resolve in the
                // module's loader instead of the default one.
                val loader = PodParams::class.java.classLoader
                return BatteryParams(source.readParcelable(loader), source.readParcelable(loader), source.readParcelable(loader))
            }

            override fun newArray(size: Int) = arrayOfNulls<BatteryParams>(size)
        }
    }
}
