/*
 * Describes one bottom tab: its Tab tag, its name, and either local resource ids or string image
 * ids for its normal and selected states, chosen by isUseLocalImage. It is written to a Parcel
 * field by field, and the creator reads the values back in the same order as constructor
 * arguments.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import team.opay.pay.pakistan.module.home.Tab

data class BottomTabBean(
    var tag: Tab? = null,
    var name: String? = "",
    val isUseLocalImage: Boolean = true,
    var localNormalResourceId: Int? = null,
    var localSelectedResourceId: Int? = null,
    var normalResourceId: String? = null,
    var selectedResourceId: String? = null
) : Parcelable {
    /**
     * Returns an empty string when name is null, so callers always get text.
     */
    fun getTabName(): String {
        return name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val tag = this.tag
        // The tag is stored by its enum constant name after a presence flag, so a null tag writes
        // only 0.
        if (tag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(tag.name)
        }
        out.writeString(name)
        // The Boolean is stored as an Int because it is written with writeInt. Any nonzero value
        // reads back as true.
        out.writeInt(if (isUseLocalImage) 1 else 0)
        val localNormalResourceId = this.localNormalResourceId
        // Nullable Ints get a 0 or 1 presence flag. A null id writes a single 0, and reading that
        // 0 yields null without reading a value.
        if (localNormalResourceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(localNormalResourceId)
        }
        val localSelectedResourceId = this.localSelectedResourceId
        if (localSelectedResourceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(localSelectedResourceId)
        }
        // These strings are written without flags because writeString and readString carry null
        // themselves.
        out.writeString(normalResourceId)
        out.writeString(selectedResourceId)
    }

    class BottomTabBeanCreator : Parcelable.Creator<BottomTabBean> {
        override fun createFromParcel(parcel: Parcel): BottomTabBean {
            // Kotlin evaluates arguments left to right, so the reads follow the write order.
            // Tab.valueOf throws if the stored name is not a Tab constant.
            return BottomTabBean(
                if (parcel.readInt() == 0) null else Tab.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BottomTabBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomTabBean> = BottomTabBeanCreator()
    }
}
