/*
 * Holds one display item from Gson-parsed JSON. The item also travels between Android components
 * as a Parcelable, and its subs list nests further items into a tree. The color helpers turn the
 * lineColor and color codes into color resource ids for a label/value row. formatValue replaces
 * value in place. writeToParcel and ItemCreator.createFromParcel must keep exactly the same field
 * order, and nested subs are written and read recursively in that same order.
 */
package team.opay.pay.pakistan.module.payment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ColorRes
import unnamed.formatLocalizedValue

data class Items(
        @field:SerializedName("type")
        val type: String? = "",
        @field:SerializedName("name")
        val name: String? = "",
        @field:SerializedName("code")
        val code: String? = "",
        @field:SerializedName("value")
        var value: String? = null,
        @field:SerializedName("tip")
        var tip: String? = null,
        @field:SerializedName("color")
        var color: String? = "",
        @field:SerializedName("link")
        var link: String? = "",
        @field:SerializedName("group")
        var group: String? = "",//Transaction //Pay
        @field:SerializedName("sym")
        var sym: String? = "",
        @field:SerializedName("icon")
        var icon: String? = "",
        @field:SerializedName("subs")
        var subs: ArrayList<Items>? = null,
        @field:SerializedName("lineColor")
        var lineColor: String? = ""
) : Parcelable {

    companion object {
        const val PAY_GROUP="Pay"
        const val TRANSACTION_GROUP="Transaction"
        const val CASHBACK_GROUP="rew"

        @JvmField
        val CREATOR: Parcelable.Creator<Items> = ItemCreator()
    }

    /**
     * Overwrites value with the result of formatLocalizedValue for this type, so the raw value is
     * no longer kept on the item after the call.
     */
    fun formatValue(context: Context){
        value=formatLocalizedValue(context, type,value)
    }

    /**
     * 详情页面：左边字体的颜色
     */
    fun lineLabelColor():Int{
        // Only the exact code "rd" selects the highlight resource; null, empty or any other
        // lineColor falls back to black_45.
        return if(lineColor=="rd"){
            ColorRes.pakistan_color_FF2E62
        }else{
            ColorRes.black_45
        }
    }

    /**
     * 详情页面：右边字体的颜色
     */
    fun lineValueColor():Int{
        // lineColor is checked first, so lineColor="rd" with color="gn" still gives FF2E62; "gn"
        // takes effect only when lineColor is not "rd", else black_85.
        return if(lineColor=="rd"){
            ColorRes.pakistan_color_FF2E62
        }else if(color=="gn"){
            ColorRes.pakistan_color_1dcf9f
        }else{
            ColorRes.black_85
        }
    }


    class ItemCreator : Parcelable.Creator<Items> {
        override fun createFromParcel(parcel: Parcel): Items {
            val type = parcel.readString()
            val name = parcel.readString()
            val code = parcel.readString()
            val value = parcel.readString()
            val tip = parcel.readString()
            val color = parcel.readString()
            val link = parcel.readString()
            val group = parcel.readString()
            val sym = parcel.readString()
            val icon = parcel.readString()
            val subs: ArrayList<Items>?
            if (parcel.readInt() == 0) {
                subs = null
            } else {
                // sub items are written as a count followed by each item
                val size = parcel.readInt()
                subs = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each child is read through the same creator, so nested items consume their
                    // own fields and subs before the loop moves on.
                    subs.add(CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // lineColor is read last because writeToParcel writes it after the subs block;
            // changing the order on either side misaligns every following read.
            val lineColor = parcel.readString()
            return Items(type, name, code, value, tip, color, link, group, sym, icon, subs, lineColor)
        }

        override fun newArray(size: Int): Array<Items?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(name)
        out.writeString(code)
        out.writeString(value)
        out.writeString(tip)
        out.writeString(color)
        out.writeString(link)
        out.writeString(group)
        out.writeString(sym)
        out.writeString(icon)
        // Copies the mutable property into a local so the null check smart-casts it for the loop
        // below.
        val subs = this.subs
        if (subs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subs.size)
            // Children are written with the same flags and layout, matching the recursive read in
            // createFromParcel.
            for (item in subs) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(lineColor)
    }

}
