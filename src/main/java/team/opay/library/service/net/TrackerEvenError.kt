/*
 * Holds an error code and message that Gson reads from the JSON "code" and "message" keys; both
 * are nullable because either key may be absent, and @Parcelize generates the Parcelable code so
 * it can travel in a Bundle.
 */
package team.opay.library.service.net

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackerEvenError(
    @SerializedName("code") val id: Int?,
    @SerializedName("message") val message: String?
) : Parcelable
