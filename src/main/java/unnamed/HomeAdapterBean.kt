package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.account.bean.KycCheckRsq
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeModuleBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean

data class HomeAdapterBean(
    @SerializedName("moduleResponseVo")
    val moduleResponseVo: HomeModuleBean? = null,

    @SerializedName("serviceResponseVoList")
    var serviceResponseVoList: List<HomeSubModuleBean>? = null,

   @SerializedName("balanceHide")
    var balanceHide: Boolean = false,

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
    var rewardCashbackRsp: CardInfo? = null,

    ) : MultiItemEntity {
    fun isAppFunction() = moduleResponseVo?.code == "app-function"
    fun isOperation() = moduleResponseVo?.code == "operation"
    fun isTopCard() = moduleResponseVo?.code == "top-card"
    fun isWiderOperation() = moduleResponseVo?.code == "wider-operation"
    fun isRecommend() = moduleResponseVo?.code == "recommend"
    fun isDomesticServices() = moduleResponseVo?.code == "domestic-services"
    fun isGridItem() = isRecommend() || isAppFunction() || isDomesticServices()

    override fun getItemType() = when (moduleResponseVo?.code) {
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
