/*
 * Defines the Room row of table phone_product_list, keyed by id, and lets a row be passed between
 * Android components as a Parcelable. ProductDaoImpl.insertProduct builds it from the server list
 * and queryProducts builds it column by column from the cursor. orderAmount is the only Int field,
 * and the other fields are strings.
 */
package team.opay.pay.pakistan.module.dao.phonerecharge

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phone_product_list")
data class ProductEntity(
    @PrimaryKey val id: String,
    val categoryId: String,
    val billersId: String,
    val productName: String,
    val orderAmount: Int,
    val minAmount: String,
    val maxAmount: String,
    val description: String,
    val businessType: String
) : Parcelable {

    /**
     * The write order must match createFromParcel: eight strings and one Int, with orderAmount in
     * fifth place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryId)
        parcel.writeString(billersId)
        parcel.writeString(productName)
        parcel.writeInt(orderAmount)
        parcel.writeString(minAmount)
        parcel.writeString(maxAmount)
        parcel.writeString(description)
        parcel.writeString(businessType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductEntity> {
        override fun createFromParcel(parcel: Parcel): ProductEntity {
            // Every string read is forced with !!, so a null in the parcel throws instead of
            // producing a row.
            return ProductEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ProductEntity?> {
            return arrayOfNulls(size)
        }
    }
}
