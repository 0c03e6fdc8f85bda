/*
 * Multi-type adapter item that wraps a home module with its service list; the adapter uses the
 * module code to pick the view type.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.hometab.bean.HomeModuleBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean

data class WalletBalanceBean(
    @SerializedName("moduleResponseVo")
    val moduleResponseVo: HomeModuleBean? = null,
    @SerializedName("serviceResponseVoList")
    var serviceResponseVoList: ArrayList<HomeSubModuleBean>? = null,
) : MultiItemEntity {
    /**
     * A null module or code compares unequal here, so it returns false.
     */
    fun isWalletOperate(): Boolean {
        return moduleResponseVo?.code == "wallet-operate"
    }

    override fun getItemType(): Int {
            // For example, code "wallet-operate" gives type 2; any other code, or a null module,
            // gives 1.
            return if (isWalletOperate()) 2 else 1
        }
}
