/*
 * Parcelable wrapper holding a mutable list of SupportBankBean rows, empty by default.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportBankListRsp(
    var rows: MutableList<SupportBankBean>? = arrayListOf()
) : Parcelable;
