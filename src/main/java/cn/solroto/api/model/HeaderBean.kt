/*
 * Carries the app id, channel, device id and anti code for requests, and a Parcelable Location
 * made of latitude and longitude.
 */
package cn.solroto.api.model

import android.os.Parcel
import android.os.Parcelable

/** What each API request tells the server about the app and device (HttpInterceptor sends it as a header). */
data class HeaderBean(
    val appId: String,
    val channel: String,
    val deviceId: String,
    val antiCode: String,
) {
    /** The device's last known place, kept by AppConfig2.saveLocation. */
    data class Location(val latitude: Double, val longitude: Double) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written latitude then longitude; createFromParcel must read them back in this same
            // order.
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
        }

        override fun describeContents() = 0

        /**
         * Named CREATOR so Android finds the static CREATOR field a Parcelable needs; Kotlin
         * evaluates arguments left to right, so the first readDouble is latitude.
         */
        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel) = Location(source.readDouble(), source.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<Location>(size)
        }
    }
}
