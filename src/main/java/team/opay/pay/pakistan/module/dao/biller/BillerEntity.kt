/*
 * Describes one biller row of the phone_biller_list Room table, keyed by id, grouped by
 * businessType and carrying a numeric sort value.
 */
package team.opay.pay.pakistan.module.dao.biller

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "phone_biller_list")
data class BillerEntity(
    @PrimaryKey
    val id: String,
    val billersName: String,
    val serviceProvider: String,
    val icon: String,
    val sort: Int,
    val businessType: String
) :
    Parcelable
