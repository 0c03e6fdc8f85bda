/*
 * Holds a KYC check response read by Gson and lets it pass between Android components as a
 * Parcelable. The status string is compared with the PASS and REVIEW constants to answer pass()
 * and isReview. writeToParcel and the nested ParcelCreator must write and read the fields in the
 * same order.
 */
package team.opay.pay.pakistan.module.account.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KycCheckRsq(
    @SerializedName("currentLevel")
    val currentLevel: Int? = null,

    @SerializedName("nextLevel")
    val nextLevel: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("tip")
    val tip: String? = null
) : Parcelable {
    /**
     * True only when status exactly matches REVIEW, case included; a null status gives false.
     */
    val isReview: Boolean
        get() = status == STARE_REVIEW

    fun pass(): Boolean = status == STARE_PASS

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag
        if (currentLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentLevel)
        }
        if (nextLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nextLevel)
        }
        out.writeString(status)
        out.writeString(tip)
    }

    companion object {

        const val STARE_PASS = "PASS"

        const val STARE_REVIEW = "REVIEW"

        @JvmField
        val CREATOR: Parcelable.Creator<KycCheckRsq> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<KycCheckRsq> {
        override fun newArray(size: Int): Array<KycCheckRsq?> = arrayOfNulls(size)

        /**
         * Reads in the order writeToParcel wrote: a presence flag and then a value for each level,
         * then status and tip. A zero flag yields null and reads no value.
         */
        override fun createFromParcel(parcel: Parcel): KycCheckRsq = KycCheckRsq(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )
    }
}
