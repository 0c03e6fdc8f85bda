/*
 * Describes one home module that Gson fills from the JSON keys named in each SerializedName. It is
 * made Parcelable by writing all five strings in constructor order.
 */
package team.opay.pay.pakistan.module.home.hometab.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeModuleBean(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("label")
    var label: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(action)
        parcel.writeString(code)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding the bean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeModuleBean> {
        override fun createFromParcel(parcel: Parcel): HomeModuleBean {
            // The argument order must match writeToParcel, since all five fields are strings and a
            // swap would fail silently.
            return HomeModuleBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeModuleBean?> {
            return arrayOfNulls(size)
        }
    }
}
