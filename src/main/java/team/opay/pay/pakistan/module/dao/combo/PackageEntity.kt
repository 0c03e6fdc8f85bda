/*
 * Holds a recharge package row and lets Android pass it between components by writing it to a
 * Parcel and rebuilding it. writeToParcel writes the fields in constructor order, and
 * createFromParcel reads them back in exactly that order. The nullable validityValue travels as an
 * int flag followed by the long only when present.
 */
package team.opay.pay.pakistan.module.dao.combo

import android.os.Parcel
import android.os.Parcelable

data class PackageEntity(
        val id: String,
        val groupName: String,
        val categoryId: String,
        val billersId: String,
        val productName: String,
        val orderAmount: Long,
        val minAmount: String,
        val maxAmount: String,
        val description: String,
        val poster: String,
        val validity: String,
        val validityValue: Long?,
        val bundleId: String,
        val status: String,
        val deleteFlag: String,
        val sort: Int,
        val extraPropertyStr: String?
) : Parcelable {
    /**
     * Android uses this companion as the CREATOR that rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PackageEntity> {
        override fun createFromParcel(parcel: Parcel): PackageEntity {
            // Reads must match the write order exactly, or every later field is shifted and
            // misread.
            return PackageEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let {
                        // A 0 flag means no long was written, so nothing more is read for this
                        // field.
                        if (it == 0) {
                            null
                        } else {
                            parcel.readLong()
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        /**
         * This returns an empty array of the requested size for Parcelable array creation.
         */
        override fun newArray(size: Int): Array<PackageEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field order here must stay in step with createFromParcel when fields are added or moved.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupName)
        parcel.writeString(categoryId)
        parcel.writeString(billersId)
        parcel.writeString(productName)
        parcel.writeLong(orderAmount)
        parcel.writeString(minAmount)
        parcel.writeString(maxAmount)
        parcel.writeString(description)
        parcel.writeString(poster)
        parcel.writeString(validity)
        // For validityValue 30, this writes 1 and then 30; for null, it writes only 0.
        if (validityValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(validityValue)
        }
        parcel.writeString(bundleId)
        parcel.writeString(status)
        parcel.writeString(deleteFlag)
        parcel.writeInt(sort)
        parcel.writeString(extraPropertyStr)
    }

    /**
     * A 0 means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }
}
