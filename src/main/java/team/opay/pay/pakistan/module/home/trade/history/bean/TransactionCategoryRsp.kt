/*
 * Carries a named group of OrderService rows read from JSON by Gson, and passes it through a
 * Parcel. writeToParcel writes the row count, then each row, then the name, and
 * TransactionCategoryRspParcelCreator reads them back in that same order.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TransactionCategoryRsp(

    @SerializedName("rows")
    val rows: ArrayList<OrderService> = ArrayList(),

    @SerializedName("name")
    val name: String = ""


) : Parcelable {
    override fun toString(): String = "TransactionCategoryRsp(rows=$rows, name=$name)"

    override fun describeContents(): Int = 0
    /**
     * The count goes first so the reader knows how many OrderService entries to read before the
     * name. For example, two rows write 2, row, row, name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(rows.size)
        rows.forEach { it.writeToParcel(this, flags) }
        writeString(name)
    }

    class TransactionCategoryRspParcelCreator : Parcelable.Creator<TransactionCategoryRsp> {
        /**
         * When the count is 0, repeat runs no times, so an empty list still moves straight on to
         * reading the name.
         */
        override fun createFromParcel(src: Parcel): TransactionCategoryRsp = TransactionCategoryRsp(
            rows = mutableListOf<OrderService>().also { list ->
                repeat(src.readInt()) { _ ->
                    list.add(OrderService.CREATOR.createFromParcel(src))
                }
            } as ArrayList<OrderService>,
            name = src.readString()!!
        )

        override fun newArray(size: Int): Array<TransactionCategoryRsp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionCategoryRsp> = TransactionCategoryRspParcelCreator()
    }
}
