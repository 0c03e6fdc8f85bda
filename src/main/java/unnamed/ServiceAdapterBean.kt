/*
 * Home-screen list item that pairs a module with its services. The module code decides both the
 * payment flag and the adapter view type.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.hometab.bean.HomeModuleBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean

data class ServiceAdapterBean(
        @SerializedName("moduleResponseVo")
        private val moduleResponseVo: HomeModuleBean? = null,
        @SerializedName("serviceResponseVoList")
        private var serviceResponseVoList: ArrayList<HomeSubModuleBean>? = null
) : MultiItemEntity {
        fun getServiceResponseVoList(): ArrayList<HomeSubModuleBean>? {
                return serviceResponseVoList
        }

        fun isPaymentServices(): Boolean {
                return moduleResponseVo?.code == "payment-services"
        }

        /**
         * Uses the same test as isPaymentServices: code payment-services gives type 2, and any
         * other code or a null module gives type 1.
         */
        override fun getItemType(): Int {
                return if (moduleResponseVo?.code == "payment-services") {
                        2
                } else {
                        1
                }
        }
}
