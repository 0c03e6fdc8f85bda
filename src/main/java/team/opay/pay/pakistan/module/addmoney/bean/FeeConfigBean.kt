package team.opay.pay.pakistan.module.addmoney.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @Description Add Money fee config bean 充值费配置
 */
@Parcelize
@Keep
data class FeeConfigBean(
        // 费用类型   Inner =应收  Outer=对外
        var feeType: String? = "",
        // 应收费用
        var accountFeeRateConfig: FeeBean? = null,
        // 对外收费的配置
        var cardFeeRateConfig: FeeBean? = null,
        // 费用文案说明
        var feeIntroTitle: String? = "",
        //费用文案说明
        var feeIntroList: List<FeeInfoBean>? = arrayListOf(),
        var minPayAmount: String? = "0",
        var maxPayAmount: String? = "0",
        var orderAmountList: List<AmountTagBean>? = arrayListOf(),
) : Parcelable {
        /**
         * feeType is compared against these two values. Every field above is nullable, so readers
         * must handle null as well as the defaults. The min and max amounts are strings that
         * default to "0".
         */
        companion object{
                // Inner =应收
                @Keep
                const val TYPE_INNER = "Inner";
                // 对外
                @Keep
                const val TYPE_OUTER = "Outer";
        }
}
