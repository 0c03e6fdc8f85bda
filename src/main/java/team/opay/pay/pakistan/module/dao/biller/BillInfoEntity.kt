/*
 * Carries one biller's display and routing fields between Android components by flattening them
 * into a Parcel. writeToParcel writes the eleven properties as strings in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * property must therefore change both methods together.
 */
package team.opay.pay.pakistan.module.dao.biller

import android.os.Parcel
import android.os.Parcelable

data class BillInfoEntity(
    val id: String,
    val categoryId: String,
    val billersName: String? = "",
    val categoryName: String,
    val categoryNameUr: String,
    val billersNameUr: String,
    val businessType: String,
    val serviceProvider: String,
    val icon: String,
    val deepLink: String,
    val sort: String
) :
        Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(categoryId)
        out.writeString(billersName)
        out.writeString(categoryName)
        out.writeString(categoryNameUr)
        out.writeString(billersNameUr)
        out.writeString(businessType)
        out.writeString(serviceProvider)
        out.writeString(icon)
        out.writeString(deepLink)
        out.writeString(sort)
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillInfoEntity> = Creator()
    }

    class Creator : Parcelable.Creator<BillInfoEntity> {
        override fun createFromParcel(parcel: Parcel): BillInfoEntity {
            // Only the third value, billersName, may come back null; every other read is forced
            // with !!, so a null there throws NullPointerException.
            return BillInfoEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BillInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
