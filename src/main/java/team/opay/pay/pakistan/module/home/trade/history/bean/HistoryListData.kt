/*
 * Passes the history list filter between screens as a Parcelable: the optional category, then the
 * start time, then the end time, read back in that same order.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Filter a trade_history deep link opens the list with: a business category and/or a time range
 * (0 when unset).
 */
data class HistoryListData(
    val service: OrderService?,
    val startTime: Long,
    val endTime: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(service, flags)
        out.writeLong(startTime)
        out.writeLong(endTime)
    }

    companion object CREATOR : Parcelable.Creator<HistoryListData> {
        /**
         * OrderService's class loader lets the nested parcelable be rebuilt, and a service written
         * as null reads back as null.
         */
        override fun createFromParcel(source: Parcel): HistoryListData = HistoryListData(
            source.readParcelable(OrderService::class.java.classLoader),
            source.readLong(),
            source.readLong()
        )

        override fun newArray(size: Int): Array<HistoryListData?> = arrayOfNulls(size)
    }
}
