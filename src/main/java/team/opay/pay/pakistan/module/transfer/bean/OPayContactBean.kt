/*
 * Pairs an optional ContactEntity with an isViewMore flag and makes the pair Parcelable by hand.
 * The contact is written after a 0/1 marker, so a null contact survives the round trip.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.dao.contact.ContactEntity

data class OPayContactBean(
    @SerializedName("isViewMore")
    val isViewMore: Boolean = false,

    @SerializedName("contact")
    val contact: ContactEntity? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (this.isViewMore) 1 else 0)
        if (contact == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contact.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OPayContactBean> {
        override fun createFromParcel(parcel: Parcel): OPayContactBean {
            // Reads the flag first, then the null marker. When the marker is 1, the contact's own
            // CREATOR reads its fields from the same parcel.
            return OPayContactBean(parcel.readInt() != 0, if (parcel.readInt() == 0) null else ContactEntity.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OPayContactBean?> {
            return arrayOfNulls(size)
        }
    }
}
