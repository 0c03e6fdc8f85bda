/*
 * Describes one row of the phone_bill_search_history Room table. The composite key of search text
 * and user lets each user keep one entry per search text.
 */
package team.opay.pay.pakistan.module.dao.biller

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "phone_bill_search_history",
    primaryKeys = ["keyText", "userId"]
)
data class BillSearchHistoryEntity(
    val keyText: String,
    val createTime: String,
    val userId: String
) : Parcelable
