/*
 * Holds one contact's phone number, names, header, recent time, opay value and letter, and passes
 * it between Android components as a Parcelable. createFromParcel reads the fields back in the
 * same order that writeToParcel writes them, so the two must be changed together.
 */
package team.opay.pay.pakistan.module.dao.contact

import android.os.Parcel
import android.os.Parcelable

data class ContactEntity(
    var phone: String,
    var name: String = "",
    var contactName: String = "",
    var header: String = "",
    var recent_time: Long = 0,
    var opay: Int = 0,
    var letter: String = ""
) : Parcelable {

    /**
     * Writes the seven fields in constructor order, and createFromParcel depends on this exact
     * order and on the type written at each position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(contactName)
        parcel.writeString(header)
        parcel.writeLong(recent_time)
        parcel.writeInt(opay)
        parcel.writeString(letter)
    }

    /**
     * 判断结果展示名字
     */
    fun showName(): String {
        // Falls back to contactName only when name is empty, so name "" with contactName "A" gives
        // "A", and if both are empty the result is "".
        return if (name.isEmpty()) contactName else name
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            // Each string read is forced with !!, so a null in any string slot throws instead of
            // building the entity.
            return ContactEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }
}
