/*
 * Gson-mapped row model for the home screen list, whose module code decides both how the row is
 * laid out and how it is classified. The predicate methods and the adapter view type all read the
 * same module code, so changing a code string means updating both. Fields other than item come
 * from JSON; item is transient and is set only by the app.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.account.bean.KycCheckRsq
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeModuleBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean

/**
 * All fields have defaults, so Gson can leave any of them missing and a placeholder row can be
 * built with no arguments.
 */
data class HomeAdapterBean(
    @SerializedName("moduleResponseVo")
    val module: HomeModuleBean? = null,

    @SerializedName("serviceResponseVoList")
    var serviceList: MutableList<HomeSubModuleBean>? = null,

   @SerializedName("balanceHide")
    var isBalanceHidden: Boolean = false,

    @SerializedName("AccountAmountBean")
    var accountAmount: AccountAmountBean? = null,

    @Transient
    var item: HomeSubModuleBean? = null,

    @SerializedName("homePlaceholder")
    var homePlaceholder: Boolean = false,

    @SerializedName("rewardActivityData")
    var rewardActivityData: FirstActivityBean? = null,

    @SerializedName("kycCheckRsq")
    var kycCheckRsq: KycCheckRsq? = null,

    @SerializedName("rewardCashbackRsp")
    var rewardCashback: CardInfo? = null,

    ) : MultiItemEntity {
    fun isAppFunction() = module?.code == "app-function"
    fun isOperation() = module?.code == "operation"
    fun isTopCard() = module?.code == "top-card"
    fun isWiderOperation() = module?.code == "wider-operation"
    fun isRecommend() = module?.code == "recommend"
    fun isDomesticServices() = module?.code == "domestic-services"
    /**
     * True for the three codes that render as grid cells: recommend, app-function and
     * domestic-services.
     */
    fun isGridItem() = isRecommend() || isAppFunction() || isDomesticServices()

    /**
     * Maps the module code to the adapter view type. For example, "top-card" gives 7, and both
     * USSD banner codes share 1002. A null module or an unknown code falls back to 1.
     */
    override fun getItemType() = when (module?.code) {
        "top-card" -> 7
        "operation" -> 3
        "recommend" -> 5
        "domestic-services" -> 4
        "wider-operation" -> 9
        "app-function" -> 2
        "PostPaidUssd-banner", "PrePaidUssd-banner" -> 1002
        "USSD_ITEM" -> 1003
        else -> 1
    }
}
