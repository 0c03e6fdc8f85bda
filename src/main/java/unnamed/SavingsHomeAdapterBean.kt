/*
 * A list row for a multi-type adapter, pairing a home module description with an optional saving
 * plan. The module's code string decides both the row type and the three is-module checks. With no
 * module, every check is false and the row type is 1; equality and hash cover both fields.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.home.hometab.bean.HomeModuleBean
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean

class SavingsHomeAdapterBean(
    @SerializedName("moduleResponseVo")
    private val moduleResponseVo: HomeModuleBean? = null,
    @SerializedName("savingPlanBean")
    var savingPlanBean: SavingPlanBean? = null
) : MultiItemEntity {

    override fun toString(): String {
        return "SavingsHomeAdapterBean(moduleResponseVo=" + this.moduleResponseVo + ", savingPlanBean=" + this.savingPlanBean + ')'.toString()
    }

    /**
     * Compares with ==, so a null module or null code yields false rather than throwing.
     */
    fun isIncomeRecordsModule(): Boolean {
        val homeModuleBean: HomeModuleBean? = this.moduleResponseVo
        return homeModuleBean?.code == "savings-incomeRecords"
    }

    fun isPlanListModule(): Boolean {
        val homeModuleBean: HomeModuleBean? = this.moduleResponseVo
        return homeModuleBean?.code == "savings-planList"
    }

    fun isSubscribedInfoModule(): Boolean {
        val homeModuleBean: HomeModuleBean? = this.moduleResponseVo
        return homeModuleBean?.code == "savings-subscribedInfo"
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SavingsHomeAdapterBean) {
            return false
        }
        if (this.moduleResponseVo != obj.moduleResponseVo) {
            return false
        }
        if (this.savingPlanBean != obj.savingPlanBean) {
            return false
        }
        return true
    }

    /**
     * savings-planList maps to 2 and planList_title to 3. Any other code, including
     * savings-incomeRecords and savings-subscribedInfo, gives 1, so row type alone does not
     * separate those two; the is-module checks do.
     */
    override fun getItemType(): Int {
            val homeModuleBean: HomeModuleBean? = this.moduleResponseVo
            return when (homeModuleBean?.code) {
                "savings-planList" -> {
                    2
                }

                "planList_title" -> {
                    3
                }

                else -> {
                    1
                }

            }
        }

    override fun hashCode(): Int {
        val homeModuleBean: HomeModuleBean? = this.moduleResponseVo
        // Each missing part adds 0: with no module and a saving plan of hash h, the result is h.
        val result: Int = (homeModuleBean?.hashCode() ?: 0) * 31
        val planBean: SavingPlanBean? = this.savingPlanBean
        return result + (planBean?.hashCode() ?: 0)
    }
}
